/*
 * Starts the camera or the gallery for a result. Callers match the request codes in
 * onActivityResult and, after a camera shot, read the picture from imageUriFromCamera, because the
 * camera writes its output to that URI.
 */
package com.td.qtcollege.app.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera or the gallery for a picture; the camera writes to imageUriFromCamera.
 */
public class RxPhotoUtils {
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    /**
     * Overwritten by each openCameraImage call, so it holds only the latest capture target.
     */
    public static Uri imageUriFromCamera;

    public static void openCameraImage(Activity activity) {
        // Inserts an empty MediaStore row to get a target URI before the camera starts.
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }
}
