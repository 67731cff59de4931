package com.td.qtcollege.app.utils.dialog.progress.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A circle outline inside the draw bounds, its stroke a twelfth of the diameter.
 */
public abstract class RingSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas, int color, int alpha) {
        float size = Math.min(getDrawBounds().width(), getDrawBounds().height());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12);
        paint.setColor(color);
        paint.setAlpha(alpha);
        canvas.drawCircle(getDrawBounds().exactCenterX(), getDrawBounds().exactCenterY(), (size - size / 12) / 2, paint);
    }
}
