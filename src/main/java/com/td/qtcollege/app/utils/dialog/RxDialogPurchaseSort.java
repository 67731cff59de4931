/*
 * Bottom sheet for choosing one of three sort options. The option is kept as pos in the range 1 to
 * 3. The dialog opens with the value saved under "purchaseSort", and tapping a row moves the
 * single visible check mark to that row. The sure button saves pos, reports it to the listener and
 * closes the dialog, so the next dialog opens with the same choice selected.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;

public class RxDialogPurchaseSort extends RxDialog {
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private TextView mSure;
    /**
     * The selected option, 1 to 3. It decides which of iv1 to iv3 is visible.
     */
    private int pos;
    private OnDialogClickListener onDialogClickListener;

    public RxDialogPurchaseSort(Activity context,OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener=onDialogClickListener;
        initView(context);
    }

    private void initView(final Activity context) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_purchase_sort, null);
        pos= RxSPUtils.getInt(context,"purchaseSort");
        // A stored value of -1 is treated as option 1. Any other stored value is used unchanged.
        if(pos==-1)pos=1;
        mSure=(TextView)dialog_view.findViewById(R.id.tv_sure);
        ll1=(LinearLayout)dialog_view.findViewById(R.id.ll1);
        ll2=(LinearLayout)dialog_view.findViewById(R.id.ll2);
        ll3=(LinearLayout)dialog_view.findViewById(R.id.ll3);
        iv1=(ImageView)dialog_view.findViewById(R.id.iv1);
        iv2=(ImageView)dialog_view.findViewById(R.id.iv2);
        iv3=(ImageView)dialog_view.findViewById(R.id.iv3);
        // Runs only after the three image views are looked up, because change touches all of them.
        change();
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tapping the row that is already selected does nothing, so change runs only when
               // pos actually moves.
               if(pos!=1){
                   pos=1;
                   change();
               }
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if(pos!=2){
                        pos=2;
                        change();
                    }
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        if(pos!=3){
                            pos=3;
                            change();
                        }
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is saved before the listener is notified, so the listener and any later
                // dialog both see the new value.
                RxSPUtils.putInt(context,"purchaseSort",pos);
                onDialogClickListener.onClick(pos);
                cancel();
            }
        });
        // The dialog spans the full screen width and is then anchored to the bottom edge by the
        // gravity set below.
        setFullScreenWidth();
        setContentView(dialog_view);//填充对话框的布局
        mLayoutParams.gravity = Gravity.BOTTOM;
    }

    private void change() {
        // The switch has no default case. A pos outside 1 to 3, such as an unusual stored value,
        // leaves the check marks as the layout set them.
        switch (pos){
            case 1:{
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
            }break;
            case 2:{
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
            }break;
            case 3:{
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
            }break;
        }
    }
}
