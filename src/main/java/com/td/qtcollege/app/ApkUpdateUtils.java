/*
 * Hands the URI of a downloaded package to the system installer through a view intent typed as an
 * Android package archive.
 */
package com.td.qtcollege.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 下载好的安装包交给系统安装
 */
public class ApkUpdateUtils {

    public static void startInstall(Context context, Uri uri) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read a content URI owned by this app; without the grant it could not
        // open the file.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
