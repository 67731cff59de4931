package com.td.qtcollege;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.mvp.model.api.APIHeader;
import com.td.qtcollege.mvp.model.api.TokenInterceptor;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginPhoneActivity;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the start command and the tests: starts the backend stand-in, points the
 * app at it, launches activities the app starts, finishes the ones it finishes, and reads the screen.
 */
public class AppDriver {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Any activity of the app: its shadow reads the intents started since (one list for all). */
    private Activity lastActivity;

    /** One server per JVM sandbox; the app's base URL setting points at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer();
            server.start(0);
            System.setProperty("qtcollege.domain", server.baseUrl());
        }
        return server;
    }

    /** A fresh start of the app's process: the app's static session state back to its first values. */
    public AppDriver() {
        server();
        Host.reset();
        // Glide is a process-wide singleton bound to the first test's cache folder
        Glide.tearDown();
        Constants.isTourist = true;
        Constants.accountMoney = 0;
        TokenInterceptor.setType(0);
        APIHeader.header_login.put("Token", "");
        APIHeader.header_login.put("Id", "0");
    }

    /** Logs in through the app's own phone login screen; ends on the main screen. */
    public AppDriver loginAs(String phone, String password) {
        launch(LoginPhoneActivity.class);
        type("et_phone", phone);
        type("et_password", password);
        click("btn_login");
        if (!(activity() instanceof MainActivity)) {
            throw new IllegalStateException("login failed: " + describe());
        }
        return this;
    }

