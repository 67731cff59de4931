// Stands in for the backend's user.php: profile, phone and password, bindings, notes, collections, records, messages, balance.
package stubserver;

import stubserver.Store.Collect;
import stubserver.Store.Comment;
import stubserver.Store.Item;
import stubserver.Store.Label;
import stubserver.Store.Note;
import stubserver.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.IndexApi.id;
import static stubserver.Reply.o;

final class UserApi {
    static final String[] SEX = {"保密", "男", "女"};

    private UserApi() {
    }

    static Reply handle(Store s, Req r) {
        User u = r.user;
        switch (r.path) {
            case "aboutUs":
                return Reply.ok(o("telephone", s.seed.about.telephone, "man_num", s.seed.about.man_num, "email", s.seed.about.email));
            case "help": {
                List<Object> list = new ArrayList<>();
                for (Store.Help h : Store.page(s.seed.help, r.page(), Store.PAGE)) list.add(o("id", id(h.id), "title", h.title, "content", h.content));
                return Reply.ok(list);
            }
            case "helpDetail":
                for (Store.Help h : s.seed.help) if (h.id == r.num("id", 0)) return Reply.ok(o("id", id(h.id), "title", h.title, "content", h.content));
                return Reply.fail("帮助内容不存在");
            case "myIndex":
                if (u == null) return Reply.ok(o("count", "0"));
                return Reply.ok(o("count", id(s.studied(u).size()), "userinfo", o("username", u.username, "logo", s.url(u.logo),
                        "study_time", String.valueOf(s.studySeconds(u) / 60), "study_day", id(s.studyDays(u)))));
            case "idea":
                if (r.str("idea").isEmpty()) return Reply.fail("请输入反馈内容");
                s.feedback.add(u.id + " " + r.str("data") + " " + r.str("idea"));
                return Reply.ok("感谢您的反馈", "");
            case "boundIndex":
                return Reply.ok(o("weixin_id", u.binds.containsKey("WEIXIN") ? 1 : 0, "qq_id", u.binds.containsKey("QQ") ? 1 : 0,
                        "weibo_id", u.binds.containsKey("SINA") ? 1 : 0));
            case "boundThreeSides": {
                String type = r.str("type");
                String uid = !r.str("uid").isEmpty() ? r.str("uid") : r.str("openid");
                if (!"WEIXIN".equals(type) && !"QQ".equals(type) && !"SINA".equals(type)) return Reply.fail("参数错误");
                if (uid.isEmpty()) return Reply.fail("授权信息不完整");
                for (User x : s.users.values()) if (x != u && uid.equals(x.binds.get(type))) return Reply.fail("该账号已绑定其他用户");
                u.binds.put(type, uid);
                return Reply.ok("绑定成功", "");
            }
            case "editTelephone":
                if (!u.telephone.equals(r.str("telephone"))) return Reply.fail("手机号与当前账号不一致");
                if (!s.useSms(u.telephone, r.str("code"))) return Reply.fail("验证码错误");
                u.phoneCheckedAt = Store.now();
                return Reply.ok("验证成功", "");
            case "newTelephone": {
                String phone = r.str("telephone");
                if (!phone.matches(LoginApi.MOBILE)) return Reply.fail("请输入正确的手机号");
                if (s.byPhone(phone) != null) return Reply.fail("该手机号已注册");
                if (Store.now() - u.phoneCheckedAt > 1800) return Reply.fail("请先验证原手机号");
                if (!s.useSms(phone, r.str("code"))) return Reply.fail("验证码错误");
                u.telephone = phone;
                u.phoneCheckedAt = 0;
                return Reply.ok("手机号修改成功", phone);
            }
            case "editPassword":
                if (!u.password.equals(r.str("oldpassword"))) return Reply.fail("原密码错误");
                if (!r.str("password").matches(LoginApi.PASSWORD)) return Reply.fail("密码须为6-16位字母或数字");
                u.password = r.str("password");
                return Reply.ok("密码修改成功", u.password);
            case "getUserInfo":
                return Reply.ok(List.of(o("username", u.username, "sex", SEX[u.sex], "birth", u.birth, "history", u.history,
                        "unit", u.unit, "position", u.position, "email", u.email, "study_tier", u.studyTier, "logo", s.url(u.logo))));
            case "editUserInfo":
                return editInfo(u, r);
            case "editLogo": {
                if (r.file == null || r.file.length == 0) return Reply.fail("请选择图片");
                String ext = r.fileType.contains("png") || r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
                String name = u.id + "_" + s.nextId() + ext;
                s.uploads.put(name, r.file);
                u.logo = "/files/upload/" + name;
                return Reply.ok("头像上传成功", s.url(u.logo));
            }
            case "noteList":
                return noteList(s, r);
            case "labeldel": {
                Label label = null;
                for (Label l : u.labels) if (l.id == r.num("id", 0)) label = l;
                if (label == null) return Reply.fail("标签不存在");
                u.labels.remove(label);
                int lid = label.id;
                u.notes.removeIf(n -> n.label == lid);
                return Reply.ok("删除成功", "");
            }
            case "notedel":
                if (!u.notes.removeIf(n -> n.id == r.num("id", 0))) return Reply.fail("笔记不存在");
                return Reply.ok("删除成功", "");
            case "collectList":
                return collections(s, r, 0);
            case "collectText":
                return collections(s, r, 1);
            case "collectMusic":
                return collections(s, r, 2);
            case "studyRecord":
                return studyRecord(s, r);
            case "messageCenter": {
                List<Object> list = new ArrayList<>();
                for (Store.Message m : Store.page(u.messages, r.page(), Store.PAGE)) {
                    list.add(o("content", m.content, "time", Store.date(m.time, "yyyy-MM-dd HH:mm")));
                }
                return Reply.ok(list);
            }
            case "payRecord": {
                List<Object> list = new ArrayList<>();
                for (Store.Ledger l : Store.page(u.ledger, r.page(), Store.PAGE)) {
                    list.add(o("case", l.text, "time", Store.date(l.time, "yyyy-MM-dd HH:mm"), "type", l.out ? "支出" : "收入",
                            "money", Store.money(l.cents)));
                }
                return Reply.ok(list);
            }
            case "recharge": {
                List<Object> options = new ArrayList<>();
                for (String n : s.seed.recharge) options.add(o("num", n));
                return Reply.ok(o("now_money", Store.money(u.cents), "money", options));
            }
            case "CouponRedeemCode": {
                String code = r.str("code").toUpperCase();
                Integer t = s.seed.redeem_codes.get(code);
                if (t == null) return Reply.fail("兑换码无效");
                if (!u.redeemed.add(code)) return Reply.fail("该兑换码已使用");
                Store.CouponT type = s.couponTypes.get(t);
                long now = Store.now();
                s.addCoupon(u, type, now, now + 86400L * type.valid_days);
                s.addMessage(u, "您已成功兑换优惠券「" + type.coupon_name + "」", now);
                return Reply.ok("兑换成功", "");
            }
            case "commentlist":
                return commentList(s, r);
            case "commentDel": {
                int cid = r.num("id", 0);
                for (Comment c : s.comments) {
                    if (c.id == cid && c.userId == u.id) {
                        s.comments.remove(c);
                        return Reply.ok("删除成功", "");
                    }
                    if (c.replies.removeIf(x -> x.id == cid && x.userId == u.id)) return Reply.ok("删除成功", "");
                }
                return Reply.fail("评论不存在");
            }
            default:
                return null;
        }
    }

