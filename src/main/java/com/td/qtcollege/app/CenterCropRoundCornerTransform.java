/*
 * Glide transformation that center-crops a bitmap to the requested size and then rounds its
 * corners by a radius in pixels. equals, hashCode and the disk cache key all include the radius,
 * so results with different radii are cached separately.
 */
package com.td.qtcollege.app;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 居中裁剪后加圆角(像素)
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    /**
     * Fixed bytes that start the disk cache key, keeping these results apart from other
     * transformations' results.
     */
    private static final byte[] ID = "com.td.qtcollege.app.CenterCropRoundCornerTransform".getBytes();
    private final int radius;

    public CenterCropRoundCornerTransform() {
        // The default radius is 6 pixels.
        this(6);
    }

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping runs first, so the corners are rounded on the final output size rather than on
        // the source bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return CenterCropRoundCornerTransform.class.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // Adds the radius as four big-endian bytes, e.g. radius 6 adds 00 00 00 06 to the key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
