// Stands in for the backend's order.php, userorder.php and pay.php: coupons, buying from the balance, purchase groups, recharge orders.
package stubserver;

import stubserver.Store.Coupon;
import stubserver.Store.Goods;
import stubserver.Store.Group;
import stubserver.Store.Item;
import stubserver.Store.Purchase;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.IndexApi.id;
import static stubserver.Reply.o;

final class OrderApi {
    /** screenOrder's type filter 0..5. */
    static final String[] SCREEN = {"", "special", "like", "article", "god", "course"};

    private OrderApi() {
    }

    static Reply handle(Store s, Req r) {
        User u = r.user;
        if ("pay".equals(r.index)) return recharge(s, r);
        switch (r.index + "/" + r.path) {
            case "order/couponlist": {
                List<Coupon> all = new ArrayList<>(u.coupons);
                all.sort(Comparator.comparing(c -> "正常".equals(status(c)) ? 0 : 1));
                List<Object> list = new ArrayList<>();
                for (Coupon c : Store.page(all, r.page(), Store.PAGE)) {
                    list.add(o("id", id(c.id), "coupon_name", c.t.coupon_name, "money", c.t.money, "static", status(c),
                            "start_time", Store.date(c.start, "yyyy.MM.dd"), "end_time", Store.date(c.end, "yyyy.MM.dd")));
                }
                return Reply.ok(list);
            }
            case "order/order":
                return buy(s, r);
            case "userorder/screenOrder": {
                int type = r.num("type", 0);
                if (type < 0 || type >= SCREEN.length) return Reply.fail("参数错误");
                List<Purchase> all = new ArrayList<>();
                for (Purchase p : u.purchases) if (type == 0 || SCREEN[type].equals(p.type)) all.add(p);
                switch (r.num("order", 0)) {
                    case 1:
                        all.sort(Comparator.comparingLong(p -> p.time));
                        break;
                    case 2:
                        all.sort(Comparator.comparing(p -> title(s, p)));
                        break;
                    case 3:
                        all.sort(Comparator.comparing(p -> Store.typeCode(p.type)));
                        break;
                    default:
                        all.sort((a, b) -> Long.compare(b.time, a.time));
                }
                List<Object> list = new ArrayList<>();
                for (Purchase p : Store.page(all, r.page(), Store.PAGE)) list.add(item(s, p));
                return Reply.ok(list);
            }
            case "userorder/myGroup": {
                List<Object> groups = new ArrayList<>();
                for (Group g : u.groups) {
                    List<Object> content = new ArrayList<>();
                    for (Purchase p : u.purchases) if (p.group == g.id) content.add(item(s, p));
                    groups.add(o("id", id(g.id), "group_name", g.name, "content", content, "goods_name", "", "goods_pic", ""));
                }
                List<Object> loose = new ArrayList<>();
                for (Purchase p : u.purchases) {
                    if (p.group == 0) loose.add(o("id", id(p.id), "goods_name", title(s, p), "goods_pic", pic(s, p)));
                }
                return Reply.ok(o("group", groups, "not_group", loose));
            }
            case "userorder/ordergroupSet": {
                String name = r.str("group_name");
                if (name.isEmpty()) return Reply.fail("请输入分组名称");
                if (name.length() > 10) return Reply.fail("分组名称不能超过10个字");
                Group target = r.str("id").isEmpty() ? null : group(u, r.num("id", 0));
                if (!r.str("id").isEmpty() && target == null) return Reply.fail("分组不存在");
                for (Group g : u.groups) if (g != target && g.name.equals(name)) return Reply.fail("分组名称已存在");
                if (target != null) {
                    target.name = name;
                    return Reply.ok("修改成功", "");
                }
                Group g = new Group();
                g.id = s.nextId();
                g.name = name;
                u.groups.add(g);
                return Reply.ok("创建成功", "");
            }
            case "userorder/delGroup": {
                Group g = group(u, r.num("id", 0));
                if (g == null) return Reply.fail("分组不存在");
                u.groups.remove(g);
                for (Purchase p : u.purchases) if (p.group == g.id) p.group = 0;
                return Reply.ok("删除成功", "");
            }
            case "userorder/goodsEdit": {
                Group g = group(u, r.num("type_id", 0));
                if (g == null) return Reply.fail("分组不存在");
                Set<String> ids = ids(r.str("order_id"));
                int n = 0;
                for (Purchase p : u.purchases) if (ids.contains(id(p.id))) {
                    p.group = g.id;
                    n++;
                }
                return n == 0 ? Reply.fail("请选择要移动的内容") : Reply.ok("移动成功", "");
            }
            case "userorder/delGoodsGroup": {
                Group g = group(u, r.num("id", 0));
                if (g == null) return Reply.fail("分组不存在");
                Set<String> ids = ids(r.str("goods_id"));
                int n = 0;
                for (Purchase p : u.purchases) if (p.group == g.id && ids.contains(id(p.id))) {
                    p.group = 0;
                    n++;
                }
                return n == 0 ? Reply.fail("请选择要移出的内容") : Reply.ok("移出成功", "");
            }
            default:
                return null;
        }
    }

