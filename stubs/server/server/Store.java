// Stand-in for the app's backend (not the real server): the in-memory state, seeded from data.json.
package server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

/** All state of the stand-in. Fields are public so that a test can look at or set them (e.g. a user's gold). */
public class Store {
    public static class Config { String qq, wx, share_url, login_qqappid, login_wxappid, login_wxsecret; int pment_type, page_width, page_height; boolean cashier_page; Version version; }
    static class Version { int is_save; String url; List<String> info; }
    public static class Label { int label_id; String title; }
    public static class Comic { public int id, chapters, free, price, pages, views, monthlys; public String name, author, intro, created, updated; public boolean finished; public List<Integer> labels; }
    public static class Chapter { public int id, index, price; public String name, created_at; public Comic comic; }
    public static class Section { int rank_id; String title; List<Integer> list; }
    public static class Advert { int advert_id, size; String url; }
    public static class Notice { String name, title, intro, url, created_at; }
    public static class Gift { int gift_id, gold; String name; }
    public static class TicketPack { int number, gold; }
    public static class CoinPack { int id, price, gold, give_gold, rec; }
    public static class VipPack { int id, price, days, vip_type, rec; String title, desc; }
    public static class Task { int task_id, type, gold, jump; String name, event; }
    public static class User {
        public int id, gold, monthlys, sign_streak, notices_seen;
        public String mobile = "", qq = "", wx = "", username, head = "", vip_until = "", sign_last = "";
        public List<Integer> collect = new ArrayList<>();
        public Set<Integer> bought = new HashSet<>();
        public Map<String, Integer> tasks = new HashMap<>();
    }
    public static class Comment { public int id, cartoon_id, user_id, parent; public String content, created_at; public Set<Integer> likes = new HashSet<>(); }
    public static class Vote { public int user_id, cartoon_id, n; public String week; }
    public static class Award { public int user_id, type, datum, cartoon_id; public String created_at; }
    public static class Message { public int user_id, type; public boolean read; public String created_at; public Map<String, Object> body; }
    public static class Order { public String order_sn, created_at, pay_time = ""; public int user_id, type, pay_id, pay_type, price, gold, vip_type, days; public boolean paid; }

    /** The seed file's shape. */
    static class Data {
        Config config; List<Label> labels; List<Comic> comics; List<Section> home; List<Integer> banners, recommend, ticket_options, sign_rewards;
        List<Advert> adverts; List<Notice> announcements, notices; Map<String, List<Integer>> schedule, freetime; List<String> hotwords;
        List<Gift> gifts; List<TicketPack> ticket_packs; List<CoinPack> coin_packs; List<VipPack> vip_packs; List<Task> tasks;
        List<User> users; List<Comment> comments; List<Vote> votes;
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    final Data d;
    public final Map<Integer, Comic> comics = new LinkedHashMap<>();
    public final Map<Integer, Chapter> chapters = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Vote> votes = new ArrayList<>();
    public final List<Award> awards = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** mobile → the last SMS code sent to it (also printed on the console). */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Integer, Integer> advertClicks = new HashMap<>();
    public final Map<String, Integer> versionDownloads = new HashMap<>();
    private final Random random = new Random();

    /** Loads -Dstub.data=FILE, else server/data.json from the classpath, else stubs/server/server/data.json under the working directory. */
    public static Store load() {
        String file = System.getProperty("stub.data");
        try {
            InputStream in = file == null ? Store.class.getResourceAsStream("data.json") : null;
            if (in == null) in = Files.newInputStream(Paths.get(file != null ? file : "stubs/server/server/data.json"));
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(new Gson().fromJson(reader, Data.class));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the stub server's data file", e);
        }
    }

    Store(Data data) {
        d = data;
        for (Comic c : d.comics) {
            comics.put(c.id, c);
            LocalDate updated = LocalDate.parse(c.updated);
            for (int n = 1; n <= c.chapters; n++) {
                Chapter ch = new Chapter();
                ch.id = c.id * 1000 + n;
                ch.index = n;
                ch.comic = c;
                ch.name = "第" + n + "话";
                ch.price = n <= c.free ? 0 : c.price;
                ch.created_at = updated.minusWeeks(c.chapters - n).toString();
                chapters.put(ch.id, ch);
            }
        }
        for (User u : d.users) users.put(u.id, u);
        comments.addAll(d.comments);
        for (Vote v : d.votes) { v.week = week(); votes.add(v); }
    }

    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().toString(); }
    static String week() { return LocalDate.now().with(DayOfWeek.MONDAY).toString(); }

    User user(int id) { return users.get(id); }

