// Stand-in for MVPArms' GlideImageLoaderStrategy (not served): loads the picture with Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        // MVPArms checks context, config and ImageView for null and applies placeholder, error and
        // cache options; this stub does none of these.
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getTransformation() != null) {
            request = request.apply(RequestOptions.bitmapTransform(config.getTransformation()));
        }
        request.into(config.getImageView());
    }
}
