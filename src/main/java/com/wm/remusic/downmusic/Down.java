/*
 * Starts a song download by asking the server for the song's playable details and, once they
 * arrive, handing a download task to DownService through an intent. When the device is not on
 * Wi-Fi, the request only runs after the user answers a confirmation dialog. On Wi-Fi it runs at
 * once. Both branches build the same request and the same intent, so any change to the extras must
 * be made in both. Network work runs on the I/O scheduler, and the reply is handled and the
 * service started on the main thread.
 */
package com.wm.remusic.downmusic;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.td.qtcollege.app.utils.RxNetUtils;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.wm.remusic.info.MusicInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class Down {
    /**
     * The context's application object must be an App, since its component supplies the service
     * factory and the error handler. The id must parse as a long, or building the intent fails.
     */
    public static void downMusic(Context context, String id, String name, String artist, int albumId) {
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        boolean wifi = RxNetUtils.isWifi(context);
        if (!wifi) {
            // The request is created only inside the listener, so if the listener never fires, no
            // request is made and nothing is downloaded.
            RxDialogSureCancel dialogSure = new RxDialogSureCancel(context, "当前不是WIFI环境，是否继续下载？", new OnDialogClickListener() {
                @Override
                public void onClick(Object object) {
                    appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                            .executeMusicUrl(id, albumId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorHandleSubscriber<BaseJson<MusicInfo>>(appComponent.rxErrorHandler()) {

                                @Override
                                public void onNext(BaseJson<MusicInfo> musicListBean) {
                                    // A reply whose data is null starts no task and shows the user
                                    // nothing.
                                    MusicInfo data = musicListBean.getData();
                                    if (data!=null) {
                                        final Intent i = new Intent(DownService.ADD_TASK);
                                        i.setAction(DownService.ADD_TASK);
                                        // Name and albumId come from the caller, while artist,
                                        // album name, duration and both links come from the server
                                        // reply.
                                        i.putExtra("songId", Long.parseLong(id));
                                        i.putExtra("name", name);
                                        i.putExtra("artist", data.artist);
                                        // Both links pass through RxUtils.initUrlNoParm before
                                        // they are handed to the service.
                                        i.putExtra("url", RxUtils.initUrlNoParm(data.url));

                                        i.putExtra("albumId", albumId);
                                        i.putExtra("albumName", data.albumName);
                                        i.putExtra("duration", data.duration);
                                        i.putExtra("albumData", RxUtils.initUrlNoParm(data.albumData));
                                        // Setting the package makes the service intent explicit to
                                        // this app, which startService requires on newer Android
                                        // versions.
                                        i.setPackage("com.td.qtcollege");
                                        context.startService(i);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Calling super passes the failure to the shared
                                    // rxErrorHandler, so no download task is queued.
                                    super.onError(e);
                                }
                            });
                }
            });
            dialogSure.show();
        } else {
            // This is the same pipeline as the dialog branch, started without asking the user
            // first.
            appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                    .executeMusicUrl(id, albumId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson<MusicInfo>>(appComponent.rxErrorHandler()) {

                        @Override
                        public void onNext(BaseJson<MusicInfo> musicListBean) {
                            MusicInfo data = musicListBean.getData();
                            if (data!=null){
                                final Intent i = new Intent(DownService.ADD_TASK);
                                i.setAction(DownService.ADD_TASK);
                                i.putExtra("songId", Long.parseLong(id));
                                i.putExtra("name", name);
                                i.putExtra("artist", data.artist);
                                // The songId extra is the caller's id parsed as a long, not an id
                                // taken from the reply.
                                i.putExtra("url", RxUtils.initUrlNoParm(data.url));

                                i.putExtra("albumId", albumId);
                                i.putExtra("albumName", data.albumName);
                                i.putExtra("duration", data.duration);
                                i.putExtra("albumData", RxUtils.initUrlNoParm(data.albumData));
                                i.setPackage("com.td.qtcollege");
                                context.startService(i);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // As in the other branch, failures go only to the shared error
                            // handler.
                            super.onError(e);
                        }
                    });
        }
    }
}
