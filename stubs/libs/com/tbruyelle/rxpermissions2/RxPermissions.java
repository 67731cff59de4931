// Stand-in for RxPermissions 2 (only the type and its constructor are referenced).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {

    public RxPermissions(Activity activity) {
    }
}
