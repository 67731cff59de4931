package com.td.qtcollege;

import android.support.v7.widget.RecyclerView;
import android.widget.Checkable;

import com.td.qtcollege.mvp.ui.activity.LearnSettingActivity;
import com.td.qtcollege.mvp.ui.activity.ListenSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    @Test
    public void studySettings() {
        app.loginAs("13800000000", "abc123");
        app.launch(LearnSettingActivity.class);
        System.out.println(app.describe());
        app.clickItem("list_learn", 0);
        System.out.println(app.describe());
    }

    @Test
    public void listenSettings() {
        app.loginAs("13800000000", "abc123");
        app.launch(ListenSettingActivity.class);
        System.out.println(app.describe());
        app.clickItem("list_command", 2);
        app.clickItem("list_column", 1);
        System.out.println(app.describe());
        app.click("rx_title_right_text");
        System.out.println(app.describe());
    }
}
