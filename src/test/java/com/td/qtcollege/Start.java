/*
 * Runs the app from the command line as a JUnit run under Robolectric with native graphics, so
 * screens are actually rendered and shot:FILE can save them. One AppDriver launches the manifest's
 * launcher intent. Each non-blank entry of the actions system property is then echoed, handed to
 * act and followed by a fresh screen print. act splits the colon-separated parts and maps each
 * verb onto one AppDriver call, or onto the backend server for sms.
 */
package com.td.qtcollege;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in its host, Robolectric, from the manifest's launcher
 * activity, applies the actions given in -Dactions and prints the screen after each step.
 * Actions, separated by ';': type:ID:TEXT, sms:ID:PHONE (types the code the backend texted PHONE), click:ID, touch:ID,
 * hold:ID[:POSITION] (a long press), select:ID:FROM:TO:ITEM (selects text, picks a selection menu item),
 * row:ID:POSITION[:CHILD_ID], scroll:ID, pull:ID, open:ACTIVITY_CLASS, back, wait:MS, shot:FILE.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        System.out.println("backend stand-in at " + AppDriver.server().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        app.launch(launcher).settle(500);
        System.out.println(app.describe());
        // With no property the default "" splits to a single blank entry, which is skipped, so
        // only the launch screen is printed.
        String actions = System.getProperty("actions", "");
        for (String action : actions.split(";")) {
            if (action.trim().isEmpty()) {
                continue;
            }
            // The limit of 3 keeps any further colons in the last part: "row:list:2:tv_name" gives
            // row, list and "2:tv_name", which act splits again.
            String[] a = action.trim().split(":", 3);
            System.out.println(">> " + action.trim());
            // Only RuntimeExceptions are caught, such as a NumberFormatException or a missing
            // part, so one bad action is logged and the run goes on. The checked
            // ClassNotFoundException from open is not caught here and ends the run.
            try {
                act(app, a);
            } catch (RuntimeException e) {
                System.out.println("!! " + e);
            }
            System.out.println(app.describe());
        }
    }

    private static void act(AppDriver app, String[] a) throws Exception {
        switch (a[0]) {
            case "type":
                app.type(a[1], a[2]);
                break;
            case "sms":
                String code = AppDriver.server().lastSmsCode(a[2]);
                System.out.println("SMS to " + a[2] + ": " + code);
                // A null code is typed as an empty string.
                app.type(a[1], code == null ? "" : code);
                break;
            case "click":
                app.click(a[1]);
                break;
            case "row":
                // "3" gives position 3 and a null child id. "3:btn_del" gives position 3 and child
                // "btn_del".
                String[] row = a[2].split(":", 2);
                app.clickItem(a[1], Integer.parseInt(row[0]), row.length > 1 ? row[1] : null);
                break;
            case "select": {
                // Both offsets must parse as ints, and the item keeps any colons of its own.
                String[] b = a[2].split(":", 3);
                app.select(a[1], Integer.parseInt(b[0]), Integer.parseInt(b[1]), b[2]);
                break;
            }
            case "hold":
                // hold:ID has only two parts, so -1 is passed as the position.
                app.hold(a[1], a.length > 2 ? Integer.parseInt(a[2]) : -1);
                break;
            case "touch":
                app.touch(a[1]);
                break;
            case "scroll":
                app.scroll(a[1]);
                break;
            case "pull":
                app.pull(a[1]);
                break;
            case "open":
                // The class name must be fully qualified for Class.forName to find it.
                app.launch(new Intent(RuntimeEnvironment.getApplication(), Class.forName(a[1])));
                break;
            case "back":
                app.back();
                break;
            case "wait":
                app.settle(Long.parseLong(a[1]));
                break;
            case "shot":
                app.screenshot(a[1]);
                System.out.println("saved " + a[1]);
                break;
            default:
                System.out.println("unknown action " + a[0]);
        }
    }
}
