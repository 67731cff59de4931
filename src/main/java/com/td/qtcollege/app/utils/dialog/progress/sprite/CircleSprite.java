/*
 * Draws a filled circle centred in the draw bounds, with a radius of half their shorter side.
 */
package com.td.qtcollege.app.utils.dialog.progress.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A filled circle inside the draw bounds.
 */
public abstract class CircleSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas, int color, int alpha) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Alpha is set after color because setColor also replaces the paint's alpha.
        paint.setAlpha(alpha);
        float radius = Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2f;
        canvas.drawCircle(getDrawBounds().exactCenterX(), getDrawBounds().exactCenterY(), radius, paint);
    }
}
