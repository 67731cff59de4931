// Stands in for the app's missing backend database: the in-memory store, seeded from /stubserver/data.json.
package stubserver;

import com.google.gson.Gson;

import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** Content type names by the app's int codes 1..6 (PayDeck names). */
    static final String[] KINDS = {"", "special", "like", "article", "god", "course", "free"};
    static final String[] LISTEN_CLASSES = {"智能推荐", "驻场大神", "只听专栏", "精品课程"};
    static final int PAGE = 10;
    static final ZoneId ZONE = ZoneId.systemDefault();

    // ---- seed shapes (read by Gson from data.json) ----
    static final class About { String telephone, man_num, email; }
    static final class Pic { String url; int article_id; }
    static final class Help { int id; String title, content; }
    static final class God { int id; String name, title, college, des, pic, bg; }
    static final class Goods {
        int id, god, base_num, start, end;
        String title, sunhead, des, pic, index_pic, logo_pic, outline, hour, price;
        transient String kind;
        transient long startTime, endTime;
    }
    static final class Cat { int id; String column_name; }
    static final class Item {
        int id, parent, audio, free, days, read;
        String kind, title, summary, content, pic, price;
        transient long time;
        transient int readNum;
    }
    static final class CouponT { int id, valid_days; String coupon_name, money; }
    static final class Msg { String content; int days; }
    static final class Bought { String type; int id; }
    static final class SeedUser {
        int id, sex;
        String telephone, password, username, logo;
        String money;
        List<String> labels;
        List<Integer> coupons, expired_coupons;
        List<Bought> bought;
        List<SeedNote> notes;
    }
    static final class SeedNote { int item, hours; String label, idea; }
    static final class SeedComment { int article, user, days; String content, reply; }
    static final class Seed {
        About about;
        String version, splash;
        List<Pic> login_pics, banners;
        List<Help> help;
        List<String> recharge;
        List<God> gods;
        List<Goods> specials, frees, courses, sites;
        List<Cat> categories;
        List<Item> items;
        List<CouponT> coupons;
        Map<String, Integer> redeem_codes;
        List<Msg> messages;
        List<SeedUser> users;
        List<SeedComment> comments;
    }

    // ---- runtime records ----
    static final class User {
        int id, sex;
        String telephone = "", password = "", username = "", logo = "", pushId = "";
        String birth = "", history = "", unit = "", position = "", email = "", studyTier = "";
        long cents;
        long phoneCheckedAt;
        String listenClass = "智能推荐";
        final Set<String> tokens = new HashSet<>();
        final Map<String, String> binds = new HashMap<>();
        final List<Purchase> purchases = new ArrayList<>();
        final List<Group> groups = new ArrayList<>();
        final List<Collect> collects = new ArrayList<>();
        final List<Note> notes = new ArrayList<>();
        final List<Label> labels = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<Ledger> ledger = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Record> records = new ArrayList<>();
        final Map<Integer, Integer> progress = new HashMap<>();
        final Map<LocalDate, Long> studySeconds = new HashMap<>();
        final Set<Integer> hiddenGoods = new HashSet<>();
        final Set<Integer> noInterest = new HashSet<>();
        final Set<String> listenNames = new LinkedHashSet<>();
        final Set<String> redeemed = new HashSet<>();
    }
    static final class Purchase { int id, goodsId, group; String type; long time; }
    static final class Group { int id; String name; }
    static final class Collect { int id, itemId, cls; long time; }
    static final class Note { int id, itemId, label; String content, idea; long time; }
    static final class Label { int id; String title; }
    static final class Message { String content; long time; }
    static final class Ledger { String text; long time, cents; boolean out; }
    static final class Coupon { int id; CouponT t; long start, end; boolean used; }
    static final class Record { int itemId; String verb; long time; }
    static final class Comment {
        int id, itemId, userId;
        String content, from;
        long time;
        final List<Comment> replies = new ArrayList<>();
    }

    final Seed seed;
    final Map<Integer, God> gods = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, Item> items = new LinkedHashMap<>();
    final Map<Integer, CouponT> couponTypes = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tradeOffsets = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    final List<String> rechargeOrders = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    String base = "http://127.0.0.1";
    private int mNextId = 10000;

    Store(Reader reader) {
        seed = new Gson().fromJson(reader, Seed.class);
        long today = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
        for (God g : seed.gods) gods.put(g.id, g);
        addGoods(seed.specials, "special", today);
        addGoods(seed.frees, "free", today);
        addGoods(seed.courses, "course", today);
        addGoods(seed.sites, "god", today);
        for (Item it : seed.items) {
            it.time = today - it.days * 86400L + 8 * 3600 + (it.id % 10) * 1800;
            it.readNum = it.read;
            if (it.content == null) it.content = "<p>" + it.summary + "</p>";
            if (it.price == null) it.price = "0.00";
            items.put(it.id, it);
        }
        for (CouponT t : seed.coupons) couponTypes.put(t.id, t);
        long now = now();
        for (SeedUser su : seed.users) {
            User u = newUser(su.id);
            u.telephone = su.telephone;
            u.password = su.password;
            u.username = su.username;
            u.logo = su.logo == null ? "" : su.logo;
            u.sex = su.sex;
            u.cents = cents(su.money);
            long spent = 0;
            if (su.bought != null) for (Bought b : su.bought) {
                Goods g = goods.get(b.id);
                Purchase p = new Purchase();
                p.id = nextId();
                p.type = b.type;
                p.goodsId = b.id;
                p.time = now - 86400L * 3;
                u.purchases.add(p);
                spent += cents(g.price);
            }
            if (u.cents + spent > 0) ledger(u, "账户充值", u.cents + spent, false, now - 86400L * 5);
            for (Purchase p : u.purchases) ledger(u, "购买《" + goods.get(p.goodsId).title + "》", cents(goods.get(p.goodsId).price), true, p.time);
            if (su.labels != null) for (String l : su.labels) {
                Label label = new Label();
                label.id = nextId();
                label.title = l;
                u.labels.add(label);
            }
            if (su.notes != null) for (SeedNote sn : su.notes) {
                Note n = new Note();
                n.id = nextId();
                n.itemId = sn.item;
                for (Label l : u.labels) if (l.title.equals(sn.label)) n.label = l.id;
                n.content = items.get(sn.item).summary;
                n.idea = sn.idea;
                n.time = now - sn.hours * 3600L;
                u.notes.add(n);
            }
            if (su.coupons != null) for (int t : su.coupons) addCoupon(u, couponTypes.get(t), today - 86400L, today + 86400L * couponTypes.get(t).valid_days);
            if (su.expired_coupons != null) for (int t : su.expired_coupons) addCoupon(u, couponTypes.get(t), today - 86400L * 60, today - 86400L);
        }
        if (seed.comments != null) for (SeedComment sc : seed.comments) {
            Comment c = comment(sc.article, sc.user, sc.content, "article", today - sc.days * 86400L + 10 * 3600);
            comments.add(c);
            if (sc.reply != null) c.replies.add(comment(sc.article, 0, sc.reply, "", c.time + 3600));
        }
    }

    private void addGoods(List<Goods> list, String kind, long today) {
        for (Goods g : list) {
            g.kind = kind;
            g.startTime = today + g.start * 86400L;
            g.endTime = today + g.end * 86400L + 86399;
            if (g.price == null) g.price = "0.00";
            goods.put(g.id, g);
        }
    }

    int nextId() {
        return ++mNextId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    User newUser(int id) {
        User u = new User();
        u.id = id > 0 ? id : nextId();
        long now = now();
        for (Msg m : seed.messages) addMessage(u, m.content, now - m.days * 86400L);
        users.put(u.id, u);
        return u;
    }

    void addMessage(User u, String content, long time) {
        Message m = new Message();
        m.content = content;
        m.time = time;
        u.messages.add(0, m);
    }

    void ledger(User u, String text, long cents, boolean out, long time) {
        Ledger l = new Ledger();
        l.text = text;
        l.cents = cents;
        l.out = out;
        l.time = time;
        u.ledger.add(0, l);
    }

    Coupon addCoupon(User u, CouponT t, long start, long end) {
        Coupon c = new Coupon();
        c.id = nextId();
        c.t = t;
        c.start = start;
        c.end = end;
        u.coupons.add(c);
        return c;
    }

    Comment comment(int itemId, int userId, String content, String from, long time) {
        Comment c = new Comment();
        c.id = nextId();
        c.itemId = itemId;
        c.userId = userId;
        c.content = content;
        c.from = from;
        c.time = time;
        return c;
    }

    User userFor(String id, String token) {
        if (id == null || token == null || token.isEmpty()) return null;
        try {
            User u = users.get(Integer.parseInt(id.trim()));
            return u != null && u.tokens.contains(token.trim()) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.telephone)) return u;
        return null;
    }

    String newToken(User u) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        u.tokens.add(sb.toString());
        return sb.toString();
    }

    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stubserver] 短信验证码 telephone=" + phone + " type=" + type + " code=" + code);
        return code;
    }

    boolean useSms(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c == null || !c.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- catalogue helpers ----

    static int typeCode(String kind) {
        for (int i = 1; i < KINDS.length; i++) if (KINDS[i].equals(kind)) return i;
        return 0;
    }

    Goods parent(Item it) {
        return goods.get(it.parent);
    }

    String kindOf(int id) {
        if (items.containsKey(id)) return items.get(id).kind;
        if (goods.containsKey(id)) return goods.get(id).kind;
        return "";
    }

    List<Item> itemsOf(int parent) {
        List<Item> list = new ArrayList<>();
        for (Item it : items.values()) if (it.parent == parent) list.add(it);
        list.sort(Comparator.comparingLong(a -> a.time));
        return list;
    }

    List<Item> itemsOfKind(String kind) {
        List<Item> list = new ArrayList<>();
        for (Item it : items.values()) if (it.kind.equals(kind)) list.add(it);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    List<Goods> goodsOfKind(String kind) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) if (g.kind.equals(kind)) list.add(g);
        return list;
    }

    boolean bought(User u, String type, int id) {
        if (u == null) return false;
        for (Purchase p : u.purchases) if (p.goodsId == id && p.type.equals(type)) return true;
        return false;
    }

    boolean owns(User u, Goods g) {
        return cents(g.price) == 0 || bought(u, g.kind, g.id);
    }

    boolean access(User u, Item it) {
        if (it.free == 1 || "free".equals(it.kind)) return true;
        Goods g = parent(it);
        if (g != null && !"article".equals(it.kind)) return owns(u, g);
        return cents(it.price) == 0 || bought(u, it.kind, it.id);
    }

    int isOrder(User u, Goods g) {
        return owns(u, g) ? 1 : 2;
    }

    int isOrder(User u, Item it) {
        return access(u, it) ? 1 : 2;
    }

    int buyers(Goods g) {
        int n = g.base_num;
        for (User u : users.values()) if (bought(u, g.kind, g.id)) n++;
        return n;
    }

    int collectNum(Item it) {
        int n = 0;
        for (User u : users.values()) for (Collect c : u.collects) if (c.itemId == it.id) n++;
        return n;
    }

    int commentNum(Item it) {
        int n = 0;
        for (Comment c : comments) if (c.itemId == it.id) n++;
        return n;
    }

    Collect collected(User u, int itemId, int cls) {
        if (u == null) return null;
        for (Collect c : u.collects) if (c.itemId == itemId && (cls == 0 || c.cls == cls)) return c;
        return null;
    }

    God godOf(Goods g) {
        God god = gods.get(g.god);
        return god != null ? god : seed.gods.get(0);
    }

    String url(String path) {
        if (path == null || path.isEmpty()) return "";
        return path.startsWith("http") ? path : base + path;
    }

    String audioUrl(Item it) {
        return it.audio > 0 ? base + "/files/audio/" + it.id + ".wav" : "";
    }

    String picOf(Item it) {
        if (it.pic != null) return url(it.pic);
        Goods g = parent(it);
        return g != null ? url(g.pic) : "";
    }

    String articleText(User u, Item it) {
        return access(u, it) ? it.content : "<p>" + it.summary + "</p><p>购买后可阅读全文</p>";
    }

    String albumName(Item it) {
        Goods g = parent(it);
        if (g != null) return g.title;
        return "like".equals(it.kind) ? "猜你喜欢" : "文章资讯";
    }

    String artist(Item it) {
        Goods g = parent(it);
        return g != null ? godOf(g).name : "编辑部";
    }

    void study(User u, Item it, String verb, int seconds) {
        if (u == null) return;
        long now = now();
        Record last = u.records.isEmpty() ? null : u.records.get(0);
        if (last != null && last.itemId == it.id && last.verb.equals(verb) && now - last.time < 1800) {
            last.time = now;
        } else {
            Record r = new Record();
            r.itemId = it.id;
            r.verb = verb;
            r.time = now;
            u.records.add(0, r);
        }
        if (seconds > 0) u.studySeconds.merge(LocalDate.now(ZONE), (long) seconds, Long::sum);
    }

    Set<Integer> studied(User u) {
        Set<Integer> set = new HashSet<>();
        if (u != null) for (Record r : u.records) set.add(r.itemId);
        return set;
    }

    long studySeconds(User u) {
        long s = 0;
        for (long v : u.studySeconds.values()) s += v;
        return s;
    }

    int studyDays(User u) {
        Set<LocalDate> days = new HashSet<>(u.studySeconds.keySet());
        for (Record r : u.records) days.add(Instant.ofEpochSecond(r.time).atZone(ZONE).toLocalDate());
        return days.size();
    }

    // ---- formatting ----

    static long cents(String money) {
        try {
            return new BigDecimal(money.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static String date(long seconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(seconds).atZone(ZONE));
    }

    static String clock(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    static <T> List<T> page(List<T> list, int pageNo, int size) {
        int from = (Math.max(pageNo, 1) - 1) * size;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
