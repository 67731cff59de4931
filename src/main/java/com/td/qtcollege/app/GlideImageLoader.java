/*
 * Loads banner images with Glide, using the URL of a PicBean or passing any other source straight
 * to Glide.
 */
package com.td.qtcollege.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.td.qtcollege.mvp.model.entity.PicBean;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载: 图片是 PicBean 或地址
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * The context argument is not kept.
     */
    public GlideImageLoader(Context context) {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object url = path instanceof PicBean ? ((PicBean) path).getUrl() : path;
        // The application context ties the request to the app rather than to a single activity.
        Glide.with(context.getApplicationContext()).load(url).into(imageView);
    }
}
