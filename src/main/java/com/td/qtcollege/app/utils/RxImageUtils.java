/*
 * Builds an ImageView in code inside an RxDialog, loads the picture with Glide and sizes the
 * dialog window to fill the screen. The string overload parses the URL into a Uri and then
 * delegates.
 */
package com.td.qtcollege.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.td.qtcollege.app.utils.dialog.RxDialog;

/**
 * Shows a picture full screen on black; a tap closes it.
 */
public class RxImageUtils {

    public static void showBigImageView(Activity activity, Uri uri) {
        // Declared final so the click listener can close this dialog.
        final RxDialog dialog = new RxDialog(activity);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        // FIT_CENTER keeps the whole picture visible at its own aspect ratio; the black background
        // fills the remaining space.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        Glide.with(activity).load(uri).into(imageView);
        dialog.setContentView(imageView);
        dialog.setFullScreen();
        dialog.show();
    }

    public static void showBigImageView(Activity activity, String url) {
        showBigImageView(activity, Uri.parse(url));
    }
}
