/*
 * Glide transformation that crops a bitmap to a circle of the requested size. It has no settings,
 * so every instance is equal to every other and all of them share one cache key.
 */
package com.td.qtcollege.app;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形头像
 */
public class CropCircleTransformation extends BitmapTransformation {
    /**
     * The only input to the disk cache key; it keeps these results apart from other
     * transformations' results.
     */
    private static final byte[] ID = "com.td.qtcollege.app.CropCircleTransformation".getBytes();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // With nothing to configure, any two instances are interchangeable for Glide's caches.
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return CropCircleTransformation.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
