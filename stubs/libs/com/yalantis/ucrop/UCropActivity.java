// Stand-in for uCrop's UCropActivity: crops the source image to a centred rectangle of the asked ratio (square by default), no UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int DEFAULT_QUALITY = 90;
    private static final int DEFAULT_MAX_SIZE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(intent, input, output);
            // Only the output Uri is returned; uCrop's result also carries the crop's aspect
            // ratio, size and offsets, and it can end with RESULT_CANCELED when the user backs
            // out, which never happens here.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent intent, Uri input, Uri output) throws IOException {
        if (input == null || output == null) {
            throw new IOException("Both input and output Uri must be specified");
        }
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        float ratio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 1f;
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        int quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, DEFAULT_QUALITY);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = openInput(input);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode the source image: " + input);
        }
        int limit = Math.max(maxWidth, maxHeight) > 0 ? Math.max(maxWidth, maxHeight) : DEFAULT_MAX_SIZE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= limit) {
            options.inSampleSize *= 2;
        }
        Bitmap source;
        in = openInput(input);
        try {
            source = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (source == null) {
            throw new IOException("Cannot decode the source image: " + input);
        }

        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratio) {
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        Bitmap result = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = 1f;
        if (maxWidth > 0 && cropWidth > maxWidth) {
            scale = (float) maxWidth / cropWidth;
        }
        if (maxHeight > 0 && cropHeight * scale > maxHeight) {
            scale = (float) maxHeight / cropHeight;
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }

        OutputStream out = openOutput(output);
        try {
            // Always JPEG at the asked quality; uCrop writes whatever format
            // Options.setCompressionFormat chose, JPEG only by default.
            if (!result.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Cannot write the cropped image: " + output);
            }
        } finally {
            out.close();
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileOutputStream(new File(uri.getPath()));
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }
}
