/*
 * Presents a bottom sheet with three radio buttons for text-size levels 1, 2 and 3, pre-checked
 * from the frontSize argument. Choosing a button saves its level in preferences under the key
 * "frontSize", then calls the listener with 0 and closes. The value passed carries no choice, so
 * callers read the saved preference to learn the new level.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;

public class RxDialogTextSize extends RxDialog {
    private OnDialogClickListener onDialogClickListener;
    private int frontSize;
    private Activity activity;

    public RxDialogTextSize(Activity context, int frontSize,OnDialogClickListener onDialogClickListener) {
        super(context);
        this.activity = context;
        this.frontSize=frontSize;
        this.onDialogClickListener = onDialogClickListener;
        initView(context);
    }

    private void initView(Activity activity) {
        View dialog_view = LayoutInflater.from(activity).inflate(R.layout.dialog_textsize, null);
        RadioGroup rgTextSize = dialog_view.findViewById(R.id.rg_textsize);
        // Any value other than 2 or 3, including 0 or out-of-range numbers, checks the small
        // option.
        switch (frontSize){
            case 1:
                rgTextSize.check(R.id.rb_small);
                break;
            case 2:
                rgTextSize.check(R.id.rb_middle);
                break;
            case 3:
                rgTextSize.check(R.id.rb_large);
                break;
            default:
                rgTextSize.check(R.id.rb_small);
                break;
        }
        // The change listener is attached after the initial check, so setting the starting state
        // does not save a value or close the dialog.
        rgTextSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.rb_small:
                        // mContext is a field of the base dialog.
                        RxSPUtils.putInt(mContext,"frontSize",1);
                        break;
                    case R.id.rb_middle:
                        RxSPUtils.putInt(mContext,"frontSize",2);
                        break;
                    case R.id.rb_large:
                        RxSPUtils.putInt(mContext,"frontSize",3);
                        break;
                }
                // This runs even if checkedId matches none of the three cases, in which case
                // nothing is saved.
                onDialogClickListener.onClick(0);
                cancel();
            }
        });
        setFullScreenWidth();
        setContentView(dialog_view);
        mLayoutParams.gravity = Gravity.BOTTOM;
    }
}
