package com.td.qtcollege;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.td.qtcollege.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.mvp.model.api.APIHeader;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.PurchaseMyBean;
import com.td.qtcollege.mvp.ui.activity.PurchaseEditActivity;
import com.td.qtcollege.mvp.ui.activity.ExchangeActivity;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.PurchaseRecordActivity;
import com.td.qtcollege.mvp.ui.activity.my.CouponListActivity;
import com.td.qtcollege.mvp.ui.activity.my.MyAccountActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchase tab and wallet: paying from the balance with coupons, recharge, redeem codes, records, groups. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final AppDriver app = new AppDriver();
    private final List<Integer> paid = new ArrayList<>();

    @Subscriber(tag = "pay")
    private void onPay(int from) {
        paid.add(from);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        app.finishAll();
    }

    /** Opens the pay screen as an item's screen does: from (1 column .. 6 free), price, id. */
    private void openPayDeck(int from, String price, String id) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), PayDeckActivity.class)
                .putExtra("from", from).putExtra("price", price).putExtra("id", id));
    }

    private RecyclerView list(String id) {
        RecyclerView rv = (RecyclerView) app.view(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private String rowText(String listId, int position, String viewId) {
        View row = list(listId).findViewHolderForAdapterPosition(position).itemView;
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(viewId, "id", "com.td.qtcollege");
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void payWithEnoughBalanceBuysAndPostsPay() {
        app.loginAs("13800000000", "abc123");
        EventBus.getDefault().register(this);
        double before = Constants.accountMoney;
        openPayDeck(2, "0.99", "1404");
        assertEquals("¥0.99元", app.text("tv_pay"));
        assertEquals(View.VISIBLE, app.view("iv_select").getVisibility());
        app.click("btn_sure");
        assertEquals("购买成功", app.toast());
        assertTrue(app.activity() instanceof MainActivity);
        assertEquals(1, paid.size());
        assertEquals(2, (int) paid.get(0));
        app.launch(MyAccountActivity.class);
        assertEquals("¥" + String.format("%.2f", before - 0.99), app.text("tv_money"));
    }

    @Test
    public void payAboveBalanceAsksToRecharge() {
        app.loginAs("13900000000", "abc456");
        EventBus.getDefault().register(this);
        openPayDeck(1, "99.00", "103");
        assertEquals(View.VISIBLE, app.view("btn_charge").getVisibility());
        app.click("btn_sure");
        assertEquals("余额不足，请充值", app.toast());
        assertTrue(app.activity() instanceof PayDeckActivity);
        assertTrue(paid.isEmpty());
        app.click("btn_charge");
        assertTrue(app.activity() instanceof MyAccountActivity);
    }

    @Test
    public void couponLowersThePriceAndIsUsedUp() {
        app.loginAs("13800000000", "abc123");
        double before = Constants.accountMoney;
        openPayDeck(3, "4.90", "1505");
        app.click("ll_coupon");
        assertTrue(app.activity() instanceof CouponListActivity);
        assertEquals("正常", rowText("list_coupon", 0, "tv_status"));
        String name = rowText("list_coupon", 0, "tv_name");
        assertEquals("¥10.00", rowText("list_coupon", 0, "tv_price"));
        app.clickItem("list_coupon", 0);
        assertTrue(app.activity() instanceof PayDeckActivity);
        assertEquals("-¥10.0", app.text("tv_coupon"));
        assertEquals("¥0.0", app.text("tv_count"));
        app.click("btn_sure");
        assertEquals("购买成功", app.toast());
        app.launch(MyAccountActivity.class);
        assertEquals("¥" + String.format("%.2f", before), app.text("tv_money"));
        app.launch(CouponListActivity.class);
        RecyclerView coupons = list("list_coupon");
        for (int i = 0; i < coupons.getAdapter().getItemCount() - 1; i++) {
            if (name.equals(rowText("list_coupon", i, "tv_name"))) {
                assertEquals("已使用", rowText("list_coupon", i, "tv_status"));
                app.clickItem("list_coupon", i);
                assertEquals("已使用", app.toast());
                assertTrue(app.activity() instanceof CouponListActivity);
            }
        }
    }

    @Test
    public void redeemCodeGivesItsCouponOnce() {
        app.loginAs("13900000000", "abc456");
        app.launch(MyAccountActivity.class).click("ll_exchange");
        assertTrue(app.activity() instanceof ExchangeActivity);
        app.click("btn_exchange");
        assertEquals("请输入兑换码", app.toast());
        app.type("et_code", "vip2024").click("btn_exchange");
        assertEquals("兑换成功", app.toast());
        app.click("btn_exchange");
        assertEquals("该兑换码已使用", app.toast());
        app.type("et_code", "NOSUCHCODE").click("btn_exchange");
        assertEquals("兑换码无效", app.toast());
        app.launch(new Intent(RuntimeEnvironment.getApplication(), PayDeckActivity.class)
                .putExtra("from", 1).putExtra("price", "49.00").putExtra("id", "103"));
        app.click("ll_coupon");
        assertEquals("满减优惠券", rowText("list_coupon", 0, "tv_name"));
        app.clickItem("list_coupon", 0);
        assertEquals("¥29.0", app.text("tv_count"));
    }

    @Test
    public void rechargeAnswersUnpaidAndTheBalanceStays() {
        app.loginAs("13900000000", "abc456");
        app.launch(MyAccountActivity.class);
        String balance = app.text("tv_money");
        assertEquals(4, list("list_money").getAdapter().getItemCount());
        app.clickItem("list_money", 1);
        app.click("btn_charge");
        assertEquals("未安装微信，无法使用微信支付", app.toast());
        app.click("ll_payway").click("tv_alipay");
        assertEquals("支付宝支付", app.text("tv_payway"));
        app.click("btn_charge");
        assertEquals("支付宝不可用，未完成支付", app.toast());
        assertEquals(balance, app.text("tv_money"));
        app.finishAll();
        app.launch(MyAccountActivity.class);
        assertEquals(balance, app.text("tv_money"));
    }

    @Test
    public void recordsListIncomeAndSpendingAndPagesToTheEnd() {
        app.loginAs("13800000000", "abc123");
        app.launch(MyAccountActivity.class).click("ll_record");
        assertTrue(app.activity() instanceof PurchaseRecordActivity);
        RecyclerView records = list("list_record");
        app.settle(1500);
        records = list("list_record");
        int rows = records.getAdapter().getItemCount() - 1;
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            seen.add(rowText("list_record", i, "tv_name") + " " + rowText("list_record", i, "tv_price"));
        }
        assertTrue(seen.toString(), seen.contains("购买《每天学点经济学》 -¥199.00"));
        assertTrue(seen.toString(), seen.contains("账户充值 +¥399.00"));
        View footer = records.findViewHolderForAdapterPosition(rows).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());
    }

    /** The groups reply the Purchase tab hands to its editor (the tab waits for the Find screens it opens). */
    private PurchaseMyBean myGroups() throws IOException {
        Request request = new Request.Builder().url(AppDriver.server().baseUrl() + "userorder.php?path=myGroup")
                .header("Token", APIHeader.header_login.get("Token")).header("Id", APIHeader.header_login.get("Id"))
                .post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            BaseJson<PurchaseMyBean> json = new Gson().fromJson(response.body().string(),
                    new TypeToken<BaseJson<PurchaseMyBean>>() {
                    }.getType());
            return json.getData();
        }
    }

    private void check(String listId, int position) {
        View row = list(listId).findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.cb_select).performClick();
    }

    @Test
    public void groupsAddRenameMoveInAndOutDelete() throws IOException {
        app.loginAs("13800000000", "abc123");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), PurchaseEditActivity.class).putExtra("data", myGroups()));
        int groups = myGroups().getGroup().size();
        app.click("ll_add").type("editText", "精读").click("btn_ok");
        assertEquals("创建成功", app.toast());
        assertEquals("精读", rowText("list_edit", groups, "tv_title"));
        list("list_edit").findViewHolderForAdapterPosition(groups).itemView.performLongClick();
        app.settle(300).type("editText", "常读").click("btn_ok");
        assertEquals("修改成功", app.toast());
        assertEquals("常读", rowText("list_edit", groups, "tv_title"));
        String goods = rowText("list_edit", groups + 1, "tv_title");
        check("list_edit", groups + 1);
        app.click("ll_move").clickItem("list_select", groups);
        assertEquals("移动成功", app.toast());
        app.clickItem("list_edit", groups);
        assertEquals("移出分组", app.text("tv_move"));
        assertEquals("返回", rowText("list_edit", 0, "tv_title"));
        assertEquals(goods, rowText("list_edit", 1, "tv_title"));
        check("list_edit", 1);
        app.click("ll_move");
        assertEquals("移出成功", app.toast());
        assertEquals("新建分组", app.text("tv_add"));
        app.clickItem("list_edit", groups);
        assertEquals(1, list("list_edit").getAdapter().getItemCount());
        app.click("ll_add");
        assertEquals("删除成功", app.toast());
        assertEquals(groups, myGroups().getGroup().size());
        assertEquals(goods, rowText("list_edit", groups, "tv_title"));
    }

    @Test
    public void purchaseTabListsBoughtItemsByTypeAndOpensOne() {
        app.loginAs("13800000000", "abc123").click("rb_purchase").click("purchase_column");
        RecyclerView list = (RecyclerView) app.view("list_type");
        assertTrue(list.getAdapter().getItemCount() > 0);
        app.clickItem("list_type", 0);
        assertTrue(app.activity().getClass().getSimpleName(), !(app.activity() instanceof MainActivity));
    }

    @Test
    public void touristEditingGroupsIsAskedToLogIn() {
        app.launch(LoginActivity.class).click("tv_tourist").click("rb_purchase").click("rx_title_right_text");
        assertTrue(app.activity() instanceof LoginActivity);
    }
}
