// Stand-in for the app's backend (not the real server): one handler per endpoint the app calls.
package server;

import server.Store.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Api {
    /** What an endpoint answers: {code, msg, data}; data goes out encrypted. */
    static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private static final int PAGE = 10;
    private final Store s;
    private String base;

    Api(Store store) {
        s = store;
    }

    static Reply ok(Object data) { return new Reply(1, "ok", data); }

    static Reply fail(String msg) { return new Reply(0, msg, m()); }

    /** Answers one call; p is the decrypted param JSON, base this server's address as the caller sees it. */
    Reply call(String path, Map<String, Object> p, String base) throws Exception {
        synchronized (s) {
            this.base = base;
            User u = s.user(num(p, "user_id"));
            switch (path) {
                case "api/activate": return activate(u);
                case "user/versiondata": s.versionDownloads.merge(str(p, "channel_id"), 1, Integer::sum); return ok(m());
                case "api/advert/pv": s.advertClicks.merge(num(p, "advert_id"), 1, Integer::sum); return ok(m());
                case "api/index": return index();
                case "api/renewal": return renewal(num(p, "week"), num(p, "page"));
                case "api/more": return more(num(p, "rank_id"));
                case "api/freetime": return ok(m("above", briefs(s.d.freetime.get("above")), "under", briefs(s.d.freetime.get("under"))));
                case "api/rank": return rank(num(p, "type"));
                case "api/label/list": return ok(s.d.labels.stream().map(l -> m("label_id", l.label_id, "title", l.title)).collect(Collectors.toList()));
                case "api/label/cartoon": return labelCartoon(num(p, "label_id"), num(p, "type"), num(p, "free"), num(p, "page"));
                case "api/search": return search(str(p, "key"));
                case "api/cartoon/info": return info(u, s.comics.get(num(p, "cartoon_id")));
                case "api/cartoon/chapterlist": return chapterList(u, s.comics.get(num(p, "cartoon_id")));
                case "api/cartoon/read": return read(u, num(p, "chapter_id"), str(p, "next_type"));
                case "api/cartoon/chapter/buyall": return buyAll(u, s.comics.get(num(p, "cartoon_id")));
                case "api/cartoon/collect": return collect(u, s.comics.get(num(p, "cartoon_id")));
                case "api/cartoon/collectlist": return collectList(u);
                case "api/comment/list": return commentList(u, num(p, "cartoon_id"));
                case "api/comment/info": return commentInfo(u, s.comment(num(p, "comment_id")));
                case "api/comment/add": return commentAdd(u, num(p, "cartoon_id"), str(p, "content"), num(p, "comment_id"));
                case "api/comment/like": return commentLike(u, s.comment(num(p, "comment_id")));
                case "api/monthlys/index": return monthlysIndex(u, s.comics.get(num(p, "cartoon_id")));
                case "api/monthlys/buylist": return u == null ? fail("not logged in") : ok(m("user_gold", u.gold, "list",
                        s.d.ticket_packs.stream().map(t -> m("number", t.number, "gold", t.gold)).collect(Collectors.toList())));
                case "api/monthlys/buy": return monthlysBuy(u, num(p, "monthlys"));
                case "api/cartoon/monthlys": return vote(u, s.comics.get(num(p, "cartoon_id")), num(p, "monthlys"));
                case "api/gift/buylist": return ok(m("list", s.d.gifts.stream().map(g -> m("gift_id", g.gift_id, "name", g.name,
                        "image", img("gift", g.gift_id), "gold", g.gold)).collect(Collectors.toList())));
                case "api/cartoon/gift": return gift(u, s.comics.get(num(p, "cartoon_id")), num(p, "gift_id"), num(p, "number"));
                case "api/my/award/record": return awardRecord(u);
                case "api/send/msg": return sendMsg(str(p, "mobile"));
                case "api/login/mobile": return loginMobile(str(p, "mobile"), str(p, "code"));
                case "api/login/qq": return loginQq(str(p, "openid"), str(p, "username"), str(p, "head"));
                case "api/login/wx": return loginWx(str(p, "code"));
                case "api/user/info": return userInfo(u);
                case "api/my/goldlist": return goldList(u);
                case "api/my/viplist": return vipList(u);
                case "api/my/pmentlist": return pmentList(u);
                case "api/pment": return pment(u, num(p, "type"), num(p, "pay_id"), num(p, "pay_type"));
                case "api/my/pment/record": return pmentRecord(u, num(p, "type"));
                case "api/sign/index": return signIndex(u, num(p, "type"));
                case "api/sign": return sign(u);
                case "api/task/getgold": return taskGold(u, num(p, "task_id"));
                case "api/task/readtime": return taskEvent(u, "read");
                case "api/task/share": return taskEvent(u, "share");
                case "api/my/message": return messages(u, num(p, "type"));
                case "api/user/back": return feedback(u, str(p, "contact"), str(p, "text"));
                default: return fail("unknown endpoint " + path);
            }
        }
    }

    // ---- values ----

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A param value as text: the app sends ids and numbers as strings or ints (Gson reads ints as doubles). */
    static String str(Map<String, Object> p, String key) {
        Object v = p.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? "" : v.toString().trim();
    }

    static int num(Map<String, Object> p, String key) {
        try {
            return Integer.parseInt(str(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String img(String kind, Object id) { return base + "/img/" + kind + "/" + id + ".png"; }

    String link(String url) { return url.startsWith("/") ? base + url : url; }

    String head(User u) { return u.head.isEmpty() ? img("head", u.id) : u.head; }

    String lastChapter(Comic c) { return "第" + c.chapters + "话"; }

    List<String> labels(Comic c) {
        List<String> titles = new ArrayList<>();
        for (Label l : s.d.labels) if (c.labels.contains(l.label_id) && titles.size() < 3) titles.add(l.title);
        return titles;
    }

    Map<String, Object> brief(Comic c) { return m("cartoon_id", c.id, "cover", img("cover", c.id), "name", c.name, "author", c.author); }

    Map<String, Object> row(Comic c) {
        Map<String, Object> row = brief(c);
        row.put("last_update_chapter", lastChapter(c));
        row.put("label", labels(c));
        return row;
    }

    List<Map<String, Object>> briefs(List<Integer> ids) {
        return ids.stream().map(s.comics::get).filter(Objects::nonNull).map(this::brief).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(page - 1, 0) * PAGE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(from + PAGE, list.size()));
    }

    List<Map<String, Object>> voters(Comic c, boolean asText) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : s.topVoters(c)) {
            User v = s.user(e.getKey());
            if (v != null && list.size() < 3) list.add(m("head", head(v), "username", v.username, "monthlys", asText ? String.valueOf(e.getValue()) : e.getValue()));
        }
        return list;
    }

    Map<String, Object> commentRow(User u, Comment c) {
        User author = s.user(c.user_id);
        int replies = (int) s.comments.stream().filter(r -> r.parent == c.id).count();
        return m("comment_id", c.id, "username", author.username, "head", head(author), "created_at", c.created_at, "content", c.content,
                "comments", replies, "likes", c.likes.size(), "is_like", u != null && c.likes.contains(u.id) ? 1 : 0);
    }

    List<Map<String, Object>> commentRows(User u, Predicate<Comment> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = s.comments.size() - 1; i >= 0; i--) if (which.test(s.comments.get(i))) list.add(commentRow(u, s.comments.get(i)));
        return list;
    }

    // ---- start, home, discovery ----

    Reply activate(User u) {
        Store.Config c = s.d.config;
        return ok(m("android_interface_type", 0, "android_interface", base, "user_id", u == null ? 0 : u.id,
                "az_version", m("is_save", c.version.is_save, "url", link(c.version.url), "info", c.version.info),
                "login_qqappid", c.login_qqappid, "login_wxappid", c.login_wxappid, "login_wxsecret", c.login_wxsecret,
                "share_url", link(c.share_url), "qq", c.qq, "wx", c.wx));
    }

    Reply index() {
        List<Object> sections = new ArrayList<>();
        for (Section sec : s.d.home) sections.add(m("rank_id", sec.rank_id, "title", sec.title, "list", briefs(sec.list)));
        return ok(m("cartoon", sections,
                "banner", s.d.banners.stream().map(id -> m("cartoon_id", id, "image", img("banner", id))).collect(Collectors.toList()),
                "advert", s.d.adverts.stream().map(a -> m("size", a.size, "image", img("advert", a.advert_id), "url", link(a.url), "advert_id", a.advert_id)).collect(Collectors.toList()),
                "notice", s.d.announcements.stream().map(n -> m("name", n.name, "intro", n.intro)).collect(Collectors.toList())));
    }

    /** Tabs are the last seven days, today last; a tab lists the comics scheduled on that weekday. */
    Reply renewal(int week, int page) {
        LocalDate today = LocalDate.now();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 7; i++) titles.add(i == 6 ? "今天" : today.minusDays(6 - i).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA));
        LocalDate day = today.minusDays(6 - Math.min(Math.max(week, 0), 6));
        List<Integer> ids = s.d.schedule.getOrDefault(String.valueOf(day.getDayOfWeek().getValue()), new ArrayList<>());
        List<Map<String, Object>> list = page(ids, page).stream().map(s.comics::get).map(this::row).collect(Collectors.toList());
        return ok(m("week", titles, "list", list));
    }

    Reply more(int rankId) {
        for (Section sec : s.d.home) if (sec.rank_id == rankId) return ok(sec.list.stream().map(s.comics::get).map(this::row).collect(Collectors.toList()));
        return ok(new ArrayList<>());
    }

    /** type 1 popular, 2 new, 3 finished, 4 updated, 5 this week's tickets, 6 collections. */
    Reply rank(int type) {
        List<Comic> list = new ArrayList<>(s.comics.values());
        if (type == 3) list.removeIf(c -> !c.finished);
        Comparator<Comic> order = type == 2 ? Comparator.comparing((Comic c) -> c.created).reversed()
                : type == 4 ? Comparator.comparing((Comic c) -> c.updated).reversed()
                : type == 5 ? Comparator.comparingInt((Comic c) -> -s.weekTickets(c))
                : type == 6 ? Comparator.comparingInt((Comic c) -> -s.collectors(c))
                : Comparator.comparingInt((Comic c) -> -c.views);
        list.sort(order);
        return ok(m("list", list.stream().map(this::row).collect(Collectors.toList())));
    }

    /** type 0 recommended (catalogue order), 1 hottest, 2 updated, 3 finished; free 0 all, 1 free, 2 paid. */
    Reply labelCartoon(int labelId, int type, int free, int page) {
        List<Comic> list = new ArrayList<>();
        for (Comic c : s.comics.values()) {
            boolean isFree = c.free >= c.chapters;
            if (c.labels.contains(labelId) && (type != 3 || c.finished) && (free == 0 || (free == 1) == isFree)) list.add(c);
        }
        if (type == 1) list.sort(Comparator.comparingInt((Comic c) -> -c.views));
        if (type == 2) list.sort(Comparator.comparing((Comic c) -> c.updated).reversed());
        return ok(page(list, page).stream().map(this::row).collect(Collectors.toList()));
    }

    Reply search(String key) {
        if (key.isEmpty()) return ok(m("list", s.d.recommend.stream().map(s.comics::get).map(this::row).collect(Collectors.toList()), "hotword", s.d.hotwords));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comic c : s.comics.values()) if (c.name.contains(key) || c.author.contains(key)) list.add(row(c));
        return ok(m("list", list, "hotword", new ArrayList<>()));
    }

    // ---- comic, chapters, reading ----

    List<Map<String, Object>> recommend(Comic except) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : s.d.recommend) if (id != except.id && list.size() < 3) list.add(brief(s.comics.get(id)));
        return list;
    }

    Reply info(User u, Comic c) {
        if (c == null) return fail("no such comic");
        return ok(m("cartoon_id", c.id, "name", c.name, "cover", img("cover", c.id), "intro", c.intro, "label", labels(c),
                "is_collect", u != null && u.collect.contains(c.id) ? 1 : 0,
                "monthlys", s.weekTickets(c), "monthlys_rank", s.ticketRanking().indexOf(c) + 1, "monthlys_user", voters(c, false),
                "comment", commentRows(u, x -> x.cartoon_id == c.id && x.parent == 0).stream().limit(3).collect(Collectors.toList()),
                "recommend", recommend(c),
                "advert", s.d.adverts.stream().map(a -> m("size", a.size, "image", img("advert", a.advert_id), "url", link(a.url), "advert_id", a.advert_id)).collect(Collectors.toList())));
    }

    Reply chapterList(User u, Comic c) {
        if (c == null) return fail("no such comic");
        List<Object> list = new ArrayList<>();
        for (Chapter ch : s.chaptersOf(c))
            list.add(m("chapter_id", ch.id, "name", ch.name, "cover", img("chapter", ch.id), "created_at", ch.created_at, "type", s.readable(u, ch) ? 1 : 0));
        return ok(m("rate", c.finished ? "已完结" : "连载中", "last_update_chapter", lastChapter(c), "list", list));
    }

    /** A locked chapter is bought when next_type is "" (auto-buy, or the "buy now" button) and the gold is enough. */
    Reply read(User u, int chapterId, String nextType) {
        Chapter ch = s.chapters.get(chapterId);
        // No such chapter (id 0 past either end): no fields the reader would take over; it then tells 「已经是第一章啦~」 / 「已经是最后一章啦~」.
        if (ch == null) return ok(null);
        Comic c = ch.comic;
        if (!s.readable(u, ch) && u != null && nextType.isEmpty() && u.gold >= ch.price) {
            u.gold -= ch.price;
            u.bought.add(ch.id);
        }
        int prev = ch.index > 1 ? ch.id - 1 : 0;
        int next = ch.index < c.chapters ? ch.id + 1 : 0;
        String current = ch.index + "/" + c.chapters;
        Map<String, Object> data = m("cartoon_id", c.id, "name", ch.name, "current", current, "prev_id", prev, "next_id", next,
                "is_collect", u != null && u.collect.contains(c.id) ? 1 : 0, "monthlys_user", voters(c, true));
        List<Object> pages = new ArrayList<>();
        if (s.readable(u, ch)) {
            c.views++;
            for (int n = 1; n <= c.pages; n++)
                pages.add(m("url", img("page", ch.id + "-" + n), "width", s.d.config.page_width, "height", s.d.config.page_height,
                        "name", ch.name, "current", current, "prev_id", prev, "next_id", next));
            data.put("is_read", 1);
        } else {
            List<Chapter> locked = s.locked(u, c);
            int all = locked.stream().mapToInt(x -> x.price).sum();
            data.put("is_read", 0);
            data.put("prompt", m("chapter_name", ch.name, "chapter_gold", String.valueOf(ch.price), "cartoon_gold", String.valueOf(all),
                    "cartoon_raw_gold", String.valueOf(all), "cartoon_chapter_remain", String.valueOf(locked.size()),
                    "user_gold", String.valueOf(u == null ? 0 : u.gold)));
        }
        data.put("list", pages);
        return ok(data);
    }

    /** Buys every chapter of the comic the user can't read yet, at the server's price (the sent gold is not trusted). */
    Reply buyAll(User u, Comic c) {
        if (u == null || c == null) return fail("not logged in or no such comic");
        List<Chapter> locked = s.locked(u, c);
        int price = locked.stream().mapToInt(x -> x.price).sum();
        if (u.gold < price) return fail("金币不足");
        u.gold -= price;
        for (Chapter ch : locked) u.bought.add(ch.id);
        return ok(m());
    }

    Reply collect(User u, Comic c) {
        if (u == null || c == null) return fail("not logged in or no such comic");
        if (!u.collect.remove((Integer) c.id)) {
            u.collect.add(c.id);
            s.event(u, "collect");
        }
        return ok(m());
    }

    Reply collectList(User u) {
        List<Object> list = new ArrayList<>();
        if (u != null) for (int i = u.collect.size() - 1; i >= 0; i--) {
            Comic c = s.comics.get(u.collect.get(i));
            Map<String, Object> row = brief(c);
            row.put("intro", c.intro);
            list.add(row);
        }
        return ok(m("list", list, "rec", briefs(s.d.recommend)));
    }

    // ---- comments ----

    Reply commentList(User u, int cartoonId) {
        return ok(m("list", commentRows(u, x -> x.cartoon_id == cartoonId && x.parent == 0)));
    }

    Reply commentInfo(User u, Comment c) {
        if (c == null) return fail("no such comment");
        Map<String, Object> info = commentRow(u, c);
        List<Map<String, Object>> replies = commentRows(u, x -> x.parent == c.id);
        return ok(m("info", info, "list", replies));
    }

    /** A reply (comment_id set) also leaves a type-2 message for the parent comment's author. */
    Reply commentAdd(User u, int cartoonId, String content, int parentId) {
        Comment parent = parentId == 0 ? null : s.comment(parentId);
        if (u == null || content.isEmpty() || (parentId != 0 && parent == null)) return fail("not logged in, empty text or no such comment");
        Comment c = new Comment();
        c.id = s.comments.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.cartoon_id = parent != null ? parent.cartoon_id : cartoonId;
        if (!s.comics.containsKey(c.cartoon_id)) return fail("no such comic");
        c.user_id = u.id;
        c.parent = parentId;
        c.content = content;
        c.created_at = Store.now();
        s.comments.add(c);
        if (parent != null && parent.user_id != u.id) {
            User to = s.user(parent.user_id);
            s.message(to.id, 2, m("content", content, "head", head(u), "username", u.username, "created_at", c.created_at,
                    "p_username", to.username, "p_content", parent.content, "pid", parent.id, "cartoon_id", c.cartoon_id));
        }
        s.event(u, "comment");
        return ok(m());
    }

    Reply commentLike(User u, Comment c) {
        if (u == null || c == null) return fail("not logged in or no such comment");
        if (!c.likes.remove(u.id)) c.likes.add(u.id);
        return ok(m());
    }

    // ---- monthly tickets and gifts ----

    Reply monthlysIndex(User u, Comic c) {
        if (c == null) return fail("no such comic");
        List<Comic> ranking = s.ticketRanking();
        int rank = ranking.indexOf(c);
        int gap = rank == 0 ? 0 : s.weekTickets(ranking.get(rank - 1)) - s.weekTickets(c) + 1;
        return ok(m("cartoon_name", c.name, "monthlys", s.weekTickets(c), "monthlys_gap", gap, "rownum", rank + 1,
                "user_monthlys", u == null ? 0 : u.monthlys, "list", s.d.ticket_options));
    }

    Reply monthlysBuy(User u, int number) {
        TicketPack pack = s.d.ticket_packs.stream().filter(t -> t.number == number).findFirst().orElse(null);
        if (u == null || pack == null) return fail("not logged in or no such pack");
        if (u.gold < pack.gold) return fail("金币不足");
        u.gold -= pack.gold;
        u.monthlys += pack.number;
        return ok(m());
    }

    Reply vote(User u, Comic c, int n) {
        if (u == null || c == null) return fail("not logged in or no such comic");
        if (n <= 0 || n > u.monthlys) return fail("月票不足");
        u.monthlys -= n;
        Vote v = new Vote();
        v.user_id = u.id;
        v.cartoon_id = c.id;
        v.n = n;
        v.week = Store.week();
        s.votes.add(v);
        award(u, 1, n, c);
        s.event(u, "vote");
        return ok(m());
    }

    Reply gift(User u, Comic c, int giftId, int number) {
        Gift g = s.d.gifts.stream().filter(x -> x.gift_id == giftId).findFirst().orElse(null);
        if (u == null || c == null || g == null || number <= 0) return fail("not logged in, no such comic/gift or no count");
        int cost = g.gold * number;
        if (u.gold < cost) return new Reply(1002, "金币不足", m());
        u.gold -= cost;
        award(u, 2, cost, c);
        return ok(m());
    }

    void award(User u, int type, int datum, Comic c) {
        Award a = new Award();
        a.user_id = u.id;
        a.type = type;
        a.datum = datum;
        a.cartoon_id = c.id;
        a.created_at = Store.now();
        s.awards.add(a);
    }

    Reply awardRecord(User u) {
        if (u == null) return fail("not logged in");
        List<Object> list = new ArrayList<>();
        for (int i = s.awards.size() - 1; i >= 0; i--) {
            Award a = s.awards.get(i);
            if (a.user_id == u.id) list.add(m("type", a.type, "datum", a.datum, "name", s.comics.get(a.cartoon_id).name, "created_at", a.created_at));
        }
        return ok(list);
    }

    // ---- accounts ----

    Reply sendMsg(String mobile) {
        if (!mobile.matches("1\\d{10}")) return fail("手机号不正确");
        s.sendCode(mobile);
        return ok(m());
    }

    Reply loginMobile(String mobile, String code) {
        if (code.isEmpty() || !code.equals(s.smsCodes.get(mobile))) return fail("验证码错误");
        s.smsCodes.remove(mobile);
        User u = s.users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
        if (u == null) {
            u = s.newUser();
            u.mobile = mobile;
        }
        return ok(m("user_id", u.id));
    }

    Reply loginQq(String openid, String username, String head) {
        if (openid.isEmpty()) return fail("no openid");
        User u = s.users.values().stream().filter(x -> x.qq.equals(openid)).findFirst().orElse(null);
        if (u == null) {
            u = s.newUser();
            u.qq = openid;
        }
        if (!username.isEmpty()) u.username = username;
        if (!head.isEmpty()) u.head = head;
        return ok(m("user_id", u.id));
    }

    /** WeChat's code can't be exchanged here (no WeChat): the code itself stands for the WeChat account. */
    Reply loginWx(String code) {
        if (code.isEmpty()) return fail("no code");
        User u = s.users.values().stream().filter(x -> x.wx.equals(code)).findFirst().orElse(null);
        if (u == null) {
            u = s.newUser();
            u.wx = code;
        }
        return ok(m("user_id", u.id));
    }

    int unread(User u) {
        int n = s.d.notices.size() - u.notices_seen;
        for (Message msg : s.messages) if (msg.user_id == u.id && !msg.read) n++;
        return n;
    }

    Reply userInfo(User u) {
        if (u == null) return fail("not logged in");
        int claimable = (int) s.d.tasks.stream().filter(t -> s.taskState(u, t) == 1).count();
        return ok(m("head", head(u), "username", u.username, "gold", u.gold, "monthlys", u.monthlys, "is_vip", s.vip(u) ? 1 : 0,
                "viptime", s.vip(u) ? u.vip_until : "未开通", "task_msg", claimable, "notice_msg", unread(u)));
    }

    // ---- wallet, VIP, orders ----

    Reply goldList(User u) {
        if (u == null) return fail("not logged in");
        return ok(m("head", head(u), "username", u.username, "gold", u.gold, "pment_type", String.valueOf(s.d.config.pment_type),
                "list", s.d.coin_packs.stream().map(p -> m("id", p.id, "price", p.price, "gold", p.gold, "give_gold", p.give_gold)).collect(Collectors.toList())));
    }

    Reply vipList(User u) {
        if (u == null) return fail("not logged in");
        return ok(m("head", head(u), "username", u.username, "viptime", s.vip(u) ? u.vip_until : "未开通", "pment_type", String.valueOf(s.d.config.pment_type),
                "list", s.d.vip_packs.stream().map(p -> m("id", p.id, "title", p.title, "desc", p.desc, "price", p.price)).collect(Collectors.toList())));
    }

    /** Coin packs (type 1) and VIP packs (type 2) in one list; type matches what api/pment takes. */
    Reply pmentList(User u) {
        if (u == null) return fail("not logged in");
        List<Object> list = new ArrayList<>();
        for (CoinPack p : s.d.coin_packs)
            list.add(m("pay_id", p.id, "type", 1, "title", "", "desc", "", "price", p.price, "gold", p.gold, "give_gold", p.give_gold, "rec", p.rec));
        for (VipPack p : s.d.vip_packs)
            list.add(m("pay_id", p.id, "type", 2, "title", p.title, "desc", p.desc, "price", p.price, "gold", 0, "give_gold", 0, "rec", p.rec));
        return ok(m("user_gold", u.gold, "pment_type", s.d.config.pment_type, "list", list));
    }

    /**
     * Makes an unpaid order and answers it for the chosen pay way: pay_type 1 (微信) WeChat's pay parameters (code 2),
     * 2 (支付宝) an Alipay order string (code 3); the cashier page (code 1, url) when the seed's config.cashier_page
     * asks for it. Billing isn't rebuilt: nothing here pays it.
     */
    Reply pment(User u, int type, int payId, int payType) throws Exception {
        if (u == null) return fail("not logged in");
        Order o = s.newOrder(u, type, payId, payType);
        if (o == null) return fail("no such package");
        if (s.d.config.cashier_page || payType != 1 && payType != 2) return ok(m("url", base + "/pay/" + o.order_sn, "order_sn", o.order_sn));
        // The order string here carries only the order number and amount, with no app id, method
        // or RSA signature, unlike the signed order string the Alipay SDK expects.
        if (payType == 2) return new Reply(3, "ok", m("order_sn", o.order_sn, "url", "out_trade_no=" + o.order_sn + "&total_amount=" + o.price));
        // In this stub the prepayid is made up from the order number instead of coming from WeChat
        // Pay's unified-order call. The sign below is the uppercase MD5 of the key-sorted pairs
        // with nothing appended, unlike WeChat Pay, which appends the merchant API key before
        // hashing.
        Map<String, Object> wx = new TreeMap<>(m("appid", s.d.config.login_wxappid, "partnerid", "1000000001", "prepayid", "wx" + o.order_sn,
                "packages", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", System.currentTimeMillis() / 1000));
        String signed = wx.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        wx.put("sign", String.format("%032X", new BigInteger(1, md5)));
        return new Reply(2, "ok", wx);
    }

    Reply pmentRecord(User u, int type) {
        if (u == null) return fail("not logged in");
        List<Object> list = new ArrayList<>();
        for (Order o : s.orders.values())
            if (o.user_id == u.id && o.paid && o.type == type) list.add(0, m("number", type == 1 ? o.gold : o.price, "pay_time", o.pay_time, "vip_type", o.vip_type));
        return ok(list);
    }

    // ---- sign-in and tasks ----

    int streak(User u) {
        String yesterday = LocalDate.now().minusDays(1).toString();
        return u.sign_last.equals(Store.today()) || u.sign_last.equals(yesterday) ? u.sign_streak : 0;
    }

    Reply signIndex(User u, int type) {
        if (u == null) return fail("not logged in");
        List<Object> tasks = new ArrayList<>();
        for (Task t : s.d.tasks)
            if (t.type == type) tasks.add(m("task_id", t.task_id, "name", t.name, "image", img("task", t.task_id), "gold", t.gold,
                    "is_complete", s.taskState(u, t), "jump", t.jump));
        return ok(m("is_sign", u.sign_last.equals(Store.today()) ? 1 : 0, "gold", String.valueOf(u.gold), "sign", streak(u),
                "sign_list", s.d.sign_rewards, "task_list", tasks));
    }

    /** The streak runs over the seven-day reward table and starts again after day seven or a missed day. */
    Reply sign(User u) {
        if (u == null) return fail("not logged in");
        if (u.sign_last.equals(Store.today())) return fail("今天已签到");
        int days = streak(u) % s.d.sign_rewards.size() + 1;
        int reward = s.d.sign_rewards.get(days - 1);
        u.sign_streak = days;
        u.sign_last = Store.today();
        u.gold += reward;
        s.event(u, "sign");
        return ok(m("gold", reward));
    }

    Reply taskGold(User u, int taskId) {
        Task t = s.d.tasks.stream().filter(x -> x.task_id == taskId).findFirst().orElse(null);
        if (u == null || t == null || s.taskState(u, t) != 1) return fail("nothing to claim");
        u.tasks.put(Store.taskKey(t), 2);
        u.gold += t.gold;
        return ok(m());
    }

    Reply taskEvent(User u, String event) {
        if (u == null) return fail("not logged in");
        s.event(u, event);
        return ok(m());
    }

    // ---- messages and feedback ----

    /** type 1 feedback, 2 replies to my comments, 3 notices (for everyone); listing marks them read. */
    Reply messages(User u, int type) {
        if (u == null) return fail("not logged in");
        List<Object> list = new ArrayList<>();
        if (type == 3) {
            for (int i = s.d.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = s.d.notices.get(i);
                list.add(m("title", n.title, "intro", n.intro, "image", img("notice", i + 1), "created_at", n.created_at, "url", link(n.url)));
            }
            u.notices_seen = s.d.notices.size();
        } else {
            for (int i = s.messages.size() - 1; i >= 0; i--) {
                Message msg = s.messages.get(i);
                if (msg.user_id != u.id || msg.type != type) continue;
                msg.read = true;
                Map<String, Object> row = new LinkedHashMap<>(msg.body);
                row.put("created_at", msg.created_at);
                list.add(row);
            }
        }
        return ok(m("list", list));
    }

    /** Keeps the feedback as a type-1 message; the stand-in's service desk acknowledges it at once. */
    Reply feedback(User u, String contact, String text) {
        if (u == null) return fail("请先登录");
        if (contact.isEmpty() || text.isEmpty()) return fail("联系方式和反馈内容不能为空");
        if (text.length() > 180) return fail("反馈内容不能超过180字");
        s.message(u.id, 1, m("reply", "已收到您的反馈（联系方式：" + contact + "）", "text", text));
        return ok(m());
    }
}
