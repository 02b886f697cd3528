// Stand-in for the app's server: a small working replacement of its API (JDK HTTP server, Gson, in-memory state).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Backend {
    static final Gson G = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'").withZone(ZoneOffset.UTC);
    static final Set<String> OPEN = Set.of("get-game-configuration", "get_setting", "get_notification", "login", "register", "forgot-password", "feedback-mail");
    static final int[] SLOT_TIMES = {10, 15, 25, 35, 50, 75, 100};

    final HttpServer http;
    final JsonObject seed, cfg;
    final Random rnd = new Random();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<Integer, Contest> contests = new LinkedHashMap<>();
    final Map<String, ColorGame> colorGames = new HashMap<>();
    final List<Map<String, Object>> winners = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    int seq;

    Backend(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        cfg = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("contests")) {
            Contest c = G.fromJson(e, Contest.class);
            contests.put(c.id, c);
        }
        for (String k : seed.getAsJsonObject("color_games").keySet()) {
            ColorGame g = G.fromJson(seed.getAsJsonObject("color_games").get(k), ColorGame.class);
            g.t0 = System.currentTimeMillis();
            colorGames.put(k, g);
        }
        // Binds only to the loopback address, so other machines cannot reach it. Every account,
        // token, balance, contest and upload is held in memory only and is lost when the process
        // stops.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The game configuration it answers (tests change a setting here). */
    public JsonObject config() {
        return cfg;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend replacement on http://127.0.0.1:" + b.port() + "/");
        Thread.currentThread().join();
    }

    static class User {
        int id, checkins, captchaCount, captchaCoins, quizCount;
        String name, username, email, phone, countryCode, password, dob, gender, pic, resetToken;
        int[] coin = new int[4], ticket = new int[4]; // deposit, won, bonus, refer
        LocalDate lastCheckin, captchaDay;
        int[] quiz; // question index, fee
        final List<Map<String, Object>> coinHist = new ArrayList<>(), ticketHist = new ArrayList<>(), deposits = new ArrayList<>(), redeems = new ArrayList<>(), referrals = new ArrayList<>();
        final Set<String> watched = new java.util.HashSet<>();
    }

    static class Contest {
        int id, game, prize, prize_type, fees, fees_type, no_of_winners, participant_limit;
        String title;
        boolean closed;
        List<int[]> joins = new ArrayList<>(); // ticket id, user id, lucky number
    }

    static class ColorGame {
        int first_id, fees_type, prize_type, duration, gap;
        int[] colors, mult;
        long t0;
        Map<Integer, Round> rounds = new LinkedHashMap<>();
    }

    static class Round {
        int id, won, total;
        long start, end;
        boolean settled;
        List<int[]> bets = new ArrayList<>(); // user id, color, fees
    }

    static class Req {
        String path;
        Map<String, String> p = new HashMap<>();
        User u;
        String token, fileName;
        byte[] file;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json";
        int code = 200;
        try {
            synchronized (this) {
                Object r = route(ex);
                if (r instanceof byte[]) {
                    out = (byte[]) r;
                    type = out.length > 0 && out[0] == '<' ? "text/html" : "application/octet-stream";
                } else if (r == null) {
                    code = 404;
                    out = G.toJson(msg(404, "Not found")).getBytes(StandardCharsets.UTF_8);
                } else out = G.toJson(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = G.toJson(msg(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Object route(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), q.p);
        else if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), q);
        String host = ex.getRequestHeaders().getFirst("Host") == null ? "127.0.0.1:" + port() : ex.getRequestHeaders().getFirst("Host");
        String[] seg = q.path.replaceAll("^/+", "").split("/+");
        // The only files held here are pictures uploaded through edit-profile during this run. The
        // game images that games() links to under /storage/games are never stored, so requests for
        // them get the 404 reply.
        if (seg[0].equals("storage")) return files.get("public/" + q.path.replaceAll("^/+storage/+", ""));
        if (seg[0].equals("v3") && seg.length > 1 && seg[1].equals("games")) return games(q, host);
        if (seg[0].equals("g") && seg.length > 1) return gamePage(seg[1], q.s("sub"));
        if (seg[0].equals("paytm") && seg.length > 1 && seg[1].equals("init_Transaction.php")) return paytm(q);
        if (!seg[0].equals("api") || seg.length < 2) return null;
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        q.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        q.u = tokens.get(q.token);
        if (q.u == null && !OPEN.contains(seg[1])) return msg(401, "Unauthenticated");
        return api(seg[1], seg, q);
    }

    Object api(String name, String[] seg, Req q) {
        User u = q.u;
        switch (name) {
            case "get-game-configuration":
            case "get_setting":
                return m("status", 200, "message", "Success", "data", cfg);
            case "get_notification":
                return m("status", 200, "data", seed.get("notifications"));
            case "get-banner":
                return m("status", 200, "message", "Success", "data", seed.get("banners"));
            case "get-rules": {
                JsonElement r = seed.getAsJsonObject("rules").get(seg.length > 2 ? seg[2] : "");
                return r == null ? m("status", 201, "message", "No rules found", "data", List.of()) : m("status", 200, "message", "Success", "data", r);
            }
            case "get-user-rewards":
                return m("status", 200, "message", "Success", "data", rewards(u));
            case "get-refer-reward": {
                int c = 0, t = 0;
                for (Map<String, Object> r : u.referrals) {
                    c += Integer.parseInt((String) r.get("refer_coin"));
                    t += (Integer) r.get("refer_ticket");
                }
                return m("status", 200, "message", "Success", "data", m("id", u.id, "refer_coin", c, "refer_ticket", t));
            }
            case "login":
                return login(q);
            case "register":
                return register(q);
            case "logout":
                tokens.remove(q.token);
                return msg(200, "Logged out successfully");
            case "forgot-password": {
                if (q.s("email").isEmpty()) return msg(422, "The email field is required.");
                User f = find(q.s("email"));
                if (f == null || !q.s("email").equalsIgnoreCase(f.email)) return msg(400, "We can't find a user with that email address.");
                // Only stores a fresh reset token on the user. No mail is sent, even though the
                // reply says a reset link was emailed.
                f.resetToken = UUID.randomUUID().toString();
                return msg(200, "We have emailed your password reset link!");
            }
            case "reset-password": {
                if (!q.s("old_password").equals(u.password)) return msg(400, "Old password is incorrect");
                if (q.s("new_password").length() < 8 || q.s("new_password").length() > 20) return msg(400, "The new password must be 8 to 20 characters.");
                u.password = q.s("new_password");
                return msg(200, "Password changed successfully");
            }
            case "edit-profile": {
                if (q.s("name").isEmpty()) return msg(300, "The name field is required.");
                u.name = q.s("name");
                u.dob = q.s("dob");
                u.gender = q.s("gender");
                if (q.file != null) {
                    String n = q.fileName == null ? "" : q.fileName;
                    u.pic = "public/profile/" + u.id + "-" + System.currentTimeMillis() + (n.contains(".") ? n.substring(n.lastIndexOf('.')) : ".jpg");
                    files.put(u.pic, q.file);
                }
                return user(u, 200, "Profile updated successfully", null);
            }
            case "feedback-mail": {
                if (q.s("name").isEmpty() || q.s("email").isEmpty() || q.s("subject").isEmpty()) return msg(402, "Name, email and subject are required");
                if (q.s("message").length() < 20) return msg(403, "The message must be at least 20 characters.");
                feedback.add(m("user_id", u == null ? 0 : u.id, "name", q.s("name"), "email", q.s("email"), "contact", q.s("contact"), "subject", q.s("subject"), "message", q.s("message"), "created_at", now()));
                return msg(200, "Thank you for your feedback");
            }
            case "is-check-in": {
                boolean done = LocalDate.now().equals(u.lastCheckin);
                return m("status", done ? 101 : 102, "message", done ? "Already checked in today" : "Check in available", "diff", toMidnight(), "checkin_counter", u.checkins, "is_checked", done ? 1 : 0);
            }
            case "daily-checkin": {
                if (LocalDate.now().equals(u.lastCheckin)) return m("status", 101, "message", "Already checked in today", "diff", toMidnight(), "checkin_counter", u.checkins);
                int c = u.checkins % 28 + 1, amt = cfg(c == 28 ? "monthly_dis_coin_max" : c % 7 == 0 ? "weekly_dis_coin_max" : "daily_dis_coin_max");
                u.checkins = c;
                u.lastCheckin = LocalDate.now();
                credit(u, 2, 2, amt, q.s("remark").isEmpty() ? "Daily Bonus" : q.s("remark"));
                return m("status", 200, "message", String.valueOf(amt), "diff", toMidnight(), "checkin_counter", c, "is_checked", 1);
            }
            case "post-watch-coin": {
                if (q.s("order_id").isEmpty() || !u.watched.add(q.s("order_id"))) return msg(400, "This reward was already claimed");
                int prize = cfg("watch_dis_ticket_max");
                credit(u, 2, 2, prize, "Watch video reward");
                return m("status", 200, "message", "Reward credited", "prize", prize);
            }
            case "get-captcha-limit":
                captchaDay(u);
                return m("status", 200, "message", "Success", "data", m("count", u.captchaCount, "coins", String.valueOf(u.captchaCoins)));
            case "captcha-work": {
                captchaDay(u);
                if (u.captchaCount >= cfg("daily_captcha_limit")) return msg(201, String.valueOf(toMidnight()));
                boolean cr = q.s("type").equals("credit");
                int amt = cfg(cr ? "valid_captcha_prize" : "invalid_captcha_prize");
                if (!cr && !q.s("type").equals("debit") || q.i("coins") != amt) return msg(400, "Invalid captcha request");
                if (cr) credit(u, 1, 1, amt, "Captcha reward");
                else if (!spend(u, 1, amt, "Wrong captcha")) return msg(400, "Insufficient coins");
                u.captchaCount++;
                if (cr) u.captchaCoins += amt;
                return m("status", 200, "message", cr ? "Coins credited" : "Coins debited", "data", m("count", u.captchaCount, "coins", String.valueOf(u.captchaCoins)));
            }
            case "slot-machine": {
                int fees = q.i("fees"), prize = q.i("prize"), ft = q.i("fees_type"), pt = q.i("prize_type");
                if (fees < 0 || fees > cfg("slot_fees") || ft < 1 || ft > 2 || pt < 1 || pt > 2) return msg(405, "Invalid bet");
                boolean ok = prize == 0;
                for (int t : SLOT_TIMES) ok |= prize == fees * t;
                if (!ok) return msg(405, "Invalid prize");
                if (!spend(u, ft, fees, "Slot machine bet")) return msg(402, "Insufficient balance");
                if (prize == 0) return msg(410, "Better luck next time");
                credit(u, pt, 1, prize, "Slot machine win");
                return msg(200, "You won " + prize);
            }
            case "get-quiz": {
                JsonElement[] qs = G.fromJson(seed.get("quiz"), JsonElement[].class);
                if (qs.length == 0) return msg(201, "Quiz not available");
                int fees = q.i("fees");
                if (fees < 0) return msg(400, "Invalid fees");
                if (!spend(u, 1, fees, "Quiz entry")) return msg(402, "Insufficient coins");
                u.quiz = new int[]{u.quizCount++ % qs.length, fees};
                return m("status", 200, "message", "Success", "data", qs[u.quiz[0]]);
            }
            case "quiz-result": {
                JsonObject qz = u.quiz == null ? null : seed.getAsJsonArray("quiz").get(u.quiz[0]).getAsJsonObject();
                if (qz == null || qz.get("id").getAsInt() != q.i("quiz_id")) return msg(201, "No quiz in progress");
                int fee = u.quiz[1], ans = qz.get("answer").getAsInt();
                u.quiz = null;
                if (q.i("time_taken") > qz.get("duration").getAsInt()) return msg(200, "Timeout");
                if (q.i("answer") != ans) return m("status", 200, "message", "Wrong answer.", "correct_ans", ans);
                credit(u, 1, 1, fee * 2, "Quiz won");
                return m("status", 200, "message", "Congratulation you won the quiz.", "correct_ans", ans);
            }
            case "get-draw":
                return contestList(u, 1);
            case "get-jackpot":
                return contestList(u, 2);
            case "get-number":
                return contestList(u, 3);
            case "join-contest":
                return join(u, q);
            case "get-draw-winner":
            case "get-jackpot-winner":
            case "get-lucky-number-winner": {
                int g = name.equals("get-draw-winner") ? 1 : name.equals("get-jackpot-winner") ? 2 : 3;
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> w : winners)
                    if (w.get("game").equals(g) && seg.length > 3 && String.valueOf(w.get("prize_type")).equals(seg[2]) && String.valueOf(w.get("prize")).equals(seg[3])) l.add(w);
                return page(l);
            }
            case "get-tricolor":
            case "get-rainbow":
                return colorRound(u, colorGames.get(name.substring(4)));
            case "get-tricolor-winner":
            case "get-rainbow-winner":
                return colorWinners(u, colorGames.get(name.substring(4, name.length() - 7)), seg.length > 2 ? seg[2] : "");
            case "reward-group":
                return m("status", 200, "message", "Success", "data", seed.get("reward_groups"));
            case "deposit-group":
                return m("status", 200, "message", "Success", "data", seed.get("deposit_groups"));
            case "reward-package":
            case "deposit-package": {
                JsonElement l = seed.getAsJsonObject(name.startsWith("reward") ? "reward_packages" : "deposit_packages").get(seg.length > 2 ? seg[2] : "");
                return l == null ? m("status", 201, "message", "No packages found", "data", List.of()) : m("status", 200, "message", "Success", "data", l);
            }
            case "redeem-request": {
                int coin = q.i("coin"), ticket = q.i("ticket"), t = ticket > 0 ? 2 : 1;
                if (coin < 0 || ticket < 0 || coin + ticket == 0 || pkg("reward_packages", q.i("filter"), coin + ticket) == null) return msg(403, "Invalid reward request");
                int[] w = t == 2 ? u.ticket : u.coin;
                if (w[1] < coin + ticket) return msg(402, "Insufficient won " + (t == 2 ? "tickets" : "coins"));
                w[1] -= coin + ticket;
                hist(u, t, false, coin + ticket, "Redeem " + q.s("remark"));
                u.redeems.add(0, m("id", ++seq, "order_id", q.s("order_id"), "account_holder_name", q.s("account_holder_name"), "account_holder_id", q.s("account_holder_id"),
                        "coin", String.valueOf(coin), "ticket", String.valueOf(ticket), "wallet", q.s("wallet"), "remark", q.s("remark"), "reward_type", q.i("reward_type"), "status", "0", "created_at", now()));
                return msg(200, "Redeem request submitted");
            }
            case "deposit-request": {
                int f = q.i("filter"), amt = f == 2 ? q.i("ticket") : q.i("coin");
                if (amt <= 0 || pkg("deposit_packages", f, amt) == null) return msg(400, "Invalid deposit package");
                for (Map<String, Object> d : u.deposits) if (d.get("payment_id").equals(q.s("order_id"))) return msg(400, "Duplicate order");
                // The amount is credited as soon as it matches a deposit package and the order id
                // is new. No payment is checked with any gateway first.
                credit(u, f, 0, amt, "Deposit " + q.s("remark"));
                u.deposits.add(0, m("id", ++seq, "payment_id", q.s("order_id"), "order_id", q.s("order_id"), "coin", String.valueOf(q.i("coin")), "ticket", String.valueOf(q.i("ticket")),
                        "wallet", q.s("wallet"), "remark", q.s("remark"), "status", "1", "created_at", now()));
                return msg(200, "Deposit successful");
            }
            case "coin-history":
                return page(u.coinHist);
            case "ticket-history":
                return page(u.ticketHist);
            case "deposit-history":
                return page(u.deposits);
            case "reward-history":
                return page(u.redeems);
            case "get-referral-history":
                return page(u.referrals);
            default:
                return null;
        }
    }

    Object login(Req q) {
        String type = q.s("type");
        boolean mobile = type.equals("mobile");
        if (!Set.of("email", "google", "facebook", "phone", "mobile").contains(type)) return msg(422, "Invalid login type");
        User u = find(q.s("user_login"));
        if (u == null) return msg(mobile ? 401 : 400, "User not found, please sign up");
        // the sign-in service vouches for google and facebook accounts; the app sends no password of the user's for them
        boolean vouched = type.equals("google") || type.equals("facebook");
        if (!vouched && !u.password.equals(q.p.get("password"))) return msg(mobile ? 300 : 401, "Invalid credentials");
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return user(u, 200, "Login successful", t);
    }

    Object register(Req q) {
        for (String k : new String[]{"name", "username", "password"}) if (q.s(k).isEmpty()) return msg(422, "The " + k + " field is required.");
        for (String k : new String[]{"email", "username", "phone"})
            for (User o : users) {
                String v = k.equals("email") ? o.email : k.equals("phone") ? o.phone : o.username;
                if (!q.s(k).isEmpty() && q.s(k).equalsIgnoreCase(v)) return msg(400, "The " + k + " has already been taken.");
            }
        User ref = null;
        if (!q.s("refer_code").isEmpty()) {
            for (User o : users) if (o.username.equalsIgnoreCase(q.s("refer_code"))) ref = o;
            if (ref == null) return msg(400, "Invalid referral code");
        }
        User u = new User();
        u.id = users.size() + 1;
        u.name = q.s("name");
        u.username = q.s("username");
        u.email = q.s("email");
        u.password = q.s("password");
        u.pic = q.s("profile_picture");
        u.countryCode = q.s("country_code").replaceAll("\\D", "");
        u.phone = q.s("phone");
        u.dob = q.s("dob");
        u.gender = q.s("gender");
        users.add(u);
        if (ref != null) {
            credit(u, 1, 2, cfg("referral_coin"), "Referral bonus");
            credit(u, 2, 2, cfg("referral_ticket"), "Referral bonus");
            ref.coin[3] += cfg("referer_coin");
            ref.ticket[3] += cfg("referer_ticket");
            ref.referrals.add(0, m("id", ++seq, "name", u.name, "profile_picture", u.pic, "status", "1", "refer_coin", String.valueOf(cfg("referer_coin")), "refer_ticket", cfg("referer_ticket"), "created_at", now()));
        }
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return user(u, 200, "Registration successful", t);
    }

    User find(String login) {
        for (User u : users)
            if (!login.isEmpty() && (login.equalsIgnoreCase(u.email) || login.equalsIgnoreCase(u.username) || login.equals(u.phone) || login.equals(u.countryCode + u.phone))) return u;
        return null;
    }

    Object contestList(User u, int game) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Contest c : contests.values()) {
            if (c.game != game || c.closed) continue;
            int joined = 0;
            for (int[] j : c.joins) if (j[1] == u.id) joined = 1;
            l.add(m("id", c.id, "title", c.title, "prize", c.prize, "prize_type", c.prize_type, "fees", c.fees, "fees_type", c.fees_type, "no_of_winners", c.no_of_winners,
                    "participant_limit", c.participant_limit, "join_participants", c.joins.size(), "joined_status", joined));
        }
        return page(l);
    }

    Object join(User u, Req q) {
        int id = q.i("contest_id");
        for (ColorGame g : colorGames.values()) {
            if (id < g.first_id || id >= g.first_id + 100000) continue;
            Round r = current(g);
            if (r == null || r.id != id) return msg(101, "This round is closed");
            for (int[] b : r.bets) if (b[0] == u.id) return msg(101, "You already placed a bet in this round");
            int col = q.i("pred_color"), fees = q.i("fees");
            if (fees < 0 || idx(g.colors, col) < 0) return msg(400, "Invalid bet");
            if (!spend(u, g.fees_type, fees, "Color prediction #" + r.id)) return msg(402, "Insufficient balance");
            r.bets.add(new int[]{u.id, col, fees});
            return msg(200, "Bet placed successfully");
        }
        Contest c = contests.get(id);
        if (c == null || c.closed) return msg(101, "Contest is closed");
        for (int[] j : c.joins) if (j[1] == u.id) return msg(407, "You already joined this contest");
        if (c.joins.size() >= c.participant_limit) return msg(101, "Contest is full");
        if (!spend(u, c.fees_type, c.fees, "Joined " + c.title)) return msg(401, "Insufficient balance");
        c.joins.add(new int[]{++seq, u.id, q.i("lucky_number")});
        if (c.joins.size() >= c.participant_limit) settle(c);
        return msg(200, "Contest joined successfully");
    }

    void settle(Contest c) {
        c.closed = true;
        List<int[]> pool = new ArrayList<>(c.joins), won = new ArrayList<>();
        if (c.game == 3) {
            int n = pool.get(rnd.nextInt(pool.size()))[2];
            for (int[] j : pool) if (j[2] == n) won.add(j);
            winners.add(0, m("game", 3, "contest_id", c.id, "total_winner", won.size(), "lucky_number", n, "prize_type", c.prize_type, "prize", c.prize, "updated_at", now()));
        } else
            while (won.size() < Math.min(c.no_of_winners, c.joins.size())) won.add(pool.remove(rnd.nextInt(pool.size())));
        for (int[] j : won) {
            User w = users.get(j[1] - 1);
            if (c.prize_type > 0) credit(w, c.prize_type, 1, c.prize, "Won " + c.title);
            if (c.game != 3) winners.add(0, m("game", c.game, "name", w.name, "contest_id", c.id, "ticket_id", j[0], "prize_type", c.prize_type, "prize", c.prize, "created_at", now()));
        }
        Contest n = G.fromJson(G.toJson(c), Contest.class);
        n.id = contests.keySet().stream().max(Integer::compare).get() + 1;
        n.closed = false;
        n.joins = new ArrayList<>();
        contests.put(n.id, n);
    }

    Round current(ColorGame g) {
        long now = System.currentTimeMillis(), period = (g.duration + g.gap) * 1000L;
        int k = (int) ((now - g.t0) / period);
        for (Round r : g.rounds.values()) if (!r.settled && r.end <= now) settle(g, r);
        if (now - g.t0 - k * period >= g.duration * 1000L) return null;
        return round(g, k);
    }

    Round round(ColorGame g, int k) {
        return g.rounds.computeIfAbsent(k, i -> {
            Round r = new Round();
            r.id = g.first_id + i;
            r.start = g.t0 + i * (g.duration + g.gap) * 1000L;
            r.end = r.start + g.duration * 1000L;
            return r;
        });
    }

    void settle(ColorGame g, Round r) {
        r.settled = true;
        if (r.bets.isEmpty()) return;
        int[] stake = new int[g.colors.length];
        for (int[] b : r.bets) stake[idx(g.colors, b[1])] += b[2];
        List<Integer> least = new ArrayList<>();
        for (int i = 0; i < stake.length; i++) {
            if (!least.isEmpty() && stake[i] < stake[least.get(0)]) least.clear();
            if (least.isEmpty() || stake[i] == stake[least.get(0)]) least.add(i);
        }
        r.won = g.colors[least.get(rnd.nextInt(least.size()))];
        for (int[] b : r.bets)
            if (b[1] == r.won) {
                r.total++;
                credit(users.get(b[0] - 1), g.prize_type, 1, b[2] * g.mult[idx(g.colors, b[1])], "Color prediction won #" + r.id);
            }
    }

    Object colorRound(User u, ColorGame g) {
        Round r = current(g);
        long now = System.currentTimeMillis();
        int st = r == null ? 201 : 200;
        if (r == null) r = round(g, (int) ((now - g.t0) / ((g.duration + g.gap) * 1000L)) + 1);
        int pred = 0;
        for (int[] b : r.bets) if (b[0] == u.id) pred = b[1];
        int mx = 0;
        for (int x : g.mult) mx = Math.max(mx, x);
        return m("status", st, "message", st == 200 ? "Round open" : "Next round starts soon", "diff_time", (int) Math.max(0, ((st == 200 ? r.end : r.start) - now + 999) / 1000),
                "data", m("id", r.id, "fees_type", g.fees_type, "prize_multiplication", mx, "prize_type", g.prize_type, "duration", g.duration, "pred_color", pred,
                        "joined_status", pred > 0 ? "1" : "0", "start_time", TS.format(Instant.ofEpochMilli(r.start))));
    }

    Object colorWinners(User u, ColorGame g, String feesType) {
        current(g);
        List<Map<String, Object>> l = new ArrayList<>();
        if (String.valueOf(g.fees_type).equals(feesType))
            for (Round r : g.rounds.values()) {
                if (!r.settled || r.bets.isEmpty()) continue;
                int[] mine = null;
                for (int[] b : r.bets) if (b[0] == u.id) mine = b;
                boolean win = mine != null && mine[1] == r.won;
                l.add(0, m("contest_id", r.id, "total_winner", r.total, "updated_at", TS.format(Instant.ofEpochMilli(r.end)), "won_color", r.won, "pred_color", mine == null ? 0 : mine[1],
                        "status", mine == null ? 0 : win ? 1 : 2, "prize", win ? mine[2] * g.mult[idx(g.colors, mine[1])] : 0, "fees", mine == null ? 0 : mine[2]));
            }
        return page(l);
    }

    Object games(Req q, String host) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (q.s("id").equals(cfg.get("gamezop_id").getAsString()))
            for (JsonElement e : seed.getAsJsonArray("games")) {
                JsonObject o = e.getAsJsonObject();
                String code = o.get("code").getAsString(), img = "http://" + host + "/storage/games/" + code + ".png";
                l.add(m("code", code, "url", "http://" + host + "/g/" + code, "name", m("en", o.get("name").getAsString()), "description", m("en", o.get("description").getAsString()),
                        "gamePreviews", m("en", ""), "assets", m("cover", img, "brick", img, "thumb", img, "wall", img, "square", img, "brickTiny", img, "coverTiny", img),
                        "colorMuted", "#333333", "colorVibrant", "#ff9800", "gamePlays", o.get("gamePlays").getAsInt(), "rating", o.get("rating").getAsDouble(),
                        "numberOfRatings", o.get("numberOfRatings").getAsInt(), "hasIntegratedAds", false, "privateAllowed", true, "height", "", "width", "", "isPortrait", "true"));
            }
        return m("games", l);
    }

    Object gamePage(String code, String sub) {
        for (JsonElement e : seed.getAsJsonArray("games"))
            if (e.getAsJsonObject().get("code").getAsString().equals(code))
                return ("<html><head><title>" + e.getAsJsonObject().get("name").getAsString() + "</title></head><body><h1>" + e.getAsJsonObject().get("name").getAsString()
                        + "</h1><p>Player " + sub.replaceAll("[^\\w-]", "") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return null;
    }

    Object paytm(Req q) {
        // Checks only the merchant id, a non-empty order id and an amount of digits with at most
        // two decimals. It then returns a random txnToken, and no transaction is created anywhere.
        boolean ok = q.s("MID").equals(cfg.get("paytm_mer_id").getAsString()) && !q.s("ORDER_ID").isEmpty() && q.s("AMOUNT").matches("\\d+(\\.\\d{1,2})?");
        return m("head", m("responseTimestamp", String.valueOf(System.currentTimeMillis()), "version", "v1"),
                "body", m("resultInfo", m("resultStatus", ok ? "S" : "F", "resultCode", ok ? "0000" : "1001", "resultMsg", ok ? "Success" : "Invalid request"),
                        "txnToken", ok ? UUID.randomUUID().toString().replace("-", "") : null, "isPromoCodeValid", false, "authenticated", false));
    }

    JsonObject pkg(String kind, int type, int value) {
        for (String g : seed.getAsJsonObject(kind).keySet())
            for (JsonElement e : seed.getAsJsonObject(kind).getAsJsonArray(g))
                if (e.getAsJsonObject().get("type").getAsInt() == type && e.getAsJsonObject().get("value").getAsInt() == value) return e.getAsJsonObject();
        return null;
    }

    void credit(User u, int type, int bucket, int amt, String remark) {
        if (amt <= 0) return;
        (type == 2 ? u.ticket : u.coin)[bucket] += amt;
        hist(u, type, true, amt, remark);
    }

    /** Charges amt in coins (1) or tickets (2), bonus first, then deposit, then won; type 0 is free. */
    boolean spend(User u, int type, int amt, String remark) {
        if (type == 0 || amt == 0) return true;
        int[] w = type == 2 ? u.ticket : u.coin;
        if (w[0] + w[1] + w[2] < amt) return false;
        int left = amt;
        for (int b : new int[]{2, 0, 1}) {
            int d = Math.min(left, w[b]);
            w[b] -= d;
            left -= d;
        }
        hist(u, type, false, amt, remark);
        return true;
    }

    void hist(User u, int type, boolean credit, int amt, String remark) {
        (type == 2 ? u.ticketHist : u.coinHist).add(0, m("id", ++seq, "type", credit ? "1" : "0", type == 2 ? "ticket" : "coin", String.valueOf(amt), "remark", remark, "status", "1", "created_at", now()));
    }

    void captchaDay(User u) {
        if (!LocalDate.now().equals(u.captchaDay)) {
            u.captchaDay = LocalDate.now();
            u.captchaCount = u.captchaCoins = 0;
        }
    }

    Map<String, Object> rewards(User u) {
        return m("id", u.id, "deposit_coin", u.coin[0], "won_coin", u.coin[1], "bonus_coin", u.coin[2], "refer_coin", u.coin[3],
                "deposit_ticket", u.ticket[0], "won_ticket", u.ticket[1], "bonus_ticket", u.ticket[2], "refer_ticket", u.ticket[3], "checkin_counter", u.checkins);
    }

    Map<String, Object> user(User u, int status, String message, String token) {
        Map<String, Object> r = m("status", status, "message", message, "id", u.id, "name", u.name, "username", u.username, "email", u.email, "profile_picture", u.pic,
                "country_code", u.countryCode, "phone", u.phone, "dob", u.dob, "gender", u.gender);
        if (token != null) r.put("token", token);
        return r;
    }

    int cfg(String k) {
        return cfg.get(k).getAsInt();
    }

    static int idx(int[] a, int v) {
        for (int i = 0; i < a.length; i++) if (a[i] == v) return i;
        return -1;
    }

    static int toMidnight() {
        LocalDateTime n = LocalDateTime.now();
        return (int) Duration.between(n, n.toLocalDate().plusDays(1).atStartOfDay()).getSeconds();
    }

    static String now() {
        return TS.format(Instant.now());
    }

    static Map<String, Object> page(List<Map<String, Object>> l) {
        return m("status", 200, "message", "Success", "data", m("current_page", 1, "data", l, "per_page", l.size(), "total", l.size(), "last_page", 1));
    }

    static Map<String, Object> msg(int status, String message) {
        return m("status", status, "message", message);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) into.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String boundary, Req q) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                q.file = val.getBytes(StandardCharsets.ISO_8859_1);
                q.fileName = f.group(1);
            } else q.p.put(n.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
