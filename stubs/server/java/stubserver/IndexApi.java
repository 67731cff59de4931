// Stands in for the backend's index.php: the catalogue (find page, lists, details, search, version).
package stubserver;

import stubserver.Store.God;
import stubserver.Store.Goods;
import stubserver.Store.Item;
import stubserver.Store.User;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.o;

final class IndexApi {
    static final int SEARCH_PAGE = 3;

    private IndexApi() {
    }

    static Reply handle(Store s, Req r) {
        User u = r.user;
        switch (r.path) {
            case "loginPic": {
                List<Object> list = new ArrayList<>();
                for (Store.Pic p : s.seed.login_pics) list.add(pic(s, u, p));
                return Reply.ok(list);
            }
            case "indexPic":
                return Reply.ok(s.url(s.seed.splash));
            case "index":
                return find(s, u);
            case "articleList":
                return articleList(s, r);
            case "columnList": {
                List<Object> list = new ArrayList<>();
                for (Goods g : Store.page(s.goodsOfKind("special"), r.page(), Store.PAGE)) {
                    God god = s.godOf(g);
                    list.add(o("id", id(g.id), "title", g.title, "writer", god.name, "writer_zw", god.title, "sunhead", g.sunhead,
                            "is_order", s.isOrder(u, g), "price", g.price, "take_num", id(s.buyers(g)), "writer_pic", s.url(god.pic)));
                }
                return Reply.ok(o("column", list));
            }
            case "course": {
                List<Object> list = new ArrayList<>();
                for (Goods g : Store.page(s.goodsOfKind("course"), r.page(), Store.PAGE)) list.add(course(s, u, g));
                return Reply.ok(o("course", list));
            }
            case "siteList": {
                List<Object> list = new ArrayList<>();
                for (Goods g : Store.page(s.goodsOfKind("god"), r.page(), Store.PAGE)) {
                    list.add(o("id", id(g.id), "name", s.godOf(g).name, "title", g.title, "des", g.des, "start_time", g.startTime,
                            "end_time", g.endTime, "pic", s.url(g.pic), "is_order", s.isOrder(u, g), "price", g.price));
                }
                return Reply.ok(o("god", list));
            }
            case "siteTitle":
                return siteTitle(s, r);
            case "columnDet": {
                Goods g = goods(s, r.num("id", 0), null);
                if (g == null) return Reply.fail("专栏不存在");
                List<Object> save = new ArrayList<>();
                for (Item it : Store.reversed(s.itemsOf(g.id))) {
                    save.add(o("title", it.title, "save_time", Store.date(it.time, "yyyy-MM-dd"), "content", "<p>" + it.summary + "</p>"));
                }
                return Reply.ok(o("save", save, "column", List.of(o("title", g.title, "sunhead", g.sunhead,
                        "take_num", id(s.buyers(g)), "index_pic", s.url(g.index_pic), "content", g.des))));
            }
            case "freeProbation": {
                Goods g = goods(s, r.num("id", 0), null);
                if (g == null) return Reply.fail("专栏不存在");
                List<Item> free = new ArrayList<>();
                for (Item it : s.itemsOf(g.id)) if (it.free == 1) free.add(it);
                List<Object> list = new ArrayList<>();
                for (Item it : Store.page(free, r.page(), Store.PAGE)) {
                    list.add(o("id", id(it.id), "pic", s.picOf(it), "title", it.title, "content", it.content, "save_time", it.time,
                            "read_num", id(it.readNum), "collect_num", id(s.collectNum(it))));
                }
                return Reply.ok(list);
            }
            case "freeColumn": {
                Goods g = goods(s, r.num("id", 0), null);
                if (g == null) return Reply.fail("专栏不存在");
                return Reply.ok(o("free", o("content", g.des)));
            }
            case "goddes":
            case "courseMan":
                return godDetail(s, r);
            case "specialArticleDet":
            case "likeDes":
            case "feeArticleDetail":
            case "freeArticleDetail":
                return detail(s, r);
            case "articleDetails":
            case "godCourse":
            case "courseArticleDes":
                return r.has("month") || r.has("order") ? columnArticles(s, r) : detail(s, r);
            case "specialArticleList":
            case "freeArticleList":
                return columnArticles(s, r);
            case "courseDet":
                return courseDetail(s, r);
            case "search":
                return search(s, r);
            case "version":
                return Reply.ok(s.seed.version);
            default:
                return null;
        }
    }

    static String id(int n) {
        return String.valueOf(n);
    }