    static String status(Coupon c) {
        long now = Store.now();
        if (c.used) return "已使用";
        if (now > c.end) return "已过期";
        if (now < c.start) return "未生效";
        return "正常";
    }

    private static Set<String> ids(String joined) {
        Set<String> set = new HashSet<>();
        for (String x : joined.split(",")) if (!x.trim().isEmpty()) set.add(x.trim());
        return set;
    }

    private static Group group(User u, int id) {
        for (Group g : u.groups) if (g.id == id) return g;
        return null;
    }

    static String title(Store s, Purchase p) {
        Goods g = s.goods.get(p.goodsId);
        return g != null ? g.title : s.items.get(p.goodsId).title;
    }

    static String pic(Store s, Purchase p) {
        Goods g = s.goods.get(p.goodsId);
        return g != null ? s.url(g.pic) : s.picOf(s.items.get(p.goodsId));
    }

    private static Map<String, Object> item(Store s, Purchase p) {
        return o("id", id(p.id), "goods_id", id(p.goodsId), "goods_name", title(s, p), "goods_pic", pic(s, p), "goods_type", p.type);
    }

    private static Reply buy(Store s, Req r) {
        User u = r.user;
        String type = r.str("type");
        int id = r.num("id", 0);
        String title;
        String price;
        int goodsId;
        if ("like".equals(type) || "article".equals(type)) {
            Item it = s.items.get(id);
            if (it == null || !type.equals(it.kind)) return Reply.fail("商品不存在");
            title = it.title;
            price = it.price;
            goodsId = it.id;
        } else if ("special".equals(type) || "course".equals(type) || "god".equals(type) || "free".equals(type)) {
            Goods g = s.goods.get(id);
            Item it = s.items.get(id);
            if (g == null && it != null && type.equals(it.kind)) g = s.parent(it);
            if (g == null || !type.equals(g.kind)) return Reply.fail("商品不存在");
            title = g.title;
            price = g.price;
            goodsId = g.id;
        } else {
            return Reply.fail("参数错误");
        }
        if (s.bought(u, type, goodsId)) return Reply.fail("您已购买过该内容");
        Coupon coupon = null;
        if (!r.str("coupon_id").isEmpty()) {
            for (Coupon c : u.coupons) if (id(c.id).equals(r.str("coupon_id"))) coupon = c;
            if (coupon == null) return Reply.fail("优惠券不存在");
            if (!"正常".equals(status(coupon))) return Reply.fail("优惠券" + status(coupon));
        }
        long pay = Math.max(0, Store.cents(price) - (coupon == null ? 0 : Store.cents(coupon.t.money)));
        if (u.cents < pay) return Reply.fail("余额不足，请先充值");
        u.cents -= pay;
        if (coupon != null) coupon.used = true;
        Purchase p = new Purchase();
        p.id = s.nextId();
        p.type = type;
        p.goodsId = goodsId;
        p.time = Store.now();
        u.purchases.add(p);
        s.ledger(u, "购买《" + title + "》", pay, true, p.time);
        s.addMessage(u, "您已成功购买《" + title + "》，快去学习吧", p.time);
        return Reply.ok("购买成功", Store.money(u.cents));
    }

    /** pay.php: makes a recharge order for a payment app; no payment provider here, so the balance stays as it is. */
    private static Reply recharge(Store s, Req r) {
        User u = r.user;
        long cents = Store.cents(r.str("money"));
        if (cents <= 0) return Reply.fail("充值金额错误");
        String type = r.str("type");
        if (!"0".equals(type) && !"1".equals(type)) return Reply.fail("请选择支付方式");
        String no = "R" + Store.date(Store.now(), "yyyyMMddHHmmss") + String.format("%04d", s.random.nextInt(10000));
        s.rechargeOrders.add(no + " " + u.id + " " + Store.money(cents) + " " + type);
        System.out.println("[stubserver] 充值订单 " + no + " user=" + u.id + " money=" + Store.money(cents) + " (未支付)");
        return Reply.ok("订单已生成，请完成支付", "order_no=" + no + "&money=" + Store.money(cents) + "&type=" + type);
    }
}
