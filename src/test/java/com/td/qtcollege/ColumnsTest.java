/*
 * Tests the column, course and expert screens through AppDriver. The flows covered are listing
 * columns, opening bought and unbought columns, trial reading, sorting and filtering a column's
 * articles by month, playing a column's audio, and course, teacher and expert detail screens.
 * Screens with two tabs that share view ids are read through the tab's fragment view instead of
 * the driver's id lookup. Helpers measure a RecyclerView before reading its rows, and decide which
 * screen opened by class simple name and intent extras.
 */
package com.td.qtcollege;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.td.qtcollege.mvp.ui.activity.ColumnDetailActivity;
import com.td.qtcollege.mvp.ui.activity.FreeReadActivity;
import com.td.qtcollege.mvp.ui.activity.GodDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnListActivity;
import com.td.qtcollege.mvp.ui.activity.find.CourseDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.CourseListActivity;
import com.td.qtcollege.mvp.ui.activity.find.FreeColumnActivity;
import com.td.qtcollege.mvp.ui.activity.find.SiteDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.SiteListActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.fragment.ColumnArticleFragment;
import com.td.qtcollege.mvp.ui.fragment.ColumnVoiceFragment;
import com.wm.remusic.service.MusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ColumnsTest {
    /**
     * A new driver per test method resets the app to a logged-out tourist.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Destroys every activity the test left open, so no screen or dialog carries into the next
        // test.
        app.finishAll();
    }

    @Test
    public void columnListShowsEveryColumnAndEndsWithEmptyPage() {
        app.launch(ColumnListActivity.class);
        RecyclerView list = (RecyclerView) app.view("list_column");
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("职场沟通36讲", text(row(list, 0), "tv_title"));
        // The load-more footer shows its end text once the last page comes back empty.
        assertEquals("没有更多了", app.text("load_more_load_end_view"));
    }

    @Test
    public void boughtColumnOpensArticlesUnboughtOneItsIntroduction() {
        app.loginAs("13800000000", "abc123").launch(ColumnListActivity.class);
        // For this user, row 1 is a bought column and row 0 is not.
        assertEquals("已购买", text(row((RecyclerView) app.view("list_column"), 1), "tv_price"));
        app.clickItem("list_column", 1);
        assertTrue(app.activity() instanceof ColumnArticleListActivity);
        assertEquals("每天学点经济学", app.text("tv_title"));
        // back returns to the column list, so the next click opens the unbought column's
        // introduction screen.
        app.back().clickItem("list_column", 0);
        assertTrue(app.activity() instanceof FreeColumnActivity);
        assertEquals("订阅：99.00/年", app.text("btn_buy"));
        assertEquals(12, ((RecyclerView) app.view("list_common")).getAdapter().getItemCount());
    }

    @Test
    public void touristPressingBuyIsAskedToLogIn() {
        // A tourist opens the first column and presses buy, which sends the app to the login
        // screen.
        app.launch(ColumnListActivity.class).clickItem("list_column", 0).click("btn_buy");
        assertEquals("请先登录", app.toast());
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void freeReadingListsTrialArticlesAndOpensOne() {
        app.launch(ColumnListActivity.class).clickItem("list_column", 0).click("btn_free");
        assertTrue(app.activity() instanceof FreeReadActivity);
        RecyclerView list = (RecyclerView) app.view("list_course");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("没有更多了", app.text("load_more_load_end_view"));
        app.clickItem("list_course", 0);
        // The article screen is compared by simple name and checked for the id and from extras it
        // was started with.
        assertOpened("ArticleDetailActivity", "1001", 1);
    }

    @Test
    public void columnArticlesSortAndFilterByMonth() {
        app.loginAs("13800000000", "abc123").launch(ColumnListActivity.class).clickItem("list_column", 1);
        // Both tabs hold a list_collection, so lookups are done inside the article tab's fragment
        // view.
        View tab = tab(ColumnArticleFragment.class);
        RecyclerView list = (RecyclerView) tab.findViewById(id("list_collection"));
        assertEquals("通货膨胀是什么", text(row(list, 0), "tv_title"));
        // The click goes straight to the view inside the tab, which app.click cannot address, so
        // the settle is called separately.
        tab.findViewById(id("ll_sort")).performClick();
        app.settle(1500);
        assertEquals("正序", ((TextView) tab.findViewById(id("tv_sort"))).getText().toString());
        assertEquals("机会成本无处不在", text(row(list, 0), "tv_title"));
        String date = text(row(list, 0), "tv_date");
        // The date starts with the month number and then the month character, so "3月…" gives 3.
        int month = Integer.parseInt(date.substring(0, date.indexOf('月')));
        ViewGroup months = (ViewGroup) tab.findViewById(id("list_month"));
        // Child m of the month strip stands for month m, as the getChildAt(month) below also
        // assumes. This picks the month before, wrapping at the year's start: month 3 gives child
        // 2, and month 1 gives child 12. The test expects that month to have no articles.
        months.getChildAt((month + 10) % 12 + 1).performClick();
        app.settle(1500);
        assertEquals(0, rows(list));
        months.getChildAt(month).performClick();
        app.settle(1500);
        assertTrue(rows(list) > 0);
        // After filtering to the row's own month, every row's date must begin with that month.
        for (int i = 0; i < rows(list); i++) {
            assertTrue(text(row(list, i), "tv_date").startsWith(month + "月"));
        }
        row(list, 0).performClick();
        app.settle(1500);
        assertEquals("ArticleDetailActivity", app.activity().getClass().getSimpleName());
    }

    @Test
    public void columnAudioRowPlaysIt() {
        app.loginAs("13800000000", "abc123").launch(ColumnListActivity.class).clickItem("list_column", 1);
        // The audio tab's list is read through its fragment view for the same reason as the
        // article tab.
        RecyclerView list = (RecyclerView) tab(ColumnVoiceFragment.class).findViewById(id("list_collection"));
        assertEquals("通货膨胀是什么", text(row(list, 0), "tv_title"));
        row(list, 0).performClick();
        app.settle(1500);
        assertEquals(1015, MusicPlayer.getCurrentAudioId());
        // Checks the title inside the mini player bar, not another tv_title on the screen.
        assertEquals("通货膨胀是什么", ((TextView) app.view("ll_quick").findViewById(id("tv_title"))).getText().toString());
    }

    @Test
    public void freeColumnDetailShowsItsText() {
        // Opens a free column directly, with the id and from extras set by hand instead of through
        // a list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnArticleListActivity.class);
        intent.putExtra("id", "201");
        intent.putExtra("from", 6);
        app.launch(intent);
        assertEquals("每周一听", app.text("tv_title"));
        app.click("ll_detail");
        assertTrue(app.activity() instanceof ColumnDetailActivity);
        // Only the start of the rich text is compared; the full text goes on after it.
        assertTrue(app.text("tv_rich").startsWith("每周更新，精选好内容免费听。"));
    }

    @Test
    public void courseDetailOpensFreeSectionAndRefusesLockedOne() {
        app.launch(CourseListActivity.class).clickItem("list_course", 0);
        assertTrue(app.activity() instanceof CourseDetailActivity);
        assertEquals("时间管理实战课", app.text("tv_title"));
        assertEquals("¥129.00立即购买", app.text("btn_buy"));
        // Row 3 is a locked section, so the app refuses it with a toast; row 0 is free and opens
        // with its own id and from value.
        app.clickItem("list_common", 3);
        assertEquals("请先购买", app.toast());
        app.clickItem("list_common", 0);
        assertOpened("ArticleDetailActivity", "1201", 5);
    }

    @Test
    public void courseTeacherShowsTheirCoursesAndPickingOneOpensIt() {
        // ll_god opens the teacher's page; row 1 of its course list opens that course's detail
        // screen.
        app.launch(CourseListActivity.class).clickItem("list_course", 0).click("ll_god");
        assertTrue(app.activity() instanceof GodDetailActivity);
        assertEquals("陈卓 • 管理学院", app.text("tv_title"));
        assertEquals("共讲述了2个精品课程", app.text("tv_num"));
        app.clickItem("list_course", 1);
        assertTrue(app.activity() instanceof CourseDetailActivity);
        assertEquals("高效会议课", app.text("tv_title"));
        assertEquals("¥39.00立即购买", app.text("btn_buy"));
    }

    @Test
    public void expertListAndDetailSwitchModesAndOpenDays() {
        app.launch(SiteListActivity.class);
        assertEquals(3, ((RecyclerView) app.view("list_site")).getAdapter().getItemCount());
        app.clickItem("list_site", 0);
        assertTrue(app.activity() instanceof SiteDetailActivity);
        assertEquals("经济热点周", app.text("tv_title"));
        // iv_list switches to list mode and iv_calendar back to calendar mode; ll_expand must
        // bring the list to 5 rows.
        app.click("iv_list");
        assertEquals("列表模式", app.text("tv_mode"));
        assertEquals(View.VISIBLE, app.view("list_common").getVisibility());
        app.click("ll_expand");
        assertEquals(5, ((RecyclerView) app.view("list_common")).getAdapter().getItemCount());
        app.click("iv_calendar");
        assertEquals("日历模式", app.text("tv_mode"));
        // A locked day is refused when opened through ll_calendar; the first day opens its
        // article.
        app.clickItem("list_calendar", 1).click("ll_calendar");
        assertEquals("请先购买", app.toast());
        app.clickItem("list_calendar", 0);
        assertEquals("第一天：房价的逻辑", app.text("tv_course_title"));
        app.click("ll_calendar");
        assertOpened("ArticleDetailActivity", "1301", 4);
    }

    /**
     * Identifies the top screen by class simple name plus the id and from extras of the intent
     * that started it.
     */
    private void assertOpened(String screen, String id, int from) {
        assertEquals(screen, app.activity().getClass().getSimpleName());
        assertEquals(id, app.activity().getIntent().getStringExtra("id"));
        assertEquals(from, app.activity().getIntent().getIntExtra("from", 0));
    }

    /**
     * Returns the view of the first fragment of this type in the top activity's support fragment
     * manager. If none is there, it fails with the driver's screen dump.
     */
    private View tab(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new IllegalStateException(app.describe());
    }

    private static int id(String name) {
        // Resolves an id name in the app's package; getIdentifier gives 0 for an unknown name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.td.qtcollege");
    }

    private static int rows(RecyclerView list) {
        int n = list.getAdapter().getItemCount();
        // Counts content rows. When the last item's view type differs from the first, the last one
        // is taken as the footer and left out, so 4 rows plus a footer give 4; an empty adapter
        // gives 0.
        return n > 0 && list.getAdapter().getItemViewType(n - 1) != list.getAdapter().getItemViewType(0) ? n - 1 : n;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows the layout has bound, so the list is
        // measured and laid out first. The width is exactly 1080, and the height may grow up to
        // 10000 so rows further down get bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, String idName) {
        // Reads the text of the TextView with this id name inside one row.
        return ((TextView) row.findViewById(id(idName))).getText().toString();
    }
}