    static Goods goods(Store s, int id, String kind) {
        Goods g = s.goods.get(id);
        return g == null || (kind != null && !kind.equals(g.kind)) ? null : g;
    }

    static Map<String, Object> pic(Store s, User u, Store.Pic p) {
        Item it = s.items.get(p.article_id);
        return o("url", s.url(p.url), "article_id", id(p.article_id), "price", it == null ? "0.00" : it.price,
                "is_order", it == null ? 2 : s.isOrder(u, it));
    }

    static Map<String, Object> special(Store s, User u, Goods g) {
        List<Item> items = s.itemsOf(g.id);
        Item last = items.isEmpty() ? null : items.get(items.size() - 1);
        return o("id", id(g.id), "logo_pic", s.url(g.logo_pic), "title", g.title, "sunhead", g.sunhead, "price", g.price,
                "is_order", s.isOrder(u, g), "section", last == null ? "" : last.title, "save_time", last == null ? g.startTime : last.time,
                "count", id(items.size()), "index_pic", s.url(g.index_pic), "writer_pic", s.url(s.godOf(g).pic));
    }

    static Map<String, Object> course(Store s, User u, Goods g) {
        List<Item> sections = s.itemsOf(g.id);
        int seconds = 0;
        for (Item it : sections) seconds += it.audio;
        God god = s.godOf(g);
        return o("id", id(g.id), "pic", s.url(g.pic), "title", g.title, "writer", god.name, "writer_xy", god.college,
                "music_time", ((seconds + 59) / 60) + "分钟", "hour", id(sections.size()), "buy_num", id(s.buyers(g)),
                "is_order", s.isOrder(u, g), "course_price", g.price);
    }

    static Map<String, Object> like(Store s, User u, Item it) {
        return o("id", id(it.id), "pic", s.picOf(it), "price", it.price, "is_order", s.isOrder(u, it));
    }

    private static Reply find(Store s, User u) {
        List<Object> column = new ArrayList<>();
        for (Item it : Store.page(s.itemsOfKind("article"), 1, 3)) {
            column.add(o("id", id(it.id), "article_name", it.title, "price", it.price, "is_order", s.isOrder(u, it)));
        }
        List<Object> free = new ArrayList<>();
        for (Goods g : s.goodsOfKind("free")) {
            List<Object> section = new ArrayList<>();
            for (Item it : Store.page(Store.reversed(s.itemsOf(g.id)), 1, 3)) section.add(o("id", id(it.id), "title", it.title));
            free.add(o("id", id(g.id), "title", g.title, "section", section));
        }
        List<Object> site = new ArrayList<>();
        for (Goods g : s.goodsOfKind("god")) {
            site.add(o("id", id(g.id), "title", g.title, "pic", s.url(g.pic), "des", g.des, "start_time", g.startTime,
                    "end_time", g.endTime, "is_order", s.isOrder(u, g), "site_price", g.price));
        }
        List<Object> pic = new ArrayList<>();
        for (Store.Pic p : s.seed.banners) pic.add(pic(s, u, p));
        return Reply.ok(o("pic", pic, "column", column, "free", free, "special", batch(s, u, "special", 0),
                "course", batch(s, u, "course", 0), "like", batch(s, u, "like", 0), "site", site,
                "special_count", id(s.goodsOfKind("special").size()), "course_count", id(s.goodsOfKind("course").size())));
    }

    /** Three items of a find-page section, starting at offset (wrapping round). */
    static List<Object> batch(Store s, User u, String type, int offset) {
        List<Object> out = new ArrayList<>();
        if ("like".equals(type)) {
            List<Item> all = s.itemsOfKind("like");
            for (int i = 0; i < Math.min(3, all.size()); i++) out.add(like(s, u, all.get((offset + i) % all.size())));
        } else {
            List<Goods> all = s.goodsOfKind(type);
            for (int i = 0; i < Math.min(3, all.size()); i++) {
                Goods g = all.get((offset + i) % all.size());
                out.add("special".equals(type) ? special(s, u, g) : course(s, u, g));
            }
        }
        return out;
    }