    private static Reply editInfo(User u, Req r) {
        if (r.has("username") && r.str("username").isEmpty()) return Reply.fail("昵称不能为空");
        if (r.has("sex") && (r.num("sex", -1) < 0 || r.num("sex", -1) > 2)) return Reply.fail("性别参数错误");
        if (!r.str("email").isEmpty() && !r.str("email").matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return Reply.fail("邮箱格式不正确");
        if (r.has("username")) u.username = r.str("username");
        if (r.has("sex")) u.sex = r.num("sex", 0);
        if (r.has("study_tier")) u.studyTier = r.str("study_tier");
        if (r.has("birth")) u.birth = r.str("birth");
        if (r.has("history")) u.history = r.str("history");
        if (r.has("unit")) u.unit = r.str("unit");
        if (r.has("position")) u.position = r.str("position");
        if (r.has("email")) u.email = r.str("email");
        return Reply.ok("保存成功", "");
    }

    static Map<String, Object> note(Store s, Note n) {
        Item it = s.items.get(n.itemId);
        return o("id", id(n.id), "article_id", id(n.itemId), "type", it.kind, "content", n.content, "idea", n.idea,
                "day", Store.date(n.time, "yyyy-MM-dd"), "time", Store.date(n.time, "HH:mm"), "title", it.title);
    }

    static List<Object> tags(User u) {
        List<Object> list = new ArrayList<>();
        for (Label l : u.labels) list.add(o("id", l.id, "title", l.title, "name", l.title));
        return list;
    }

    private static Reply noteList(Store s, Req r) {
        User u = r.user;
        int label = r.num("label", 0);
        if (label == 0 && !u.labels.isEmpty()) label = u.labels.get(0).id;
        List<Note> notes = new ArrayList<>();
        for (Note n : u.notes) if (label == 0 || n.label == label) notes.add(n);
        notes.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (Note n : Store.page(notes, r.page(), Store.PAGE)) list.add(note(s, n));
        return Reply.ok(o("note", list, "label", tags(u)));
    }

    private static Reply collections(Store s, Req r, int cls) {
        User u = r.user;
        List<Collect> all = new ArrayList<>();
        for (Collect c : u.collects) if (cls == 0 || c.cls == cls) all.add(c);
        if (r.num("order", 0) == 1) all = Store.reversed(all);
        List<Object> rows = new ArrayList<>();
        for (Collect c : Store.page(all, r.page(), Store.PAGE)) {
            Item it = s.items.get(c.itemId);
            rows.add(o("id", id(c.id), "type", it.kind, "collect_id", id(it.id), "article", it.title, "title", s.albumName(it),
                    "content", id(it.audio)));
        }
        return Reply.ok(o("count", all.size(), "music", rows));
    }

    private static Reply studyRecord(Store s, Req r) {
        User u = r.user;
        List<Object> seven = new ArrayList<>();
        LocalDate today = LocalDate.now(Store.ZONE);
        for (int i = 6; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            seven.add(o("date", String.format("%02d/%02d", d.getMonthValue(), d.getDayOfMonth()),
                    "time", u.studySeconds.getOrDefault(d, 0L) / 60));
        }
        List<Object> record = new ArrayList<>();
        for (Store.Record rec : Store.page(u.records, r.page(), Store.PAGE)) {
            record.add(o("day", Store.date(rec.time, "yyyy-MM-dd"), "hour", Store.date(rec.time, "HH:mm"), "type", rec.verb,
                    "title", s.items.get(rec.itemId).title));
        }
        return Reply.ok(o("user", o("user_logo", s.url(u.logo), "study_time", String.valueOf(s.studySeconds(u) / 60),
                "study_count", id(s.studied(u).size()), "study_day", id(s.studyDays(u))), "seven", seven, "record", record));
    }

    private static Reply commentList(Store s, Req r) {
        User u = r.user;
        List<Comment> mine = new ArrayList<>();
        for (Comment c : s.comments) {
            if (c.userId == u.id) mine.add(c);
            for (Comment x : c.replies) if (x.userId == u.id) mine.add(x);
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (Comment c : Store.page(mine, r.page(), Store.PAGE)) {
            Item it = s.items.get(c.itemId);
            list.add(o("id", id(c.id), "content", c.content, "type", it.kind, "title", it.title, "add_time", c.time, "type_id", id(it.id)));
        }
        return Reply.ok(o("comment", list));
    }
}
