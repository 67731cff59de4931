// Stand-in for MVPArms' BaseImageLoaderStrategy (not served): the way ImageLoader loads a picture.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public interface BaseImageLoaderStrategy {

    void loadImage(Context context, ImageConfigImpl config);
}