    /** Destroys every activity still open (call after each test). */
    public void finishAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            requestCodes.remove(requestCodes.size() - 1);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the given activity as the launcher would. */
    public AppDriver launch(Class<? extends Activity> activityClass) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    public AppDriver launch(Intent intent) {
        push(intent, -1);
        settle(300);
        return this;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // the manifest's launch modes: a singleTop activity on top, or a singleTask one anywhere in the
        // stack (those above it finish), gets the intent instead of a new instance
        int mode = launchMode(intent);
        for (int i = stack.size() - 1; i >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)); i--) {
            if (stack.get(i).get().getClass() == cls) {
                for (int j = stack.size() - 1; j > i; j--) {
                    stack.get(j).get().finish();
                }
                stack.get(i).newIntent(delivered(intent));
                return;
            }
        }
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, delivered(intent)).setup());
        lastActivity = top().get();
        requestCodes.add(requestCode);
    }

    private static int launchMode(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** The intent as the started activity gets it: its extras written out and read back (a copy, as across processes). */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity activity() {
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs the main looper for ms milliseconds of the app's time (and at least as long in real time), following activities. */
    public AppDriver settle(long ms) {
        long start = System.currentTimeMillis();
        for (long t = 20; t <= ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            if (!stack.isEmpty()) {
                computeScroll(activity().getWindow().getDecorView());
            }
            // the app's clock moves ms in all; its worker threads get at least as long
            long behind = start + t - System.currentTimeMillis();
            try {
                Thread.sleep(Math.max(behind, 1));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /** A frame's scrolling step (the draw pass, which nothing here runs, would call it): pagers settle on their page. */
    private static void computeScroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                computeScroll(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = Host.follow();
            ShadowActivity.IntentForResult next = lastActivity == null ? null : shadowOf(lastActivity).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                push(next.intent, next.requestCode);
                changed = true;
            } else if (next != null && Host.answer(activity(), next.intent)) {
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    ActivityController<? extends Activity> c = stack.remove(i);
                    int requestCode = requestCodes.remove(i);
                    if (!a.isDestroyed()) {
                        c.pause().stop().destroy();
                    }
                    if (wasTop && !stack.isEmpty()) {
                        if (requestCode >= 0) {
                            shadowOf(activity()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        }
                        top().start().resume();
                    }
                    changed = true;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.td.qtcollege");
        View v = null;
        Dialog dialog = dialog();
        if (dialog != null) {
            v = dialog.findViewById(id);
        }
        if (v == null) {
            List<View> found = new ArrayList<>();
            find(activity().getWindow().getDecorView(), id, found);
            for (View f : found) {
                if (f.isShown() && f.getGlobalVisibleRect(new Rect())) {
                    v = f;
                    break;
                }
            }
            if (v == null && !found.isEmpty()) {
                v = found.get(0);
            }
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity().getClass().getSimpleName());
        }
        return v;
    }

    /** The dialog showing over the top activity, if any (one left open under another screen is not on screen). */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && owner != activity() ? null : dialog;
    }

    /** Every view with the id (a pager's pages or a list's rows share ids); view() takes the first one on screen. */
    private static void find(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /** Types into an EditText, or drags a SeekBar to the value. */
    public AppDriver type(String idName, String text) {
        View v = view(idName);
        if (v instanceof SeekBar) {
            SeekBar bar = (SeekBar) v;
            SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
            l.onStartTrackingTouch(bar);
            bar.setProgress(Integer.parseInt(text));
            l.onProgressChanged(bar, bar.getProgress(), true);
            l.onStopTrackingTouch(bar);
            return settle(100);
        }
        ((EditText) v).setText(text);
        return settle(100);
    }

    public AppDriver click(String idName) {
        View v = view(idName);
        if (!v.isEnabled()) {
            throw new IllegalStateException(idName + " is disabled: a finger's tap does nothing");
        }
        v.performClick();
        return settle(1500);
    }

    /** Clicks row `position` of a RecyclerView or list, or child `position` of another group (tabs). */
    public AppDriver clickItem(String idName, int position) {
        return clickItem(idName, position, null);
    }

    /** Clicks the view `childId` inside row `position` of a RecyclerView (the whole row if null). */
    public AppDriver clickItem(String idName, int position, String childId) {
        View v = view(idName);
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            View row = rv.findViewHolderForAdapterPosition(position).itemView;
            (childId == null ? row : row.findViewById(v.getResources().getIdentifier(childId, "id", "com.td.qtcollege"))).performClick();
        } else if (v instanceof AbsListView) {
            AbsListView lv = (AbsListView) v;
            lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, lv.getAdapter().getItemId(position));
        } else {
            ((ViewGroup) v).getChildAt(position).performClick();
        }
        return settle(1500);
    }

    /** Scrolls a scroll view or list to its end, as a fling would. */
    public AppDriver scroll(String idName) {
        settle(100);
        View v = view(idName);
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        } else {
            v.scrollTo(0, ((ViewGroup) v).getChildAt(0).getHeight());
        }
        return settle(1500);
    }

    /** Flicks a pull-to-refresh layout's content back to the top, then drags it down and lets go. */
    public AppDriver pull(String idName) {
        View v = view(idName);
        toTop(v);
        settle(100);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
        settle(500);
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) {
            // Robolectric runs the spinner's animation but not the view's end callback, where the
            // layout calls its refresh listener: deliver it as a drawn frame would
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                if (c.getClass().getSimpleName().equals("CircleImageView")) {
                    try {
                        Method end = View.class.getDeclaredMethod("onAnimationEnd");
                        end.setAccessible(true);
                        end.invoke(c);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return settle(1500);
    }

    private static void toTop(View v) {
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(0);
        } else if (v.getScrollY() != 0) {
            v.scrollTo(v.getScrollX(), 0);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                toTop(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    public AppDriver back() {
        activity().onBackPressed();
        return settle(500);
    }

    /** A finger's tap on the view (down and up at its centre), for views that listen to touches rather than clicks. */
    public AppDriver touch(String idName) {
        View v = view(idName);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return settle(1500);
    }

    /** A long press on the view, or (position >= 0) on child `position` of the group (a tag among tags). */
    public AppDriver hold(String idName, int position) {
        View v = view(idName);
        (position < 0 ? v : ((ViewGroup) v).getChildAt(position)).performLongClick();
        return settle(1500);
    }

    /** Selects characters from..to of a text, as a finger does, and picks the selection menu's item with this title. */
    public AppDriver select(String idName, int from, int to, String item) {
        TextView tv = (TextView) view(idName);
        Selection.setSelection((Spannable) tv.getText(), from, Math.min(to, tv.getText().length()));
        ActionMode.Callback callback = tv.getCustomSelectionActionModeCallback();
        MenuBuilder menu = new MenuBuilder(tv.getContext());
        ActionMode mode = new ActionMode() {
            public void setTitle(CharSequence title) { }
            public void setTitle(int resId) { }
            public void setSubtitle(CharSequence subtitle) { }
            public void setSubtitle(int resId) { }
            public void setCustomView(View view) { }
            public void invalidate() { }
            public void finish() { Selection.removeSelection((Spannable) tv.getText()); }
            public Menu getMenu() { return menu; }
            public CharSequence getTitle() { return null; }
            public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; }
            public MenuInflater getMenuInflater() { return new MenuInflater(tv.getContext()); }
        };
        callback.onCreateActionMode(mode, menu);
        for (int i = 0; i < menu.size(); i++) {
            if (item.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                callback.onActionItemClicked(mode, menu.getItem(i));
                return settle(1500);
            }
        }
        throw new IllegalArgumentException("no selection action " + item + " on " + idName);
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public void screenshot(String file) throws IOException {
        View root = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The current screen: activity, fragments, visible views, list rows, latest toast and open dialog. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity a = activity();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isAdded()) {
                    sb.append("  fragment ").append(f.getClass().getSimpleName()).append(f.isHidden() ? " (hidden)" : "").append('\n');
                }
            }
        }
        if (a != null) {
            dump(a.getWindow().getDecorView(), 1, sb);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            sb.append("  dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            dump(dialog.getWindow().getDecorView(), 2, sb);
        }
        if (toast() != null) {
            sb.append("  toast: ").append(toast()).append('\n');
        }
        return sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (id != null || (text != null && !text.isEmpty())) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(id == null ? "-" : id).append(" [").append(v.getClass().getSimpleName()).append(']');
            if (text != null && !text.isEmpty()) {
                sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (v instanceof Checkable) {
                sb.append(((Checkable) v).isChecked() ? " (checked)" : " (unchecked)");
            }
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                sb.append(" rows=").append(((RecyclerView) v).getAdapter().getItemCount());
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + (id != null ? 1 : 0), sb);
            }
        }
    }
}
