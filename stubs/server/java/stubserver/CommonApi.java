// Stands in for the backend's common.php: collections, comments, notes and tags, audio lists, study progress, share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Collect;
import stubserver.Store.Comment;
import stubserver.Store.Goods;
import stubserver.Store.Item;
import stubserver.Store.Label;
import stubserver.Store.Note;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.IndexApi.id;
import static stubserver.Reply.o;

final class CommonApi {
    private CommonApi() {
    }

    static Reply handle(Store s, Req r) {
        User u = r.user;
        switch (r.path) {
            case "collectadd": {
                Item it = s.items.get(r.num("id", 0));
                if (it == null) return Reply.fail("内容不存在");
                int cls = r.num("class", 1) == 2 ? 2 : 1;
                if (s.collected(u, it.id, cls) != null) return Reply.fail("已经收藏过了");
                Collect c = new Collect();
                c.id = s.nextId();
                c.itemId = it.id;
                c.cls = cls;
                c.time = Store.now();
                u.collects.add(c);
                return Reply.ok("收藏成功", id(s.collectNum(it)));
            }
            case "collectdel":
                return r.json != null ? collectDelRows(u, r.json) : collectDel(s, r);
            case "comment": {
                Item it = s.items.get(r.num("id", 0));
                if (it == null) return Reply.fail("内容不存在");
                String text = r.str("content");
                if (text.isEmpty()) return Reply.fail("请输入评论内容");
                if (text.length() > 255) return Reply.fail("评论内容不能超过255字");
                s.comments.add(s.comment(it.id, u.id, text, r.str("type"), Store.now()));
                return Reply.ok("评论成功", "");
            }
            case "reply": {
                Comment target = null;
                for (Comment c : s.comments) if (c.id == r.num("id", 0)) target = c;
                if (target == null) return Reply.fail("评论不存在");
                String text = r.str("content");
                if (text.isEmpty()) return Reply.fail("请输入回复内容");
                if (text.length() > 255) return Reply.fail("回复内容不能超过255字");
                target.replies.add(s.comment(target.itemId, u.id, text, r.str("type"), Store.now()));
                return Reply.ok("回复成功", "");
            }
            case "noteadd":
                return noteAdd(s, r);
            case "getlabelList":
                return Reply.ok(UserApi.tags(u));
            case "labelSet": {
                String title = r.str("title");
                if (title.isEmpty()) return Reply.fail("请输入标签名称");
                if (title.length() > 10) return Reply.fail("标签名称不能超过10个字");
                for (Label l : u.labels) if (l.title.equals(title)) return Reply.fail("标签已存在");
                Label l = new Label();
                l.id = s.nextId();
                l.title = title;
                u.labels.add(l);
                return Reply.ok("添加成功", "");
            }
            case "gettitle": {
                Goods g = s.goods.get(r.num("id", 0));
                if (g == null) return Reply.fail("专栏不存在");
                return Reply.ok(o("pic", s.url(g.index_pic != null ? g.index_pic : g.pic), "title", g.title, "sunhead", g.sunhead));
            }
            case "trade": {
                String type = r.str("type");
                if (!"special".equals(type) && !"course".equals(type) && !"like".equals(type)) return Reply.fail("参数错误");
                String key = type + "/" + (u == null ? 0 : u.id);
                int offset = s.tradeOffsets.getOrDefault(key, 0) + 3;
                s.tradeOffsets.put(key, offset);
                return Reply.ok("换一批成功", IndexApi.batch(s, u, type, offset));
            }
            case "getMusicList":
                return musicList(s, r);
            case "getMusicUrl": {
                Item it = s.items.get(r.num("id", 0));
                if (it == null || it.audio <= 0) return Reply.fail("暂无音频");
                if (!s.access(u, it)) return Reply.fail("请先购买");
                return Reply.ok(music(s, it));
            }
            case "studyRecord": {
                Item it = s.items.get(r.num("article_id", 0));
                if (it == null) return Reply.fail("内容不存在");
                int plan = Math.max(0, Math.min(1000, r.num("plan", 0)));
                u.progress.merge(it.id, plan, Math::max);
                s.study(u, it, r.num("class", 2) == 2 ? "收听" : "阅读", 10);
                return Reply.ok("记录成功", "");
            }
            case "share": {
                int id = r.num("id", 0);
                Item it = s.items.get(id);
                Goods g = s.goods.get(id);
                if (it != null) return Reply.ok(o("title", it.title, "des", it.summary));
                if (g != null) return Reply.ok(o("title", g.title, "des", g.sunhead));
                return Reply.fail("内容不存在");
            }
            default:
                return null;
        }
    }

