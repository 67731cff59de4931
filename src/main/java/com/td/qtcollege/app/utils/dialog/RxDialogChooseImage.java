/*
 * Builds a chooser dialog from the dialog_choose_image layout with three rows: camera, gallery and
 * cancel. The camera and gallery rows pass the activity to RxPhotoUtils to launch the matching
 * picker and then close the dialog; the cancel row only closes it.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxPhotoUtils;

/**
 * Bottom sheet to take a photo or pick one from the gallery; the result comes back to the
 * activity's onActivityResult (5001 camera, 5002 gallery).
 */
public class RxDialogChooseImage extends RxDialog {

    public enum LayoutType {
        NO_TITLE
    }

    public RxDialogChooseImage(final Activity context, LayoutType layoutType) {
        super(context);
        // Inflated with no parent, so the dialog's window supplies the layout parameters once
        // setContentView attaches the view.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_image, null);
        TextView tvCamera = dialog_view.findViewById(R.id.tv_camera);
        TextView tvFile = dialog_view.findViewById(R.id.tv_file);
        TextView tvCancel = dialog_view.findViewById(R.id.tv_cancel);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPhotoUtils.openCameraImage(context);
                // cancel runs right after the launch, so the dialog does not stay open behind the
                // camera or gallery screen.
                cancel();
            }
        });
        tvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPhotoUtils.openLocalImage(context);
                cancel();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        setFullScreenWidth();
        setContentView(dialog_view);
        mLayoutParams.gravity = Gravity.BOTTOM;
    }
}
