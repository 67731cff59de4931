/*
 * Robolectric tests that bind real adapters to a RecyclerView in a bare activity and check what
 * the rows and footer show after the main looper is advanced. The paged tests share pagedList,
 * which counts load-more callbacks in loadCalls, and footer, which reads the last child, where the
 * loading, end and fail views sit. Each test builds its data from JSON with Gson.
 */
package com.td.qtcollege;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.td.qtcollege.mvp.model.entity.CommentBean;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.ui.adapter.FullyLinearLayoutManager;
import com.td.qtcollege.mvp.ui.adapter.MultiDelegateAdapter;
import com.td.qtcollege.mvp.ui.adapter.ReplyAdapter;
import com.td.qtcollege.mvp.ui.adapter.SATextAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The list adapter's rules the list screens rest on: paging footer, clicks, row types. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private final Gson gson = new Gson();
    private RecyclerView rv;
    private int loadCalls;

    @Before
    public void setUp() {
        // Each test gets a new activity and list, and loadCalls is reset, so counts start from
        // zero.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(activity);
        activity.setContentView(rv);
        RecyclerViewUtils.setVerticalLinearLayout(rv);
        loadCalls = 0;
    }

    private void frame() {
        // Advances the paused main looper by 100 ms so that posted layout passes and adapter
        // callbacks run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private List<TagBean> tags(int from, int n) {
        List<TagBean> list = new ArrayList<>();
        for (int i = from; i < from + n; i++) {
            // Built through Gson from JSON, so the beans need no setters; the ids and names run
            // upward from the from value.
            list.add(gson.fromJson("{\"id\":" + i + ",\"name\":\"tag" + i + "\"}", TagBean.class));
        }
        return list;
    }

    /** A paged list as the presenters drive it; returns its adapter after the first page. */
    private SATextAdapter pagedList(List<TagBean> data) {
        SATextAdapter adapter = new SATextAdapter(data);
        // Lets a tap on the end footer request another page, which endShowsTheEndAndStopsLoading
        // checks.
        adapter.enableLoadMoreEndClick(true);
        adapter.bindToRecyclerView(rv);
        adapter.setOnLoadMoreListener(() -> loadCalls++, rv);
        // After binding, the first layout shows the loading footer and fires one load request, so
        // every paged test starts with loadCalls at 1.
        adapter.notifyDataSetChanged();
        frame();
        return adapter;
    }

    private View footer(int id) {
        return rv.getChildAt(rv.getChildCount() - 1).findViewById(id);
    }

    @Test
    public void completeAddsThePageAndKeepsLoading() {
        List<TagBean> data = tags(0, 3);
        SATextAdapter adapter = pagedList(data);
        assertEquals(1, loadCalls);
        assertEquals(View.VISIBLE, footer(R.id.load_more_loading_view).getVisibility());

        int preEnd = data.size();
        // Completing before inserting puts the footer back into its loading state. The three new
        // rows plus the footer make 7 children, and binding the footer again asks for the next
        // page, bringing loadCalls to 2.
        adapter.loadMoreComplete();
        data.addAll(tags(3, 3));
        adapter.notifyItemRangeInserted(preEnd, data.size() - preEnd);
        frame();
        assertEquals(7, rv.getChildCount());
        // Row 5 holds tag5 because tags(3, 3) added ids 3 to 5 after the first three.
        assertEquals("tag5", ((TextView) rv.getChildAt(5).findViewById(R.id.tag_text)).getText().toString());
        assertEquals(2, loadCalls);
    }

    @Test
    public void endShowsTheEndAndStopsLoading() {
        SATextAdapter adapter = pagedList(tags(0, 3));
        // loadMoreEnd switches the footer to its end view; the refresh and a frame are needed
        // before the footer shows it.
        adapter.loadMoreEnd();
        adapter.notifyDataSetChanged();
        frame();
        TextView end = (TextView) footer(R.id.load_more_load_end_view);
        assertEquals(View.VISIBLE, end.getVisibility());
        assertEquals("没有更多了", end.getText().toString());
        assertEquals(View.GONE, footer(R.id.load_more_loading_view).getVisibility());
        // No further request is made once the end is shown, even after a layout pass.
        assertEquals(1, loadCalls);

        // enableLoadMoreEndClick(true): tapping the end row asks once more
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        frame();
        assertEquals(2, loadCalls);
    }

    @Test
    public void failOffersARetryClick() {
        SATextAdapter adapter = pagedList(tags(0, 3));
        // Unlike loadMoreEnd above, the fail footer shows after only a frame, with no notify call.
        adapter.loadMoreFail();
        frame();
        TextView fail = (TextView) footer(R.id.load_more_load_fail_view);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertEquals("加载失败，点击重试", fail.getText().toString());

        // The retry tap calls the load-more listener again and puts the footer back into loading.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        frame();
        assertEquals(2, loadCalls);
        assertEquals(View.VISIBLE, footer(R.id.load_more_loading_view).getVisibility());

        // a screen with its own click listener (the learn page) gets the retry instead
        int[] clicks = {0};
        // Once a click listener is set, it takes the fail footer tap in place of the load-more
        // listener, so loadCalls stays at 2.
        adapter.setLoadMoreClickListener(() -> clicks[0]++);
        adapter.loadMoreFail();
        frame();
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        frame();
        assertEquals(1, clicks[0]);
        assertEquals(2, loadCalls);
    }

    @Test
    public void itemAndChildClicksDeliverTheRowPosition() {
        List<TagBean> data = tags(0, 4);
        SATextAdapter adapter = pagedList(data);
        Object[] got = new Object[2];
        // The listener receives the adapter position and the row's holder, whose cached views can
        // be read directly.
        adapter.setOnItemClickListener((a, view, holder, position) -> {
            got[0] = position;
            got[1] = holder.getView(R.id.tag_text);
        });
        rv.getChildAt(2).performClick();
        assertEquals(2, got[0]);
        assertEquals("tag2", ((TextView) got[1]).getText().toString());

        Type type = new TypeToken<List<CommentBean.CommentsBean>>() {}.getType();
        List<CommentBean.CommentsBean> replies = gson.fromJson(
                "[{\"username\":\"张三\",\"content\":\"好\",\"add_time\":1500000000},{\"content\":\"谢谢\",\"add_time\":1500000100}]", type);
        // Binding this adapter replaces the tag adapter on the same list.
        ReplyAdapter replyAdapter = new ReplyAdapter(replies);
        int[] child = {-1};
        replyAdapter.setOnItemChildClickListener((a, view, position) -> child[0] = position);
        replyAdapter.bindToRecyclerView(rv);
        frame();
        TextView name = rv.getChildAt(1).findViewById(R.id.tv_name);
        // The second reply has no username in its JSON, and its name view reads as asserted here.
        assertEquals("作者 回复", name.getText().toString());
        // A tap on the name view reaches the child listener with the row's position, 1.
        name.performClick();
        assertEquals(1, child[0]);
    }

    @Test
    public void multiTypePicksTheLayout() {
        List<LearnBean> data = gson.fromJson("[{\"types\":1,\"title\":\"a\"},{\"types\":2,\"title\":\"b\"},{\"types\":3,\"title\":\"c\"}]",
                new TypeToken<List<LearnBean>>() {}.getType());
        // as on the learn page: the list sits in a scroll view and lays out every row
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scrollView = new ScrollView(activity);
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new FullyLinearLayoutManager(activity));
        rv.setNestedScrollingEnabled(false);
        scrollView.addView(rv);
        activity.setContentView(scrollView);
        // The row layout is chosen from each bean's types field.
        BaseQuickAdapter adapter = new MultiDelegateAdapter(data);
        adapter.bindToRecyclerView(rv);
        frame();
        assertEquals(3, rv.getChildCount());
        // A types 1 row has btn_hate and no btn_enter, while the types 2 and 3 rows both have
        // btn_enter.
        assertNotNull(rv.getChildAt(0).findViewById(R.id.btn_hate));
        assertNull(rv.getChildAt(0).findViewById(R.id.btn_enter));
        for (int i = 1; i < 3; i++) {
            assertNotNull(rv.getChildAt(i).findViewById(R.id.btn_enter));
            // The view type equals the types value, so row i, which holds types i+1, reports i+1.
            assertEquals(i + 1, rv.getChildViewHolder(rv.getChildAt(i)).getItemViewType());
        }
    }
}
