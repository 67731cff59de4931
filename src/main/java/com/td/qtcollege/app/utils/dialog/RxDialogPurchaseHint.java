package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxSPUtils;

public class RxDialogPurchaseHint extends RxDialog {
    private Button sure;
    public RxDialogPurchaseHint(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(final Activity context) {
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_purchasehint, null);
        sure=(Button) dialog_view.findViewById(R.id.btn_know);
        // Pressing the button stores "purchaseHint" as true and closes. Closing the dialog any
        // other way stores nothing here.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxSPUtils.putBoolean(mContext,"purchaseHint",true);
                cancel();
            }
        });
        setFullScreen();//设置为全屏
        setContentView(dialog_view);//填充对话框的布局

    }
}
