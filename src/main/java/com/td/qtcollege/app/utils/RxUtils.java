/*
 * Helpers that share the framework's AppComponent: lifecycle binding for Rx streams, share-dialog
 * and audio-list requests, keyword highlighting, URL completion against the configured server,
 * file download with progress, avatar cropping, and mapping content type names to page codes. Each
 * network helper gets CommonService from the repository manager, runs the call on the IO scheduler
 * and handles the result on the main thread. The URL helpers read the server from
 * CollegeApplication.domain, so changing that setting affects all of them.
 */
package com.td.qtcollege.app.utils;

import android.app.Activity;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.net.Uri;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CollegeApplication;
import com.td.qtcollege.app.utils.dialog.RxDialogShare;
import com.td.qtcollege.mvp.model.api.Api;
import com.td.qtcollege.mvp.model.api.CallBack;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MusicListBean;
import com.td.qtcollege.mvp.model.entity.ShareBean;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.service.MusicPlayer;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public class RxUtils {
    /**
     * 裁剪后的头像文件(initUCrop 写入)
     */
    public static File file;

    /**
     * Ends the stream when the view (an activity or fragment) is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // If the view is not a LifecycleOwner, the stream passes through unchanged and does not
        // end on destroy.
        return upstream -> {
            if (!(view instanceof LifecycleOwner)) {
                return upstream;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            // Emits on ON_DESTROY; takeUntil then disposes the upstream and completes the
            // downstream.
            Observable<Object> destroyed = Observable.create(emitter -> {
                GenericLifecycleObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                };
                // LifecycleRegistry expects main-thread access, which is why this subscription is
                // moved to the main thread below.
                lifecycle.addObserver(observer);
                // On dispose, removal of the observer is posted to the main thread, because
                // disposal can happen on any thread.
                emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)));
            }).subscribeOn(AndroidSchedulers.mainThread());
            // If the upstream ends first, takeUntil also disposes the destroy signal, which
            // removes the observer.
            return upstream.takeUntil(destroyed);
        };
    }

    /**
     * 取分享的标题和简介(common.php?path=share), 再弹出分享框
     */
    public static void getShareData(Activity activity, String id, int type, int isFree) {
        AppComponent appComponent = ((App) activity.getApplication()).getAppComponent();
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .executeShare(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<ShareBean> json) {
                        // A response that is not successful, or that has no data, shows the server
                        // message instead of the dialog; network failures go to the framework's
                        // error handler.
                        if (json.isSuccess() && json.getData() != null) {
                            // The id and type go to the dialog together with the fetched title and
                            // description.
                            new RxDialogShare(activity, id, type, json.getData().getTitle(), json.getData().getDes()).show();
                        } else {
                            RxToast.error(json.getMsg());
                        }
                    }
                });
    }

    /**
     * 显示文字, 其中的关键字标成主题色
     */
    public static void setTVColor(String text, String key, TextView textView) {
        SpannableString span = new SpannableString(text);
        // A key that is null, blank or the literal text null leaves the text uncolored.
        if (!RxDataUtils.isNullString(key)) {
            int color = ContextCompat.getColor(textView.getContext(), R.color.colorPrimary);
            int start = text.indexOf(key);
            while (start >= 0) {
                // Each match needs its own span object, because setting one span a second time
                // moves it instead of adding another range.
                span.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of each match, so matches do not overlap; in
                // aaa with key aa, only the first two letters are colored.
                start = text.indexOf(key, start + key.length());
            }
        }
        textView.setText(span);
    }

    /**
     * 补全服务器给的相对地址
     */
    public static String initUrlNoParm(String url) {
        // null, and any absolute http or https URL, is returned as it is.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Resolves like a browser: against a server path /api/, img/a.png becomes /api/img/a.png
        // on that host, while /img/a.png replaces the whole path.
        HttpUrl resolved = HttpUrl.parse(CollegeApplication.domain()).resolve(url);
        // resolve returns null when the result is not a valid URL; the input is then returned
        // unchanged.
        return resolved == null ? url : resolved.toString();
    }

    /**
     * 下载文件到应用的下载目录，进度按百分比回调
     */
    public static void getDownLoad(Context context, String url, CallBack callBack) {
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        // Uses the app's external downloads folder, or internal files when external storage is
        // unavailable and the folder is null.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The file name is everything after the last slash of the URL; an existing file with that
        // name is overwritten.
        File file = new File(dir != null ? dir : context.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        // Progress is posted through this main-thread handler, because write runs on the IO
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        // onStart fires on the calling thread, before the request is made.
        callBack.onStart();
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .downloadFile(onServer(url))
                .subscribeOn(Schedulers.io())
                .map(body -> write(body, file, main, callBack))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(f -> {
                    // The length is read after writing has finished, so it is the size on disk.
                    callBack.onSucess(f.getAbsolutePath(), f.getName(), f.length());
                    callBack.onCompleted();
                }, callBack::onError);
    }

    /**
     * Copies the body to the file in 8 KB chunks and reports whole-percent progress, each value at
     * most once.
     */
    private static File write(ResponseBody body, File file, Handler main, CallBack callBack) throws Exception {
        long total = body.contentLength();
        long done = 0;
        // -1 means no percent has been posted yet, so 0% is still reported.
        int shown = -1;
        file.getParentFile().mkdirs();
        // try-with-resources closes both streams even when reading fails; a partial file is left
        // behind in that case.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                // contentLength is -1 when the size is unknown, and then no progress is posted.
                // For example, 500,000 of 2,000,000 bytes gives 25.
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (percent != shown && percent >= 0) {
                    shown = percent;
                    // percent is a new variable on each loop pass, so each posted lambda carries
                    // its own value.
                    main.post(() -> callBack.onProgress(percent));
                }
            }
        }
        return file;
    }

    /**
     * 文件放在应用的服务器上：服务器地址改过（设置 qtcollege.domain）时从那台服务器取
     */
    private static String onServer(String url) {
        // The server setting and the URL are both parsed with HttpUrl.
        HttpUrl server = HttpUrl.parse(CollegeApplication.domain());
        HttpUrl target = HttpUrl.parse(url);
        // If the setting equals the default domain, or either parse fails, the URL is used as
        // given.
        if (Api.APP_DOMAIN.equals(CollegeApplication.domain()) || server == null || target == null) {
            return url;
        }
        // Only the scheme, host and port are replaced; the path and query stay as they were.
        return target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
    /**
     * 获取音频列表并从第一条开始播放
     */
    public static void getMusicList(Context context, String id, int type, int isFree) {
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .executeMusic(id, type, isFree, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<MusicListBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<MusicListBean> json) {
                        // An unsuccessful response shows the server message, a missing or empty
                        // list shows a warning, and only a non-empty list starts playback.
                        if (!json.isSuccess()) {
                            RxToast.error(json.getMsg());
                            return;
                        }
                        List<MusicInfo> music = json.getData() == null ? null : json.getData().getMusic();
                        if (music == null || music.isEmpty()) {
                            RxToast.warning("暂无音频");
                            return;
                        }
                        long[] list = new long[music.size()];
                        HashMap<Long, MusicInfo> map = new HashMap<>();
                        for (int i = 0; i < music.size(); i++) {
                            MusicInfo info = music.get(i);
                            // Track and cover URLs are completed against the server before being
                            // handed to the player, and every track is marked as not local.
                            info.url = initUrlNoParm(info.url);
                            info.albumData = initUrlNoParm(info.albumData);
                            info.islocal = false;
                            // Play order follows the list, while the map finds tracks by songId;
                            // with duplicate ids the map keeps the last info, but both positions
                            // stay in the order.
                            list[i] = info.songId;
                            map.put(info.songId, info);
                        }
                        // Playback starts at index 0.
                        MusicPlayer.playAll(map, list, 0, false);
                    }
                });
    }

    /**
     * 把选中的图片裁成正方形头像,结果写入 file,回到 activity 的 onActivityResult(UCrop.REQUEST_CROP)
     */
    public static void initUCrop(Activity activity, Uri uri) {
        // Each crop gets a new timestamped name in the cache directory, so earlier results are not
        // overwritten.
        file = new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        UCrop.Options options = new UCrop.Options();
        // JPEG quality of 90 out of 100.
        options.setCompressionQuality(90);
        // Square aspect ratio, with output no larger than 400 by 400 pixels.
        UCrop.of(uri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(400, 400)
                .withOptions(options)
                .start(activity);
    }

    /**
     * 服务器返回的内容类型名 → 页面用的 from 值(1 专栏 2 猜你喜欢 3 文章 4 驻场大神 5 精品课程 6 免费专区), 未知为 0
     */
    public static int getType(String type) {
        // null and any unknown name both map to 0.
        if (type == null) {
            return 0;
        }
        switch (type) {
            case "special":
                return 1;
            case "like":
                return 2;
            case "article":
                return 3;
            case "god":
                return 4;
            case "course":
                return 5;
            case "free":
                return 6;
            default:
                return 0;
        }
    }

}
