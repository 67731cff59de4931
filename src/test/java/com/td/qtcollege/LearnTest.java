package com.td.qtcollege;

import android.support.v7.widget.RecyclerView;
import android.widget.Checkable;

import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.mvp.ui.activity.LearnSettingActivity;
import com.td.qtcollege.mvp.ui.activity.ListenSettingActivity;
import com.td.qtcollege.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// (interim: the screens are opened directly until the Learn tab joins the build)
@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.finishAll();
    }

    @Test
    public void studySettingsKeepSwitchesAndHideSubscribedItems() {
        app.loginAs("13800000000", "abc123");
        app.launch(LearnSettingActivity.class).click("switch_house");
        assertTrue(RxSPUtils.getBoolean(RuntimeEnvironment.getApplication(), "switchHouse"));
        assertEquals("每天学点经济学", app.text("tv_title"));
        assertTrue(((Checkable) app.view("switch_btn")).isChecked());
        app.clickItem("list_learn", 0);
        assertFalse(((Checkable) app.view("switch_btn")).isChecked());
        app.back().launch(LearnSettingActivity.class);
        assertTrue(((Checkable) app.view("switch_house")).isChecked());
        assertFalse(((Checkable) app.view("switch_btn")).isChecked());
        app.clickItem("list_learn", 0);
        assertTrue(((Checkable) app.view("switch_btn")).isChecked());
    }

    @Test
    public void listenSettingsAreSaved() {
        app.loginAs("13900000000", "abc456");
        app.launch(ListenSettingActivity.class).clickItem("list_command", 2).clickItem("list_column", 0);
        assertEquals(4, ((RecyclerView) app.view("list_column")).getAdapter().getItemCount());
        app.click("rx_title_right_text");
        assertEquals("保存成功", app.toast());
        assertTrue(app.activity() instanceof MainActivity);
        app.launch(ListenSettingActivity.class);
        assertTrue(((Checkable) ((RecyclerView) app.view("list_command")).getChildAt(2).findViewById(R.id.cb_select)).isChecked());
        assertTrue(((Checkable) ((RecyclerView) app.view("list_column")).getChildAt(0).findViewById(R.id.cb_select)).isChecked());
    }
}
