/*
 * Starts a WeChat top-up in four steps: it checks that WeChat is installed, asks the server for an
 * order for the amount, parses the reply and hands a PayReq built from it to the WeChat SDK. The
 * request and parsing run on an io thread, and the PayReq is sent from the main thread. Each
 * failure goes through fail, which shows an error toast and calls onError. Nothing here calls
 * onSuccess.
 */
package com.td.qtcollege.app.wechat.pay;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.App;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.interfaces.onRequestListener;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信充值: 要有微信才能付款; 服务器下充值订单(pay.php, type 0), 订单参数交给微信。
 * 付款结果由微信回给应用, 在那之前不算付了款。
 */
public class WechatPayTools {
    private static final int TYPE_WECHAT = 0;

    public static void doWXPay(final Activity activity, String money, final onRequestListener listener) {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        if (!api.isWXAppInstalled()) {
            fail("未安装微信，无法使用微信支付", listener);
            return;
        }
        // TypeToken keeps the generic argument, so Gson reads the data field as a String.
        final Type type = new TypeToken<BaseJson<String>>() {
        }.getType();
        ((App) activity.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .executePay(money, TYPE_WECHAT)
                .map(body -> {
                    BaseJson<String> order = GsonTransformUtil.toBaseBean(body, type);
                    // A missing or unsuccessful reply becomes an IllegalStateException carrying
                    // the message, which the error handler passes on as is. Any other error is
                    // reported with the network message.
                    if (order == null || !order.isSuccess()) {
                        throw new IllegalStateException(order == null ? "下单失败" : order.getMsg());
                    }
                    return order.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> {
                    // The order is a query string, and the leading "?" lets Uri parse it. For
                    // example, "appid=a&sign=s" gives appid a and sign s, and keys that are absent
                    // give null.
                    Uri params = Uri.parse("?" + order);
                    PayReq req = new PayReq();
                    req.appId = params.getQueryParameter("appid");
                    req.partnerId = params.getQueryParameter("partnerid");
                    req.prepayId = params.getQueryParameter("prepayid");
                    req.packageValue = params.getQueryParameter("package");
                    req.nonceStr = params.getQueryParameter("noncestr");
                    req.timeStamp = params.getQueryParameter("timestamp");
                    req.sign = params.getQueryParameter("sign");
                    // registerApp must succeed before sendReq. A true from sendReq means only that
                    // the request was handed to WeChat.
                    if (req.appId == null || !api.registerApp(req.appId) || !api.sendReq(req)) {
                        fail("微信支付未完成", listener);
                    }
                }, e -> fail(e instanceof IllegalStateException ? e.getMessage() : "网络连接失败", listener));
    }

    private static void fail(String msg, onRequestListener listener) {
        // The listener is called without a null check, so callers must pass one.
        RxToast.error(msg);
        listener.onError(msg);
    }
}
