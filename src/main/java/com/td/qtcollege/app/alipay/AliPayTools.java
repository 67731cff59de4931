/*
 * Runs an Alipay top-up as one RxJava chain. Both the order request and the blocking SDK payment
 * run on an IO thread, and the outcome reaches the listener on the main thread. A refused order is
 * turned into an IllegalStateException inside map, so its server message reaches the error branch;
 * every other error is reported with a fixed network message. Each failure path shows a toast and
 * then calls onError.
 */
package com.td.qtcollege.app.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.App;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.interfaces.onRequestListener;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.model.entity.BaseJson;

import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝充值: 服务器下充值订单(pay.php, type 1), 交给支付宝 SDK 付款; 只有 SDK 答 9000 才算付了款
 */
public class AliPayTools {
    private static final int TYPE_ALIPAY = 1;

    public static void aliPay(final Activity activity, String money, final onRequestListener listener) {
        // Type token used to parse the raw response body into a BaseJson whose data is a string,
        // the order info passed to the SDK.
        final Type type = new TypeToken<BaseJson<String>>() {
        }.getType();
        ((App) activity.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .executePay(money, TYPE_ALIPAY)
                .map(body -> {
                    BaseJson<String> order = GsonTransformUtil.toBaseBean(body, type);
                    if (order == null || !order.isSuccess()) {
                        throw new IllegalStateException(order == null ? "下单失败" : order.getMsg());
                    }
                    // payV2 blocks until the user finishes in the Alipay UI, which is why it runs
                    // inside map on the IO scheduler instead of on the main thread.
                    return new PayTask(activity).payV2(order.getData(), true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The status is compared as a string. Any status other than 9000 goes to fail,
                    // carrying the SDK's memo text.
                    if ("9000".equals(result.get("resultStatus"))) {
                        listener.onSuccess(result.get("memo"));
                    } else {
                        fail(result.get("memo"), listener);
                    }
                }, e -> fail(e instanceof IllegalStateException ? e.getMessage() : "网络连接失败", listener));
    }

    /**
     * Shows the message as a toast, then passes the same text to the listener.
     */
    private static void fail(String msg, onRequestListener listener) {
        RxToast.error(msg);
        listener.onError(msg);
    }
}
