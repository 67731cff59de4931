// Stands in for the backend's nowStudy.php: the study feed, its settings, and the listen-any-time lists.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Goods;
import stubserver.Store.Item;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.IndexApi.id;
import static stubserver.Reply.o;

final class StudyApi {
    private StudyApi() {
    }

    static Reply handle(Store s, Req r) {
        User u = r.user;
        switch (r.path) {
            case "nowindex":
                return nowIndex(s, r);
            case "noInterest": {
                Item it = s.items.get(r.num("id", 0));
                if (it == null) return Reply.fail("内容不存在");
                u.noInterest.add(it.id);
                return Reply.ok("将为您减少此类推荐", "");
            }
            case "setMyStudyList": {
                List<Object> list = new ArrayList<>();
                for (Goods g : studyGoods(s, u)) {
                    list.add(o("id", id(g.id), "goods_name", g.title, "is_show", u.hiddenGoods.contains(g.id) ? "隐藏" : "显示"));
                }
                return Reply.ok(list);
            }
            case "setMyStudySet": {
                Goods g = s.goods.get(r.num("id", 0));
                if (g == null || !studyGoods(s, u).contains(g)) return Reply.fail("内容不存在");
                int show = r.num("is_show", 0);
                if (show != 1 && show != 2) return Reply.fail("参数错误");
                if (show == 2) u.hiddenGoods.remove(g.id);
                else u.hiddenGoods.add(g.id);
                return Reply.ok("设置成功", "");
            }
            case "atAnyTimeList": {
                String cls = r.str("type").isEmpty() ? u.listenClass : r.str("type");
                if (!Arrays.asList(Store.LISTEN_CLASSES).contains(cls)) return Reply.fail("参数错误");
                List<Object> column = new ArrayList<>();
                for (Goods g : listenGoods(s, cls)) {
                    column.add(o("goods_name", g.title, "status", cls.equals(u.listenClass) && u.listenNames.contains(g.title)));
                }
                return Reply.ok(o("class_name", cls, "column", column));
            }
            case "atAnyTimeSet": {
                if (r.json == null || !r.json.isJsonObject()) return Reply.fail("参数错误");
                JsonObject page = r.json.getAsJsonObject();
                String cls = page.has("class_name") && !page.get("class_name").isJsonNull() ? page.get("class_name").getAsString() : "";
                if (!Arrays.asList(Store.LISTEN_CLASSES).contains(cls)) return Reply.fail("请选择收听方式");
                u.listenClass = cls;
                u.listenNames.clear();
                if (page.has("column") && page.get("column").isJsonArray()) {
                    for (JsonElement e : page.getAsJsonArray("column")) {
                        if (!e.isJsonObject()) continue;
                        JsonObject c = e.getAsJsonObject();
                        boolean on = !c.has("status") || c.get("status").isJsonNull() || c.get("status").getAsBoolean();
                        if (on && c.has("goods_name")) u.listenNames.add(c.get("goods_name").getAsString());
                    }
                }
                return Reply.ok("保存成功", "");
            }
            case "hearList":
                return hearList(s, r);
            default:
                return null;
        }
    }

    /** Goods whose updates reach the study feed: bought columns, courses and sites, and the free zones. */
    private static List<Goods> studyGoods(Store s, User u) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if ("free".equals(g.kind) || s.bought(u, g.kind, g.id)) list.add(g);
        }
        return list;
    }

    private static List<Goods> listenGoods(Store s, String cls) {
        switch (cls) {
            case "驻场大神":
                return s.goodsOfKind("god");
            case "只听专栏":
                return s.goodsOfKind("special");
            case "精品课程":
                return s.goodsOfKind("course");
            default:
                return new ArrayList<>(s.goods.values());
        }
    }

    private static Reply nowIndex(Store s, Req r) {
        User u = r.user;
        List<Item> feed = new ArrayList<>();
        for (Goods g : studyGoods(s, u)) {
            if (u != null && u.hiddenGoods.contains(g.id)) continue;
            feed.addAll(s.itemsOf(g.id));
        }
        int count = feed.size();
        Set<Integer> studied = s.studied(u);
        int yet = 0;
        for (Item it : feed) if (studied.contains(it.id)) yet++;
        for (Item it : s.itemsOfKind("like")) {
            if ((u == null || !u.noInterest.contains(it.id)) && !s.bought(u, "like", it.id)) feed.add(it);
        }
        feed.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> learn = new ArrayList<>();
        for (Item it : Store.page(feed, r.page(), Store.PAGE)) {
            String time = Store.date(it.time, "yyyy-MM-dd");
            if ("like".equals(it.kind)) {
                learn.add(o("id", id(it.id), "types", 1, "time", time, "title", it.title, "content", "<p>" + it.summary + "</p>",
                        "price", it.price, "is_order", s.isOrder(u, it), "writer_pic", s.picOf(it)));
            } else {
                Goods g = s.parent(it);
                learn.add(o("id", id(g.id), "types", "free".equals(it.kind) ? 3 : 2, "time", time, "title", g.title,
                        "content", "<p>" + it.summary + "</p>", "price", g.price, "is_order", s.isOrder(u, it),
                        "writer_pic", s.url(s.godOf(g).pic), "article", o("id", id(it.id), "time", time, "title", it.title,
                                "music_time", Store.clock(it.audio), "content", s.articleText(u, it))));
            }
        }
        return Reply.ok(o("username", u == null ? "" : u.username, "date", Store.date(Store.now(), "yyyy年MM月dd日"),
                "count", id(count), "yet", id(yet), "learn", learn));
    }

    private static Reply hearList(Store s, Req r) {
        User u = r.user;
        int time = r.num("time", 0);
        if (time < 1 || time > 4) return Reply.fail("参数错误");
        int target = new int[]{0, 300, 600, 1200, 1800}[time];
        String cls = u == null ? "智能推荐" : u.listenClass;
        List<Item> pool = new ArrayList<>();
        for (Goods g : listenGoods(s, cls)) {
            if (u != null && cls.equals(u.listenClass) && !u.listenNames.isEmpty() && !u.listenNames.contains(g.title)) continue;
            pool.addAll(s.itemsOf(g.id));
        }
        if ("智能推荐".equals(cls) && (u == null || u.listenNames.isEmpty())) pool.addAll(s.itemsOfKind("like"));
        pool.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        for (Item it : pool) {
            if (total >= target) break;
            if (it.audio <= 0 || !s.access(u, it)) continue;
            list.add(CommonApi.music(s, it));
            total += it.audio;
        }
        return Reply.ok(list);
    }
}