    static Map<String, Object> music(Store s, Item it) {
        return o("songId", (long) it.id, "musicName", it.title, "artist", s.artist(it), "albumId", Store.typeCode(it.kind),
                "albumName", s.albumName(it), "albumData", s.picOf(it), "url", s.audioUrl(it), "duration", it.audio,
                "size", Media.wavSize(it.audio), "islocal", false);
    }

    private static Reply collectDel(Store s, Req r) {
        User u = r.user;
        Item it = s.items.get(r.num("id", 0));
        if (it == null) return Reply.fail("内容不存在");
        Collect c = s.collected(u, it.id, r.has("class") ? r.num("class", 0) : 0);
        if (c == null) c = s.collected(u, it.id, 0);
        if (c == null) return Reply.fail("尚未收藏");
        u.collects.remove(c);
        return Reply.ok("已取消收藏", id(s.collectNum(it)));
    }

    private static Reply collectDelRows(User u, JsonElement json) {
        Set<String> ids = new HashSet<>();
        JsonArray rows = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) rows.add(json);
        for (JsonElement e : rows) {
            if (!e.isJsonObject()) continue;
            JsonObject row = e.getAsJsonObject();
            if (row.has("id") && !row.get("id").isJsonNull()) ids.add(row.get("id").getAsString());
        }
        if (!u.collects.removeIf(c -> ids.contains(String.valueOf(c.id)))) return Reply.fail("请选择要删除的收藏");
        return Reply.ok("删除成功", "");
    }

    private static Reply noteAdd(Store s, Req r) {
        User u = r.user;
        Item it = s.items.get(r.num("article_id", 0));
        if (it == null) return Reply.fail("内容不存在");
        Label label = null;
        for (Label l : u.labels) if (l.id == r.num("label", 0)) label = l;
        if (label == null) return Reply.fail("请选择标签");
        if (r.str("idea").isEmpty()) return Reply.fail("请输入笔记内容");
        Note n = null;
        if (!r.str("id").isEmpty()) {
            for (Note x : u.notes) if (x.id == r.num("id", 0)) n = x;
            if (n == null) return Reply.fail("笔记不存在");
        } else {
            n = new Note();
            n.id = s.nextId();
            n.itemId = it.id;
            u.notes.add(n);
        }
        n.label = label.id;
        n.content = r.str("content");
        n.idea = r.str("idea");
        n.time = Store.now();
        return Reply.ok("保存成功", UserApi.note(s, n));
    }

    private static Reply musicList(Store s, Req r) {
        User u = r.user;
        boolean freeOnly = r.num("is_free", 0) == 1;
        int pid = r.num("pid", 0);
        int id = r.num("id", 0);
        List<Item> list = new ArrayList<>();
        if (pid != 0 || s.goods.containsKey(id)) {
            list.addAll(s.itemsOf(pid != 0 ? pid : id));
        } else if (id != 0) {
            Item it = s.items.get(id);
            if (it == null) return Reply.fail("内容不存在");
            if (!s.access(u, it)) return Reply.fail("请先购买");
            List<Item> siblings = s.parent(it) != null ? s.itemsOf(it.parent) : Store.reversed(s.itemsOfKind(it.kind));
            int at = siblings.indexOf(it);
            list.addAll(siblings.subList(at, siblings.size()));
            list.addAll(siblings.subList(0, at));
        } else {
            for (Item it : s.items.values()) list.add(it);
            list.sort((a, b) -> Long.compare(b.time, a.time));
        }
        List<Object> music = new ArrayList<>();
        for (Item it : list) {
            if (it.audio <= 0 || !s.access(u, it) || (freeOnly && it.free != 1 && !"free".equals(it.kind))) continue;
            music.add(music(s, it));
        }
        return Reply.ok(o("music", music));
    }
}
