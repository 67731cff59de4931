/*
 * Listener for a file download. Subclasses must handle success and error; the start, completion
 * and progress hooks do nothing unless overridden.
 */
package com.td.qtcollege.mvp.model.api;

public abstract class CallBack {
    /*请求数据结果的回调*/
    public abstract void onSucess(String path, String fileName, long fileSize);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onCompleted() {

    }

    /*下载进度监听*/
    public void onProgress(int progress) {

    }
}
