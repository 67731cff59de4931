/*
 * Exercises the shared dialogs, pickers and search popup on a bare activity built fresh for each
 * test. Time is moved only by idling the main looper. Wheels are turned by synthetic touch drags
 * rather than by setting their values. Every callback appends its argument to reported, and each
 * test asserts the exact list gathered, so the count and order of callbacks matter as well as
 * their values.
 */
package com.td.qtcollege;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.td.qtcollege.app.utils.dialog.RxDialogLoading;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.dialog.search.SearchHistoryDB;
import com.td.qtcollege.app.utils.dialog.search.SearchPopupWindow;
import com.td.qtcollege.mvp.ui.widget.wheel.OptionsPickerView;
import com.td.qtcollege.mvp.ui.widget.wheel.TimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared dialogs and pickers, driven as the screens drive them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * The pickers' wheels and buttons are looked up through this activity, so once shown they must
     * be part of its view tree.
     */
    private Activity activity;
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        reported.clear();
    }

    private void idle(long ms) {
        // Runs the main looper's tasks that fall due within ms of simulated time. Show animations
        // and wheel scrolls only finish when this is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Drags a wheel up by the given number of rows, slowly enough not to fling. */
    private void dragWheel(int wheelId, int rows) {
        View wheel = activity.findViewById(wheelId);
        // The row height assumes seven visible rows. For a 700 px wheel a row is 100 px, and a
        // drag of 2 rows moves the finger 200 px up from the middle.
        float row = wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Every MOVE sits at the final y, 100 ms apart, so the finger rests still for about a
        // second. Release velocity is near zero, and the wheel only snaps instead of flinging.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, 50, y - rows * row, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, y - rows * row, 0));
        // Gives the snap scroll time to settle before the next drag or submit.
        idle(1000);
    }

    @Test
    public void optionsPickerReportsTheRowScrolledTo() {
        OptionsPickerView<String> picker = new OptionsPickerView<>(activity);
        picker.setTitle("学历选择");
        picker.setPicker(new ArrayList<>(Arrays.asList("高中", "大专", "本科", "硕士")));
        picker.setCyclic(false);
        picker.setOnoptionsSelectListener((o1, o2, o3) -> reported.add(o1));
        picker.show();
        idle(500);
        // The second drag goes past the end of the four items. With cyclic off the wheel stops at
        // the last one, index 3 (硕士).
        dragWheel(R.id.options1, 2);
        dragWheel(R.id.options1, 5);
        activity.findViewById(R.id.btnSubmit).performClick();
        idle(500);
        // The listener fires only on submit, so one value is reported even though the wheel was
        // moved twice.
        assertEquals(Arrays.asList(3), reported);
        assertFalse(picker.isShowing());
    }

    @Test
    public void timePickerReportsTheTimeSetOnItsWheels() throws Exception {
        // Parsing and formatting use the same format object, so the default time zone cancels out
        // and only year to minute are compared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimePickerView picker = new TimePickerView(activity, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        picker.setTime(format.parse("2020-05-01 09:05"));
        picker.setOnTimeSelectListener(date -> reported.add(format.format(date)));
        picker.show();
        idle(500);
        // Submit closes the picker, so it is shown again before each round of drags. Wheels keep
        // their positions between rounds.
        activity.findViewById(R.id.btnSubmit).performClick();
        picker.show();
        idle(500);
        dragWheel(R.id.hour, 1);
        dragWheel(R.id.min, 3);
        activity.findViewById(R.id.btnSubmit).performClick();
        picker.show();
        idle(500);
        dragWheel(R.id.day, 1);
        activity.findViewById(R.id.btnSubmit).performClick();
        // One entry per submit, three in all. This picker type has no year wheel, and the year
        // stays 2020 throughout.
        assertEquals(Arrays.asList("2020-05-01 09:40", "2020-05-01 10:30", "2020-05-02 00:00"), reported);
    }

    @Test
    public void confirmDialogReportsSureOnlyAndCloses() {
        // Cancel closes the dialog without calling back. Only the ok button reports, and it
        // reports 1.
        new RxDialogSureCancel(activity, "是否确认删除该条内容？", data -> reported.add(data)).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除该条内容？", ((TextView) dialog.findViewById(R.id.text_hint)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(reported.isEmpty());

        new RxDialogSureCancel(activity, "是否确定删除标签？", data -> reported.add(data)).show();
        // getLatestDialog now returns this second dialog, not the closed first one.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(1), reported);
    }

    @Test
    public void loadingDialogShowsItsTextUntilCancelled() {
        RxDialogLoading loading = new RxDialogLoading(activity, false);
        loading.setLoadingText("修改中...");
        loading.show();
        idle(300);
        assertEquals("修改中...", ((TextView) loading.findViewById(R.id.tv_loading)).getText().toString());
        // A back press leaves this dialog open; only cancel() closes it.
        loading.onBackPressed();
        assertTrue(loading.isShowing());
        loading.cancel();
        assertFalse(loading.isShowing());
    }

    @Test
    public void searchHistoryKeepsEachKeywordOnceAndDeletes() {
        EditText input = new EditText(activity);
        SearchPopupWindow popup = new SearchPopupWindow(activity, input, keyword -> reported.add(keyword));
        // The blank entry is refused with a toast and not reported. The repeated java is reported
        // again but ends up only once in the history.
        for (String keyword : new String[]{"java", "kotlin", "java", "  "}) {
            input.setText(keyword);
            popup.search();
        }
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("java", "kotlin", "java"), reported);
        // Opening the helper on the same database name and version reads the rows the popup wrote.
        SearchHistoryDB db = new SearchHistoryDB(activity, "SearchHistory_db", null, 1);
        assertEquals(Arrays.asList("kotlin", "java"), db.queryAllHistory());
        assertTrue(db.hasData("java"));

        popup.onItemDeleteClick("kotlin");
        assertEquals(Arrays.asList("java"), db.queryAllHistory());
        // The clear control empties the whole history, not one entry.
        popup.getContentView().findViewById(R.id.ll_clear).performClick();
        assertTrue(db.queryAllHistory().isEmpty());
    }
}
