/*
 * DialogFragment base class that stores the Activity it is attached to in mContext, so subclasses
 * have a context.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

/**
 * DialogFragment 多态父类
 */
public class AttachDialogFragment extends DialogFragment {
    public Activity mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }
}