    private static Reply articleList(Store s, Req r) {
        User u = r.user;
        int column = r.num("column_id", 0);
        List<Item> all = new ArrayList<>();
        for (Item it : s.itemsOfKind("article")) if (column == 0 || it.parent == column) all.add(it);
        List<Object> article = new ArrayList<>();
        for (Item it : Store.page(all, r.page(), Store.PAGE)) {
            String label = it.free == 1 || Store.cents(it.price) == 0 ? "免费" : s.bought(u, "article", it.id) ? "已购买" : "未购买";
            article.add(o("id", id(it.id), "pic", s.picOf(it), "article_name", it.title, "is_order", label, "title", it.summary,
                    "add_time", it.time, "read_num", id(it.readNum), "comment_num", id(s.commentNum(it)),
                    "collect_num", id(s.collectNum(it)), "is_collect", s.collected(u, it.id, 1) != null ? 1 : 2, "price", it.price));
        }
        List<Object> columns = new ArrayList<>();
        for (Store.Cat c : s.seed.categories) columns.add(o("id", c.id, "column_name", c.column_name));
        return Reply.ok(o("article", article, "column", columns));
    }

    private static Reply siteTitle(Store s, Req r) {
        Goods g = goods(s, r.num("id", 0), "god");
        if (g == null) return Reply.fail("驻场不存在");
        God god = s.godOf(g);
        List<Item> days = s.itemsOf(g.id);
        LocalDate today = LocalDate.now(Store.ZONE);
        int pos = -1;
        List<Object> article = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            Item it = days.get(i);
            LocalDate d = Instant.ofEpochSecond(it.time).atZone(Store.ZONE).toLocalDate();
            if (pos < 0 && !d.isBefore(today)) pos = i;
            article.add(o("id", id(it.id), "day", id(d.getDayOfMonth()), "month", id(d.getMonthValue()), "title", it.title,
                    "music", s.audioUrl(it), "is_free", it.free));
        }
        if (pos < 0) pos = Math.max(0, days.size() - 1);
        return Reply.ok(o("god", o("id", id(god.id), "name", god.name, "college", god.college, "des", god.des),
                "title", List.of(o("title", g.title, "site_num", id(s.buyers(g)), "start_time", g.startTime, "end_time", g.endTime,
                        "hour", g.hour, "index_pic", s.url(g.index_pic), "outline", s.url(g.outline))),
                "pos", pos, "article", article));
    }

    private static Reply godDetail(Store s, Req r) {
        User u = r.user;
        God god;
        List<Goods> list = new ArrayList<>();
        if ("goddes".equals(r.path)) {
            god = s.gods.get(r.num("id", 0));
            if (god == null) return Reply.fail("大神不存在");
            for (Goods g : s.goodsOfKind("god")) if (g.god == god.id) list.add(g);
        } else {
            Goods course = goods(s, r.num("id", 0), "course");
            if (course == null) return Reply.fail("课程不存在");
            god = s.godOf(course);
            for (Goods g : s.goodsOfKind("course")) if (g.god == god.id) list.add(g);
        }
        List<Object> rows = new ArrayList<>();
        for (Goods g : list) {
            rows.add(o("id", id(g.id), "title", g.title, "start_time", g.startTime, "end_time", g.endTime,
                    "buy_num", id(s.buyers(g)), "is_order", s.isOrder(u, g), "price", g.price));
        }
        return Reply.ok(o("bg", s.url(god.bg), "count", id(rows.size()),
                "god", o("name", god.name, "college", god.college, "des", god.des, "pic", s.url(god.pic)),
                "writer", o("writer", god.name, "writer_xy", god.college, "writer_des", god.des, "writer_pic", s.url(god.pic)),
                "course", rows));
    }

    private static Reply detail(Store s, Req r) {
        User u = r.user;
        Item it = s.items.get(r.num("id", 0));
        if (it == null) return Reply.fail("内容不存在");
        if (r.page() == 1) {
            it.readNum++;
            s.study(u, it, "阅读", 0);
        }
        List<Object> comment = new ArrayList<>();
        List<Store.Comment> all = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.itemId == it.id) all.add(c);
        all.sort((a, b) -> Long.compare(b.time, a.time));
        for (Store.Comment c : Store.page(all, r.page(), Store.PAGE)) {
            User w = s.users.get(c.userId);
            List<Object> replies = new ArrayList<>();
            for (Store.Comment rep : c.replies) {
                User rw = s.users.get(rep.userId);
                replies.add(o("username", rw == null ? "" : rw.username, "content", rep.content, "add_time", rep.time));
            }
            comment.add(o("id", id(c.id), "logo", w == null ? "" : s.url(w.logo), "username", w == null ? "" : w.username,
                    "content", c.content, "add_time", c.time, "comments", replies));
        }
        return Reply.ok(o("id", id(it.id), "title", it.title, "content", s.articleText(u, it), "pic", s.picOf(it),
                "music", s.audioUrl(it), "music_time", id(it.audio), "is_collect", s.collected(u, it.id, 0) != null ? 1 : 2,
                "is_order", s.isOrder(u, it), "price", priceOf(s, it), "collect_num", id(s.collectNum(it)),
                "comment_num", id(s.commentNum(it)), "read_num", id(it.readNum), "comment", comment));
    }

    /** What buying this item costs: its own price, or its column's. */
    static String priceOf(Store s, Item it) {
        Goods g = s.parent(it);
        return g != null && !"article".equals(it.kind) ? g.price : it.price;
    }

    private static Reply columnArticles(Store s, Req r) {
        User u = r.user;
        int id = r.num("id", 0);
        List<Item> all = new ArrayList<>();
        for (Item it : s.itemsOf(id)) {
            int month = r.num("month", 0);
            if (month == 0 || Instant.ofEpochSecond(it.time).atZone(Store.ZONE).getMonthValue() == month) all.add(it);
        }
        if (!s.goods.containsKey(id) && s.itemsOf(id).isEmpty()) return Reply.fail("专栏不存在");
        if (r.num("order", 1) == 1) all = Store.reversed(all);
        List<Object> article = new ArrayList<>();
        for (Item it : Store.page(all, r.page(), Store.PAGE)) {
            article.add(o("id", id(it.id), "title", it.title, "pic", s.picOf(it), "content", s.articleText(u, it),
                    "save_time", it.time, "read_num", id(it.readNum), "collect_num", id(s.collectNum(it))));
        }
        return Reply.ok(o("count", id(s.itemsOf(id).size()), "article", article));
    }

    private static Reply courseDetail(Store s, Req r) {
        User u = r.user;
        Goods g = goods(s, r.num("id", 0), "course");
        if (g == null) return Reply.fail("课程不存在");
        God god = s.godOf(g);
        List<Item> sections = s.itemsOf(g.id);
        sections.sort((a, b) -> b.free - a.free);
        List<Object> list = new ArrayList<>();
        for (Item it : sections) {
            list.add(o("id", id(it.id), "title", it.title, "music_time", it.audio > 0 ? id(it.audio) : "",
                    "read_num", id(it.readNum), "is_free", it.free));
        }
        return Reply.ok(o("course", List.of(o("id", id(g.id), "title", g.title, "writer", god.name, "writer_xy", god.college,
                "writer_des", god.des, "buy_num", id(s.buyers(g)), "hour", id(sections.size()), "index_pic", s.url(g.index_pic),
                "des", g.des, "section", list))));
    }

    private static Reply search(Store s, Req r) {
        User u = r.user;
        String seek = r.str("seek").toLowerCase();
        if (seek.isEmpty()) return Reply.fail("请输入搜索内容");
        Map<String, Object> data = o();
        String[] sections = {"special", "free", "course", "set", "article", "like"};
        for (int i = 0; i < sections.length; i++) {
            String key = sections[i] + "_page";
            if (!r.has(key)) continue;
            int type = i + 1;
            List<Map<String, Object>> hits = new ArrayList<>();
            if (type == 5 || type == 6) {
                for (Item it : s.itemsOfKind(type == 5 ? "article" : "like")) {
                    if (matches(seek, it.title, it.summary)) {
                        hits.add(o("id", id(it.id), "title", it.title, "des", it.summary, "pic", s.picOf(it), "type", type,
                                "is_order", s.isOrder(u, it), "price", it.price));
                    }
                }
            } else {
                String kind = type == 1 ? "special" : type == 2 ? "free" : type == 3 ? "course" : "god";
                for (Goods g : s.goodsOfKind(kind)) {
                    if (matches(seek, g.title, g.sunhead, g.des, s.godOf(g).name)) {
                        String des = type == 2 ? g.sunhead : "<p>" + (g.sunhead == null ? "" : g.sunhead) + "</p>";
                        hits.add(o("id", id(g.id), "title", g.title, "des", des, "pic", s.url(g.pic), "type", type,
                                "is_order", s.isOrder(u, g), "price", g.price));
                    }
                }
            }
            data.put(sections[i], Store.page(hits, Math.max(1, r.num(key, 0)), SEARCH_PAGE));
        }
        return Reply.ok("搜索成功", data);
    }

    private static boolean matches(String seek, String... texts) {
        for (String t : texts) if (t != null && t.toLowerCase().contains(seek)) return true;
        return false;
    }
}