    User newUser() {
        User u = new User();
        u.id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        u.username = "用户" + u.id;
        users.put(u.id, u);
        return u;
    }

    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[stub sms] code for " + mobile + ": " + code);
        return code;
    }

    boolean vip(User u) { return u != null && !u.vip_until.isEmpty() && !LocalDate.parse(u.vip_until).isBefore(LocalDate.now()); }

    boolean freeTime(Comic c) { return d.freetime.values().stream().anyMatch(ids -> ids.contains(c.id)); }

    boolean readable(User u, Chapter ch) {
        return ch.price == 0 || freeTime(ch.comic) || vip(u) || (u != null && u.bought.contains(ch.id));
    }

    List<Chapter> chaptersOf(Comic c) {
        List<Chapter> list = new ArrayList<>();
        for (int n = 1; n <= c.chapters; n++) list.add(chapters.get(c.id * 1000 + n));
        return list;
    }

    /** The chapters of the comic the user can't read yet (what "buy all" buys). */
    List<Chapter> locked(User u, Comic c) {
        List<Chapter> list = new ArrayList<>();
        for (Chapter ch : chaptersOf(c)) if (!readable(u, ch)) list.add(ch);
        return list;
    }

    /** This week's tickets of a comic: its seeded base plus this week's votes. */
    int weekTickets(Comic c) {
        int sum = c.monthlys;
        for (Vote v : votes) if (v.cartoon_id == c.id && v.week.equals(week())) sum += v.n;
        return sum;
    }

    List<Comic> ticketRanking() {
        List<Comic> list = new ArrayList<>(comics.values());
        list.sort((a, b) -> weekTickets(b) - weekTickets(a));
        return list;
    }

    /** This week's voters of a comic, most tickets first: user id → tickets. */
    List<Map.Entry<Integer, Integer>> topVoters(Comic c) {
        Map<Integer, Integer> byUser = new LinkedHashMap<>();
        for (Vote v : votes) if (v.cartoon_id == c.id && v.week.equals(week())) byUser.merge(v.user_id, v.n, Integer::sum);
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(byUser.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    int collectors(Comic c) {
        int n = 0;
        for (User u : users.values()) if (u.collect.contains(c.id)) n++;
        return n;
    }

    /** Task state key: daily tasks (type 1) restart every day, newcomer tasks (type 2) happen once. */
    static String taskKey(Task t) { return t.type == 1 ? t.task_id + "@" + today() : String.valueOf(t.task_id); }

    int taskState(User u, Task t) { return u.tasks.getOrDefault(taskKey(t), 0); }

    /** Marks done (state 1, reward claimable) every not yet done task the event completes. */
    void event(User u, String event) {
        for (Task t : d.tasks) if (t.event.equals(event) && taskState(u, t) == 0) u.tasks.put(taskKey(t), 1);
    }

    Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    void message(int userId, int type, Map<String, Object> body) {
        Message m = new Message();
        m.user_id = userId;
        m.type = type;
        m.created_at = now();
        m.body = body;
        messages.add(m);
    }

    Order newOrder(User u, int type, int payId, int payType) {
        Order o = new Order();
        if (type == 1) {
            CoinPack p = d.coin_packs.stream().filter(x -> x.id == payId).findFirst().orElse(null);
            if (p == null) return null;
            o.price = p.price;
            o.gold = p.gold + p.give_gold;
        } else if (type == 2) {
            VipPack p = d.vip_packs.stream().filter(x -> x.id == payId).findFirst().orElse(null);
            if (p == null) return null;
            o.price = p.price;
            o.vip_type = p.vip_type;
            o.days = p.days;
        } else {
            return null;
        }
        o.order_sn = "SO" + System.currentTimeMillis() + "-" + (orders.size() + 1);
        o.user_id = u.id;
        o.type = type;
        o.pay_id = payId;
        o.pay_type = payType;
        o.created_at = now();
        orders.put(o.order_sn, o);
        return o;
    }

    /**
     * Marks an order paid and credits it (coins, or VIP days). Billing isn't rebuilt, so nothing in the
     * app reaches this: only a test's own call may pay an order. Returns false for unknown or paid orders.
     */
    public synchronized boolean payOrder(String orderSn) {
        Order o = orders.get(orderSn);
        if (o == null || o.paid) return false;
        User u = users.get(o.user_id);
        o.paid = true;
        o.pay_time = now();
        if (o.type == 1) {
            u.gold += o.gold;
            event(u, "pay");
        } else {
            LocalDate from = vip(u) ? LocalDate.parse(u.vip_until) : LocalDate.now().minusDays(1);
            u.vip_until = from.plusDays(o.days).toString();
            event(u, "vip");
        }
        return true;
    }
}
