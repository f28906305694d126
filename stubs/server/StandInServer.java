// Stand-in for the app's data servers (main API, feeds, bet slips, predictions, push tokens and
// subscriptions, GraphQL comments), the push service's choice of the tokens that a message goes to
// (POST /push/send, which runs' push steps ask) and a sign-in stand-in for the OpenID Connect calls: its sign-in
// page waits for its button, its account page can delete the account. Not part of the app build. Answers are
// computed from data.json beside this file; comments, votes, tokens, the account and sign-in sessions are kept
// in memory. Run from the project root:
//   java stubs/server/StandInServer.java [port] [data file]
// Port 8085 by default (0 picks a free one); the first line printed gives the address.
// The remote config values come from the "config" section of the data file; the system property
// config (-Dconfig='key=value;key=value') overrides single values for a run.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    static final long DAY = 24L * 60 * 60 * 1000;
    final Map<String, Object> data;
    final Map<String, Map<String, Object>> teams = new LinkedHashMap<>(), stages = new LinkedHashMap<>(),
            countries = new LinkedHashMap<>(), players = new LinkedHashMap<>(), sports = new LinkedHashMap<>();
    final List<Map<String, Object>> matches = new ArrayList<>();
    final Map<String, Map<String, Object>> comments = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
    // The sign-in stand-in's accounts (data.json's user) by name, and its sessions, codes and refresh tokens, each naming a user.
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>(), codes = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Map<String, Integer>> votes = new HashMap<>();
    static final List<String> VOTE_CHOICES = List.of("1", "x", "2"); // a device's vote is kept as its index here
    final List<Object> betSlips = new ArrayList<>();
    final AtomicInteger ids = new AtomicInteger(1);
    final String base;
    final List<Object[]> routes = new ArrayList<>();

    interface Handler { Object handle(String method, Matcher m, Map<String, String> query, Object body, HttpExchange ex); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path file = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/server/data.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        StandInServer s = new StandInServer(Files.readString(file), base);
        server.createContext("/", s::serve);
        server.start();
        System.out.println("stand-in listening on " + base);
        System.out.flush();
    }

    @SuppressWarnings("unchecked")
    StandInServer(String json, String base) {
        this.base = base;
        data = (Map<String, Object>) new Json(json).read();
        index("sports", "s_id", sports);
        index("countries", "c_id", countries);
        index("stages", "st_id", stages);
        index("teams", "id", teams);
        index("players", "id", players);
        Map<String, Object> user = (Map<String, Object>) data.getOrDefault("user", Map.of());
        users.put(str(user.get("preferred_username")), user);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (Object o : list(data.get("matches"))) {
            Map<String, Object> m = (Map<String, Object>) o;
            LocalDateTime at = today.plusDays(num(m.get("day"))).atTime(LocalTime.parse(str(m.get("time"))));
            m.put("start_ms", at.toInstant(ZoneOffset.UTC).toEpochMilli());
            matches.add(m);
        }
        matches.sort(Comparator.comparingLong(m -> num(m.get("start_ms"))));
        routes();
    }

    @SuppressWarnings("unchecked")
    void index(String key, String id, Map<String, Map<String, Object>> into) {
        for (Object o : list(data.get(key))) into.put(str(((Map<String, Object>) o).get(id)), (Map<String, Object>) o);
    }

    void on(String method, String regex, Handler h) { routes.add(new Object[]{method, Pattern.compile(regex), h}); }

    void serve(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
        System.out.flush();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object body = null;
        if (!text.isBlank()) {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            body = type.contains("x-www-form-urlencoded") ? form(text) : new Json(text).read();
        }
        int status = 404;
        Object answer = Map.of("error", "no such path: " + path);
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[1]).matcher(path);
            if (r[0].equals(ex.getRequestMethod()) && m.matches()) {
                answer = ((Handler) r[2]).handle(ex.getRequestMethod(), m, query, body, ex);
                status = 200;
                break;
            }
        }
        if (ex.getResponseCode() != -1) return;
        byte[] out = (answer instanceof String ? (String) answer : Json.write(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    Map<String, Object> form(String text) {
        Map<String, Object> f = new LinkedHashMap<>();
        for (String p : text.split("&")) {
            String[] kv = p.split("=", 2);
            f.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return f;
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        String api = "/api/v(\\d)/([^/]+)";
        on("GET", "/api/v1/sports", (x, m, q, b, e) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : sports.values())
                out.add(obj("s_id", str(s.get("s_id")), "s_name", s.get("s_name"),
                        "s_live_match_count", filter(mt -> same(mt.get("s_id"), s.get("s_id")) && isLive(mt)).size()));
            return out;
        });
        on("GET", "/api/v3/[^/]+/matches/([^/]+)/from/([^/]+)/to/([^/]+)", (x, m, q, b, e) -> {
            long from = time(m.group(2), false), to = time(m.group(3), true);
            List<Map<String, Object>> found = filter(mt -> ofSport(mt, m.group(1)) && inRange(mt, from, to));
            List<Object> featured = new ArrayList<>();
            for (Map<String, Object> mt : found) if (Boolean.TRUE.equals(mt.get("featured"))) featured.add(match(mt, false));
            return obj("matches", byStage(found), "featured_matches", featured);
        });
        on("GET", "/api/v1/[^/]+/matches/([^/]+)/live", (x, m, q, b, e) ->
                byStage(filter(mt -> ofSport(mt, m.group(1)) && isLive(mt))));
        on("GET", "/api/v1/[^/]+/matches/([^/]+)/upcoming", (x, m, q, b, e) -> {
            long now = System.currentTimeMillis();
            return byStage(filter(mt -> ofSport(mt, m.group(1)) && num(mt.get("o_status")) == 0
                    && num(mt.get("start_ms")) >= now && num(mt.get("start_ms")) < now + DAY));
        });
        on("GET", "/api/v1/[^/]+/broadcasts/from/([^/]+)/to/([^/]+)", (x, m, q, b, e) -> {
            long from = time(m.group(1), false), to = time(m.group(2), true);
            List<Object> lists = new ArrayList<>();
            for (Map<String, Object> s : sports.values()) {
                List<Object> shown = new ArrayList<>();
                for (Map<String, Object> mt : filter(mt -> same(mt.get("s_id"), s.get("s_id")) && inRange(mt, from, to)
                        && !list(mt.get("broadcasts")).isEmpty())) shown.add(match(mt, false));
                if (!shown.isEmpty()) lists.add(obj("sport", s.get("enum"), "matches", shown));
            }
            return obj("broadcasts", lists, "country", data.get("country"));
        });
        on("GET", api.replace("(\\d)", "1") + "/match/([^/]+)/full/([^/]+)", (x, m, q, b, e) -> {
            Map<String, Object> mt = find(m.group(3));
            return mt == null ? null : match(mt, true);
        });
        on("GET", "/api/v1/[^/]+/match/odds/[^/]+/([^/]+)", (x, m, q, b, e) -> odds(find(m.group(1))));
        on("GET", "/api/v1/[^/]+/match/h2h/[^/]+/[^/]+/([^/]+)/([^/]+)", (x, m, q, b, e) -> {
            String t1 = m.group(1), t2 = m.group(2);
            List<Object> both = new ArrayList<>();
            for (Map<String, Object> mt : finished(t1)) if (plays(mt, t2)) both.add(match(mt, false));
            return obj("teams", List.of(h2hTeam(t1, 1), h2hTeam(t2, 2)), "h2h", obj("matches", both));
        });
        on("GET", "/api/v1/[^/]+/stage/(ts|lg)/[^/]+/([^/]+)", (x, m, q, b, e) -> {
            Map<String, Object> st = stage(m.group(2), filter(mt -> same(mt.get("st_id"), m.group(2))));
            if (m.group(1).equals("lg")) st.put("L", table(m.group(2)));
            else st.put("T", topScorers(m.group(2)));
            return st;
        });
        on("GET", "/api/v1/[^/]+/stage/[^/]+/([^/]+)", (x, m, q, b, e) -> {
            Map<String, Object> st = stage(m.group(1), filter(mt -> same(mt.get("st_id"), m.group(1))));
            st.put("L", table(m.group(1)));
            st.put("T", topScorers(m.group(1)));
            if ("1".equals(q.get("epstats"))) st.put("epstats", stageStats(m.group(1), null, true));
            if ("1".equals(q.get("eStats"))) st.put("estats", stageStats(m.group(1), null, false));
            return st;
        });
        on("GET", "/api/v2/[^/]+/stage/draw/[^/]+/([^/]+)", (x, m, q, b, e) -> {
            Map<String, List<Object>> pairs = new LinkedHashMap<>(); // the legs of one pairing (the same two teams) form one pair
            for (Map<String, Object> mt : filter(mt -> same(mt.get("st_id"), m.group(1)))) {
                String h = str(mt.get("home")), a = str(mt.get("away"));
                List<Object> pair = pairs.computeIfAbsent(h.compareTo(a) < 0 ? h + "-" + a : a + "-" + h, k -> new ArrayList<>());
                pair.add(obj("id", mt.get("id"), "start", stamp(num(mt.get("start_ms"))), "o_status", mt.get("o_status"),
                        "round", mt.get("round"), "score", strings(mt.get("score")), "teams", teamsOf(mt)));
            }
            return obj("D", List.of(obj("e_type_id", 1, "draws", List.of(obj("round_type", 1, "events", new ArrayList<>(pairs.values()))))));
        });
        on("GET", "/api/v1/[^/]+/team/[^/]+/teampage/([^/]+)", (x, m, q, b, e) -> {
            String id = m.group(1);
            List<Object> results = new ArrayList<>(), fixtures = new ArrayList<>();
            for (Map<String, Object> mt : filter(mt -> plays(mt, id)))
                (num(mt.get("o_status")) == 2 ? results : fixtures).add(match(mt, false));
            Collections.reverse(results);
            List<Object> squad = new ArrayList<>(), statStages = new ArrayList<>();
            for (Map<String, Object> p : players.values())
                if (same(p.get("team"), id)) squad.add(obj("id", p.get("id"), "name", p.get("name"), "pos", p.get("pos"), "s_number", p.get("j_num"),
                        "cid", teams.get(id).get("cid"), "cname", teams.get(id).get("cname")));
            for (Map<String, Object> st : stages.values())
                if (!filter(mt -> same(mt.get("st_id"), st.get("st_id")) && plays(mt, id)).isEmpty())
                    statStages.add(obj("st_id", st.get("st_id"), "st_name", st.get("st_name"), "pstats", stageStats(str(st.get("st_id")), id, true)));
            return obj("id", id, "participants", squad, "results", results, "fixtures", fixtures, "epstats", obj("stages", statStages));
        });
        on("GET", "/api/v1/[^/]+/player/[^/]+/profile/([^/]+)", (x, m, q, b, e) -> {
            Map<String, Object> p = players.get(m.group(1));
            if (p == null) return null;
            Map<String, Object> t = team(str(p.get("team")));
            t.put("is_national", 0);
            // per stage of the team: its finished matches (every squad player starts) and the player's goals
            List<Object> stats = new ArrayList<>();
            for (Map<String, Object> st : stages.values()) {
                List<Map<String, Object>> played = filter(mt -> same(mt.get("st_id"), st.get("st_id")) && num(mt.get("o_status")) == 2
                        && plays(mt, str(p.get("team"))));
                if (played.isEmpty()) continue;
                int[] scored = new int[1];
                for (Map<String, Object> mt : played)
                    forIncidents(mt, i -> { if (same(i.get("pl_id"), p.get("id")) && num(i.get("type")) == 1) scored[0]++; });
                stats.add(obj("stage", stage(str(st.get("st_id")), List.of()), "stats", obj("total_starts", String.valueOf(played.size()),
                        "total_substitute_in", "0", "total_starts_percentage", "100", // the stand-in's players start every match of their team
                        "total_goals", String.valueOf(scored[0]), "goal_ratio", String.format("%.2f", scored[0] / (double) played.size()))));
            }
            return obj("id", p.get("id"), "name", p.get("name"), "pos", p.get("pos"), "jersey_number", p.get("j_num"),
                    "cid", t.get("cid"), "cname", t.get("cname"), "team_id", t.get("id"), "team_name", t.get("name"),
                    "teams", List.of(t), "stats", stats);
        });
        on("GET", "/api/v2/[^/]+/search/?", (x, m, q, b, e) -> search(q.getOrDefault("userInput", "")));
        on("GET", "/api/v2/[^/]+/popular", (x, m, q, b, e) -> popular(q.get("sport"), q.getOrDefault("includeTypes", "MATCHES,TEAMS,PLAYERS,STAGES")));
        on("POST", "/api/v1/[^/]+/favourites/([^/]+)", (x, m, q, b, e) -> {
            List<Object> wanted = list(((Map<?, ?>) b).get("matchIds"));
            return byStage(filter(mt -> ofSport(mt, m.group(1)) && wanted.contains(mt.get("id"))));
        });
        on("POST", "/api/v1/[^/]+/myteams/([^/]+)", (x, m, q, b, e) -> {
            List<Object> out = new ArrayList<>();
            for (Object id : list(((Map<?, ?>) b).get("ids"))) if (teams.containsKey(str(id))) out.add(team(str(id)));
            return obj("teams", out);
        });
        on("POST", "/api/v1/[^/]+/mystages/([^/]+)", (x, m, q, b, e) -> {
            List<Object> out = new ArrayList<>();
            for (Object id : list(((Map<?, ?>) b).get("ids")))
                if (stages.containsKey(str(id))) out.add(stage(str(id), filter(mt -> same(mt.get("st_id"), id))));
            return out;
        });
        on("GET", "/api/v1/[^/]+/lantetix/([^/]+)/(acca|valuebets|trendingmarkets|streaks)", (x, m, q, b, e) -> lanteTix(m.group(1), m.group(2)));
        on("POST", "/bet/v1/bet", (x, m, q, b, e) -> {
            synchronized (betSlips) { betSlips.add(b); return obj("URL", base + "bet/slip/" + betSlips.size()); }
        });
        on("GET", "/bet/slip/(\\d+)", (x, m, q, b, e) -> {
            synchronized (betSlips) {
                int n = Integer.parseInt(m.group(1));
                return n <= betSlips.size() ? "<html><body>Bet slip " + n + ": " + Json.write(betSlips.get(n - 1)) + "</body></html>" : null;
            }
        });
        on("GET", "/flow/api/v1/flow/(news|social|video|fan)/([^/]+)/([^/]+)/(topic|participant|match)/(.+)", (x, m, q, b, e) ->
                media(m.group(1).equals("fan") ? "social" : m.group(1), m.group(2), m.group(3), m.group(4), m.group(5)));
        on("GET", "/media/([^/]+)", (x, m, q, b, e) -> mediaPage(m.group(1)));
        on("GET", "/flow/(.+)", (x, m, q, b, e) -> media("social", null, null, "topic", m.group(1)));
        on("GET", "/predictions/api/v1/predictions/([^/]+)/([^/]+)/([^/]+)", (x, m, q, b, e) -> prediction(m.group(3), m.group(2)));
        on("POST", "/predictions/api/v1/predictions/([^/]+)/([^/]+)/([^/]+)", (x, m, q, b, e) -> vote(m.group(3), m.group(2), str(((Map<?, ?>) b).get("vote"))));
        on("POST", "/push/(token-store|token-update|language-update|settings-update|subscription-update|token-revalidate)",
                (x, m, q, b, e) -> pushToken(m.group(1), (Map<?, ?>) b));
        on("POST", "/push/send", (x, m, q, b, e) -> obj("tokens", pushTargets((Map<?, ?>) b)));
        on("GET", "/remote-config", (x, m, q, b, e) -> remoteConfig(System.getProperty("config", "")));
        on("POST", "/comments/graphql", (x, m, q, b, e) -> graphql((Map<?, ?>) b));
        // An OpenID Connect provider reads client_id, scope, nonce, prompt and max_age here, but
        // this sign-in page reads none of them. Any live SESSION cookie redirects at once, even
        // with prompt=login, where the standard asks for a new sign-in. With no session it shows
        // the button page, even with prompt=none, where the standard sends login_required back to
        // the redirect_uri.
        on("GET", "/auth/realms/([^/]+)/protocol/openid-connect/auth", (x, m, q, b, e) -> {
            String user = sessionUser(e);
            if (user != null) return signedIn(q, user, e);
            Map<String, Object> u = users.isEmpty() ? null : users.values().iterator().next();
            if (u == null) return page("Sign in", "<p>There is no account to sign in to.</p>");
            return page("Sign in", "<form method=\"post\" action=\"/auth/realms/" + m.group(1) + "/login-actions/authenticate?"
                    + e.getRequestURI().getRawQuery() + "\"><input type=\"hidden\" name=\"username\" value=\"" + u.get("preferred_username")
                    + "\"><button type=\"submit\">Sign in as " + u.get("preferred_username") + "</button></form>");
        });
        on("POST", "/auth/realms/([^/]+)/login-actions/authenticate", (x, m, q, b, e) -> {
            String user = b instanceof Map<?, ?> f ? str(f.get("username")) : null;
            if (!users.containsKey(user)) return page("Sign in", "<p>There is no account " + user + ".</p>");
            String session = newToken("session");
            sessions.put(session, user);
            e.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/auth/realms/" + m.group(1) + "/; HttpOnly");
            return signedIn(q, user, e);
        });
        // An OAuth 2.0 token endpoint checks client authentication, the redirect_uri and a PKCE
        // code_verifier; this one checks none of them. Any grant_type other than refresh_token is
        // looked up as an authorization code, where the standard answers unsupported_grant_type,
        // so for example grant_type=password with no code ends as invalid_grant.
        on("POST", "/auth/realms/[^/]+/protocol/openid-connect/token", (x, m, q, b, e) -> {
            Map<?, ?> f = b instanceof Map<?, ?> map ? map : Map.of();
            String user = "refresh_token".equals(f.get("grant_type")) ? refreshTokens.get(str(f.get("refresh_token"))) : codes.remove(str(f.get("code")));
            if (!users.containsKey(user)) {
                // OAuth 2.0 sends the error body as application/json, but this body goes out with
                // no Content-Type header; the 400 status and the invalid_grant code are as the
                // standard gives them.
                try { byte[] out = Json.write(obj("error", "invalid_grant")).getBytes(StandardCharsets.UTF_8);
                    e.sendResponseHeaders(400, out.length); e.getResponseBody().write(out); e.close(); } catch (IOException ignored) { }
                return null;
            }
            String refresh = newToken("refresh");
            refreshTokens.put(refresh, user);
            // The answer goes through serve as plain JSON, without the Cache-Control: no-store
            // header that OAuth 2.0 requires on token answers. The scope is the same whatever was
            // asked for. expires_in and refresh_expires_in are only figures: no access token is
            // recorded or checked, and a refresh token stays in refreshTokens until its account is
            // deleted.
            return obj("access_token", newToken("access"), "refresh_token", refresh, "id_token", idToken(user),
                    "token_type", "Bearer", "expires_in", 3600, "refresh_expires_in", 86400, "scope", "openid profile email");
        });
        on("GET", "/auth/realms/([^/]+)/account", (x, m, q, b, e) -> {
            String user = sessionUser(e);
            if (user == null) return page("Account", "<p>Not signed in.</p>");
            return page("Account", "<p>Signed in as " + user + " (" + users.get(user).get("email") + ")</p><form method=\"post\" action=\"/auth/realms/"
                    + m.group(1) + "/account/delete\"><button type=\"submit\">Delete account</button></form>");
        });
        on("POST", "/auth/realms/[^/]+/account/delete", (x, m, q, b, e) -> {
            String user = sessionUser(e);
            if (user == null) return page("Account", "<p>Not signed in.</p>");
            users.remove(user);
            sessions.values().removeIf(user::equals);
            refreshTokens.values().removeIf(user::equals);
            return page("Account", "<p>User deleted successfully</p>");
        });
        on("GET", "/pages/([^/]+)", (x, m, q, b, e) -> {
            Map<?, ?> p = (Map<?, ?>) ((Map<?, ?>) data.getOrDefault("pages", Map.of())).get(m.group(1));
            if (p == null) { try { e.sendResponseHeaders(404, -1); e.close(); } catch (IOException ignored) { } return null; }
            return page(str(p.get("title")), "<h1>" + p.get("title") + "</h1><p>" + p.get("text") + "</p>");
        });
    }

    // ---------------------------------------------------------------- answers

    /** The config values as the service hands them: lists and objects as JSON text, {base} as this server. */
    @SuppressWarnings("unchecked")
    Map<String, Object> remoteConfig(String overrides) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> v : ((Map<String, Object>) data.getOrDefault("config", Map.of())).entrySet()) {
            Object value = v.getValue() instanceof String || v.getValue() instanceof Number || v.getValue() instanceof Boolean
                    ? v.getValue() : Json.write(v.getValue());
            out.put(v.getKey(), value instanceof String ? ((String) value).replace("{base}", base) : value);
        }
        for (String kv : overrides.split(";")) {
            if (!kv.contains("=")) continue;
            String key = kv.substring(0, kv.indexOf('=')).trim(), value = kv.substring(kv.indexOf('=') + 1).trim();
            out.put(key, value.equals("true") || value.equals("false") ? Boolean.valueOf(value)
                    : value.matches("-?\\d+") ? (Object) Long.valueOf(value) : value.replace("{base}", base));
        }
        return out;
    }

    Map<String, Object> match(Map<String, Object> mt, boolean full) {
        Map<String, Object> st = stages.getOrDefault(str(mt.get("st_id")), Map.of());
        Map<String, Object> c = countries.getOrDefault(str(st.get("c_id")), Map.of());
        Map<String, Object> s = sports.getOrDefault(str(mt.get("s_id")), Map.of());
        Map<String, Object> out = obj("id", mt.get("id"), "teams", teamsOf(mt), "st_id", mt.get("st_id"), "st_name", st.get("st_name"),
                "c_id", st.get("c_id"), "c_code", c.get("c_code"), "c_name", c.get("c_name"), "round", mt.get("round"),
                "s_id", mt.get("s_id"), "s_code", s.get("s_code"), "status", mt.get("status"), "o_status", mt.get("o_status"),
                "status_txt", mt.get("status_txt"), "season", st.get("season"), "start", stamp(num(mt.get("start_ms"))),
                "score", mt.get("score"), "order", mt.get("order"), "has_comms", list(mt.get("comms")).isEmpty() ? 0 : 1,
                "sets", mt.get("sets"), "inning_scores", mt.get("inning_scores")); // tennis sets, baseball runs by inning
        if (mt.get("odds") != null) out.put("odds", oddsRow(mt, null));
        List<Object> casts = new ArrayList<>();
        for (Object ch : list(mt.get("broadcasts"))) casts.add(obj("channel_name", ch, "type", "TV"));
        out.put("broadcasts", casts);
        if (full) {
            if (mt.get("incs") != null) { out.put("has_incs", 1); out.put("incs", mt.get("incs")); }
            out.put("stats", list(mt.get("stats")));
            // the data's own extras of the match: commentary, box score, play by play, stats by scope, cricket innings, tips
            for (String k : List.of("comms", "boxscore", "play_by_play", "stats_by_scope", "innings", "fantasy_tips", "com_score", "format"))
                if (mt.get(k) != null) out.put(k, mt.get(k));
            out.put("pid", 1); // the stand-in is the one data provider
            out.put("opids", List.of(obj("pid", 11, "id", "match-" + mt.get("id")))); // provider 11: the comments topic
            out.put("noTable", ((List<?>) ((Map<?, ?>) list(table(str(mt.get("st_id"))).get("tables")).get(0)).get("teams")).isEmpty() ? 1 : 0);
            out.put("noScorers", topScorers(str(mt.get("st_id"))).isEmpty() ? 1 : 0);
            List<Object> lineup = new ArrayList<>();
            for (int pos = 1; pos <= 2; pos++) {
                List<Object> starting = new ArrayList<>();
                String teamId = str(mt.get(pos == 1 ? "home" : "away"));
                for (Map<String, Object> p : players.values())
                    if (same(p.get("team"), teamId))
                        starting.add(obj("id", p.get("id"), "name", p.get("name"), "pos", p.get("pos"), "j_num", p.get("j_num"), "kn", p.get("pos"))); // kn: the kind of place, 1 keeper … 4 forward
                lineup.add(obj("pos", pos, "starting", starting, "substitutes", List.of(), "injured", List.of(),
                        "suspended", List.of(), "coaches", List.of(), "squad", List.of()));
            }
            boolean anyone = lineup.stream().anyMatch(l -> !list(((Map<?, ?>) l).get("starting")).isEmpty());
            out.put("has_lineups", anyone ? 1 : 0);
            out.put("lineup_ok", anyone ? 1 : 0);
            out.put("lineup", lineup);
        }
        return out;
    }

    /** A match's teams: pos 0 the home team, 1 the away team (the app reads lineups and H2H sides by it). */
    List<Object> teamsOf(Map<String, Object> mt) {
        Map<String, Object> home = team(str(mt.get("home"))), away = team(str(mt.get("away")));
        home.put("pos", 0);
        away.put("pos", 1);
        return List.of(home, away);
    }

    Map<String, Object> team(String id) {
        return new LinkedHashMap<>(teams.getOrDefault(id, Map.of("id", id)));
    }

    Map<String, Object> stage(String id, List<Map<String, Object>> ms) {
        Map<String, Object> st = stages.getOrDefault(id, Map.of("st_id", id));
        Map<String, Object> c = countries.getOrDefault(str(st.get("c_id")), Map.of());
        Map<String, Object> s = sports.getOrDefault(str(st.get("s_id")), Map.of());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> mt : ms) list.add(match(mt, false));
        List<Map<String, Object>> all = filter(mt -> same(mt.get("st_id"), id)); // sorted by start
        boolean cup = num(st.get("has_draw")) == 1;
        return obj("st_id", id, "c_id", st.get("c_id"), "s_id", st.get("s_id"), "c_name", c.get("c_name"), "c_code", c.get("c_code"),
                "s_code", s.get("s_code"), "st_code", st.get("st_code"), "st_name", st.get("st_name"), "season", st.get("season"),
                "matches", list, "has_draw", cup ? 1 : 0, "noTable", cup ? 1 : 0,
                "start", all.isEmpty() ? null : stamp(num(all.get(0).get("start_ms"))),
                "end", all.isEmpty() ? null : stamp(num(all.get(all.size() - 1).get("start_ms"))));
    }

    List<Object> byStage(List<Map<String, Object>> ms) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> mt : ms) groups.computeIfAbsent(str(mt.get("st_id")), k -> new ArrayList<>()).add(mt);
        List<Object> out = new ArrayList<>();
        groups.forEach((id, list) -> out.add(stage(id, list)));
        return out;
    }

    /** The league tables of a stage (code 0 total, 1 home, 2 away), counted from its finished matches: 3 points a win, 1 a draw. */
    Map<String, Object> table(String stageId) {
        List<Object> tables = new ArrayList<>();
        for (int code = 0; code <= 2; code++) tables.add(table(stageId, code));
        return obj("tables", tables);
    }

    Map<String, Object> table(String stageId, int code) {
        Map<String, int[]> rows = new LinkedHashMap<>(); // played, won, drawn, lost, for, against, points
        for (Map<String, Object> mt : filter(mt -> same(mt.get("st_id"), stageId) && num(mt.get("o_status")) == 2)) {
            List<Object> score = list(mt.get("score"));
            int h = (int) num(score.get(0)), a = (int) num(score.get(1));
            if (code != 2) tally(rows.computeIfAbsent(str(mt.get("home")), k -> new int[7]), h, a);
            if (code != 1) tally(rows.computeIfAbsent(str(mt.get("away")), k -> new int[7]), a, h);
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort((x, y) -> x.getValue()[6] != y.getValue()[6] ? y.getValue()[6] - x.getValue()[6]
                : (y.getValue()[4] - y.getValue()[5]) - (x.getValue()[4] - x.getValue()[5]));
        List<Object> out = new ArrayList<>();
        int rank = 1;
        for (Map.Entry<String, int[]> r : sorted) {
            int[] v = r.getValue();
            Map<String, Object> t = teams.getOrDefault(r.getKey(), Map.of());
            out.add(obj("team_id", r.getKey(), "team_name", t.get("name"), "ranking", rank++, "played", String.valueOf(v[0]),
                    "wins", String.valueOf(v[1]), "draws", String.valueOf(v[2]), "loss", String.valueOf(v[3]),
                    "goal_for", String.valueOf(v[4]), "goal_against", String.valueOf(v[5]), "goal_difference", String.valueOf(v[4] - v[5]),
                    "points", String.valueOf(v[6])));
        }
        return obj("code", code, "name", stages.getOrDefault(stageId, Map.of()).get("st_name"), "legend", List.of(), "teams", out);
    }

    /**
     * Stats lists of a stage's finished matches (each a name and rows ranked by value): per player (every squad player
     * starts; goals and yellow cards from the incidents) or per team (goals for and against a match, yellow cards);
     * the players of one team only when teamId is given.
     */
    List<Object> stageStats(String stageId, String teamId, boolean perPlayer) {
        Map<String, Map<String, Double>> by = new LinkedHashMap<>(); // stat name -> participant id -> value
        Map<String, Integer> played = new HashMap<>();
        for (String name : perPlayer ? List.of("TOTAL_GOALS", "TOTAL_YELLOW_CARDS", "TOTAL_STARTS")
                : List.of("GOALS_FOR_IN_MATCH", "GOALS_AGAINST_IN_MATCH", "TOTAL_YELLOW_CARDS")) by.put(name, new LinkedHashMap<>());
        for (Map<String, Object> mt : filter(mt -> same(mt.get("st_id"), stageId) && num(mt.get("o_status")) == 2)) {
            List<Object> score = list(mt.get("score"));
            for (int pos = 1; pos <= 2; pos++) {
                String t = str(mt.get(pos == 1 ? "home" : "away"));
                played.merge(t, 1, Integer::sum);
                by.get(perPlayer ? "TOTAL_STARTS" : "GOALS_FOR_IN_MATCH").merge(t, perPlayer ? 1.0 : num(score.get(pos - 1)), Double::sum);
                if (!perPlayer) by.get("GOALS_AGAINST_IN_MATCH").merge(t, (double) num(score.get(2 - pos)), Double::sum);
            }
            forIncidents(mt, i -> {
                String who = perPlayer ? str(i.get("pl_id")) : str(mt.get(num(i.get("pos")) == 0 ? "home" : "away"));
                if (num(i.get("type")) == 1 && perPlayer) by.get("TOTAL_GOALS").merge(who, 1.0, Double::sum);
                if (num(i.get("type")) == 2) by.get("TOTAL_YELLOW_CARDS").merge(who, 1.0, Double::sum);
            });
        }
        List<Object> out = new ArrayList<>();
        by.forEach((name, values) -> {
            if (name.equals("TOTAL_STARTS")) { // counted per team above: each of its players starts
                Map<String, Double> teamStarts = new LinkedHashMap<>(values);
                values.clear();
                for (Map<String, Object> p : players.values())
                    if (teamStarts.containsKey(str(p.get("team")))) values.put(str(p.get("id")), teamStarts.get(str(p.get("team"))));
            } else if (!perPlayer && name.endsWith("_IN_MATCH")) values.replaceAll((t, v) -> v / played.get(t));
            List<Map.Entry<String, Double>> sorted = new ArrayList<>(values.entrySet());
            sorted.removeIf(e -> teamId != null && !same(players.getOrDefault(e.getKey(), Map.of()).get("team"), teamId));
            sorted.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Double> e : sorted) {
                Map<String, Object> p = perPlayer ? players.getOrDefault(e.getKey(), Map.of()) : teams.getOrDefault(e.getKey(), Map.of());
                Map<String, Object> t = perPlayer ? teams.getOrDefault(str(p.get("team")), Map.of()) : null;
                rows.add(obj("stat", e.getValue() % 1 == 0 ? String.valueOf(e.getValue().longValue()) : String.format(Locale.ROOT, "%.2f", e.getValue()),
                        "ranking", String.valueOf(rows.size() + 1), "participant", obj("id", e.getKey(), "name", p.get("name")),
                        "team", t == null ? null : obj("id", t.get("id"), "name", t.get("name"))));
            }
            if (!rows.isEmpty()) out.add(obj("name", name, "stats", rows));
        });
        return out;
    }

    static void tally(int[] row, int scored, int conceded) {
        row[0]++;
        row[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
        row[4] += scored;
        row[5] += conceded;
        row[6] += scored > conceded ? 3 : scored == conceded ? 1 : 0;
    }

    List<Object> topScorers(String stageId) {
        Map<String, Integer> goals = new HashMap<>();
        for (Map<String, Object> mt : filter(mt -> same(mt.get("st_id"), stageId)))
            forIncidents(mt, i -> { if (num(i.get("type")) == 1) goals.merge(str(i.get("pl_id")), 1, Integer::sum); });
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(goals.entrySet());
        sorted.sort((x, y) -> y.getValue() - x.getValue());
        List<Object> out = new ArrayList<>();
        int rank = 1;
        for (Map.Entry<String, Integer> g : sorted) {
            Map<String, Object> p = players.getOrDefault(g.getKey(), Map.of());
            out.add(obj("id", g.getKey(), "participant_name", p.get("name"), "goals", g.getValue(), "assists", 0, "penalties", 0,
                    "points", g.getValue(), "ranking", rank++, "team", team(str(p.get("team")))));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    void forIncidents(Map<String, Object> mt, java.util.function.Consumer<Map<String, Object>> each) {
        Object incs = mt.get("incs");
        if (!(incs instanceof Map)) return;
        for (Object period : ((Map<String, Object>) incs).values())
            for (Object minute : ((Map<String, Object>) period).values())
                for (Object i : list(minute)) each.accept((Map<String, Object>) i);
    }

    Map<String, Object> h2hTeam(String id, int pos) {
        List<Object> last = new ArrayList<>();
        List<Map<String, Object>> done = finished(id);
        for (int i = done.size() - 1; i >= 0 && last.size() < 5; i--) last.add(match(done.get(i), false));
        return obj("id", id, "name", teams.getOrDefault(id, Map.of()).get("name"), "pos", pos, "matches", last);
    }

    /** The match's 1X2 (or 12) prices as one table: a row of column headers and a row of values. */
    Map<String, Object> odds(Map<String, Object> mt) {
        if (mt == null || mt.get("odds") == null) return obj("tablesGroups", List.of());
        boolean draw = ((Map<?, ?>) mt.get("odds")).containsKey("x");
        Map<String, Object> market = obj("identifier", draw ? "_1X2" : "_12", "title", draw ? "1X2" : "12"),
                scope = obj("identifier", "FULL_EVENT", "title", "Full time"),
                bookmaker = obj("identifier", "standin", "title", "Stand-in odds");
        List<Object> columns = new ArrayList<>();
        for (Object k : ((Map<?, ?>) mt.get("odds")).keySet()) columns.add(obj("header", str(k).toUpperCase()));
        List<Object> rows = List.of(obj("rowType", "COLUMN_INFO", "columns", columns), oddsRow(mt, market.get("title")));
        return obj("oddsTitle", "Match result", "market", market, "bookmaker", bookmaker, "scope", scope,
                "tablesGroups", List.of(obj("tableGroupTitle", "Full time", "market", market, "bookmaker", bookmaker, "scope", scope,
                        "tables", List.of(obj("tableTitle", market.get("title"), "market", market, "providerId", 1,
                                "bookmaker", bookmaker, "scope", scope, "rowGroups", List.of(obj("rows", rows)))))));
    }

    /** The match's prices as one row of values (ApiOddsRow): decimal, fractional and American for each outcome. */
    Map<String, Object> oddsRow(Map<String, Object> mt, Object marketTitle) {
        List<Object> values = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) mt.get("odds")).entrySet()) {
            String key = str(e.getKey()).toUpperCase();
            double dec = num2(e.getValue());
            long num = Math.round((dec - 1) * 100), g = gcd(num, 100);
            values.add(obj("id", mt.get("id") + "-" + key, "title", key, "marketTitle", marketTitle,
                    "outcome", obj("identifier", key.equals("1") ? "HOME" : key.equals("2") ? "AWAY" : "DRAW"), "outcomeTitle", key,
                    "decimal", price(dec), "fractional", (num / g) + "/" + (100 / g),
                    "american", dec >= 2 ? "+" + Math.round((dec - 1) * 100) : "-" + Math.round(100 / (dec - 1))));
        }
        return obj("rowType", "ODDS_VALUES", "bookmaker", obj("identifier", "standin", "title", "Stand-in odds"),
                "values", values, "score", mt.get("score"), "overallStatus", mt.get("o_status"));
    }

    static long gcd(long a, long b) { return b == 0 ? Math.max(a, 1) : gcd(b, a % b); }

    static String price(double dec) { return String.format(Locale.ROOT, "%.2f", dec); }

    Map<String, Object> search(String text) {
        String needle = text.toLowerCase();
        Map<String, List<Object>> ms = new LinkedHashMap<>(), ps = new LinkedHashMap<>(), ss = new LinkedHashMap<>(), ts = new LinkedHashMap<>();
        if (needle.isEmpty()) return obj("matches", ms, "players", ps, "stages", ss, "teams", ts);
        for (Map<String, Object> t : teams.values())
            if (str(t.get("name")).toLowerCase().contains(needle)) ts.computeIfAbsent(str(t.get("s_id")), k -> new ArrayList<>()).add(t);
        for (Map<String, Object> s : stages.values())
            if (str(s.get("st_name")).toLowerCase().contains(needle))
                ss.computeIfAbsent(str(s.get("s_id")), k -> new ArrayList<>()).add(stage(str(s.get("st_id")), List.of()));
        for (Map<String, Object> p : players.values())
            if (str(p.get("name")).toLowerCase().contains(needle))
                ps.computeIfAbsent(str(teams.getOrDefault(str(p.get("team")), Map.of()).get("s_id")), k -> new ArrayList<>())
                        .add(obj("id", p.get("id"), "name", p.get("name"), "team", team(str(p.get("team")))));
        for (Map<String, Object> mt : matches)
            if (str(team(str(mt.get("home"))).get("name")).toLowerCase().contains(needle)
                    || str(team(str(mt.get("away"))).get("name")).toLowerCase().contains(needle))
                ms.computeIfAbsent(str(mt.get("s_id")), k -> new ArrayList<>()).add(match(mt, false));
        return obj("matches", ms, "players", ps, "stages", ss, "teams", ts);
    }

    /** Popular entities of a sport: those marked popular in the data, limited to the types asked for. */
    Map<String, Object> popular(String sport, String types) {
        List<Object> all = new ArrayList<>();
        Map<String, List<Object>> ms = new LinkedHashMap<>(), ps = new LinkedHashMap<>(), ss = new LinkedHashMap<>(),
                ts = new LinkedHashMap<>(), cs = new LinkedHashMap<>();
        for (Map<String, Object> t : teams.values())
            if (types.contains("TEAMS") && Boolean.TRUE.equals(t.get("popular")) && (sport == null || same(t.get("s_id"), sport))) {
                ts.computeIfAbsent(str(t.get("s_id")), k -> new ArrayList<>()).add(t);
                all.add(obj("type", "TEAMS", "entity", t));
            }
        for (Map<String, Object> s : stages.values()) {
            if (sport != null && !same(s.get("s_id"), sport)) continue;
            Map<String, Object> st = stage(str(s.get("st_id")), List.of());
            Map<String, Object> c = countries.getOrDefault(str(s.get("c_id")), Map.of());
            cs.computeIfAbsent(str(s.get("s_id")), k -> new ArrayList<>()).add(obj("c_id", c.get("c_id"), "c_code", c.get("c_code"),
                    "c_name", c.get("c_name"), "s_id", str(s.get("s_id")), "stages", List.of(st)));
            if (types.contains("STAGES") && Boolean.TRUE.equals(s.get("popular"))) {
                ss.computeIfAbsent(str(s.get("s_id")), k -> new ArrayList<>()).add(st);
                all.add(obj("type", "STAGES", "entity", st));
            }
        }
        if (types.contains("MATCHES"))
            for (Map<String, Object> mt : filter(mt -> Boolean.TRUE.equals(mt.get("featured")) && (sport == null || same(mt.get("s_id"), sport)))) {
                Map<String, Object> x = match(mt, false);
                ms.computeIfAbsent(str(mt.get("s_id")), k -> new ArrayList<>()).add(x);
                all.add(obj("type", "MATCHES", "entity", x));
            }
        if (types.contains("PLAYERS"))
            for (Map<String, Object> p : players.values()) {
                Map<String, Object> t = teams.getOrDefault(str(p.get("team")), Map.of());
                if (!Boolean.TRUE.equals(p.get("popular")) || (sport != null && !same(t.get("s_id"), sport))) continue;
                Map<String, Object> x = obj("id", p.get("id"), "name", p.get("name"), "team", t);
                ps.computeIfAbsent(str(t.get("s_id")), k -> new ArrayList<>()).add(x);
                all.add(obj("type", "PLAYERS", "entity", x));
            }
        return obj("all", all, "categories", cs, "matches", ms, "players", ps, "stages", ss, "teams", ts);
    }

    /**
     * Betting tools over the not yet started matches of today and tomorrow (UTC), worked out from the prices,
     * form and results in the data.
     */
    Object lanteTix(String sport, String tool) {
        long now = System.currentTimeMillis(), today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        List<Map<String, Object>> open = filter(mt -> ofSport(mt, sport) && num(mt.get("o_status")) == 0 && mt.get("odds") != null
                && num(mt.get("start_ms")) >= now && num(mt.get("start_ms")) < today + 2 * DAY);
        List<List<Object>> days = List.of(new ArrayList<>(), new ArrayList<>()), losses = List.of(new ArrayList<>(), new ArrayList<>());
        List<Object[]> picks = new ArrayList<>();
        for (Map<String, Object> mt : open) {
            Map<?, ?> o = (Map<?, ?>) mt.get("odds");
            int day = (int) ((num(mt.get("start_ms")) - today) / DAY);
            String home = str(mt.get("home")), away = str(mt.get("away"));
            switch (tool) {
                case "acca" -> {
                    // the shortest price of each match
                    String best = null;
                    for (Map.Entry<?, ?> e : o.entrySet()) if (best == null || num2(e.getValue()) < num2(o.get(best))) best = str(e.getKey());
                    picks.add(new Object[]{num2(o.get(best)), obj("match", match(mt, false), "market", market(mt, best, null))});
                }
                case "valuebets" -> {
                    // the side whose share of points won is above the chance its price gives, by the widest margin
                    double edge1 = rate(home) - 1 / num2(o.get("1")), edge2 = rate(away) - 1 / num2(o.get("2"));
                    if (Math.max(edge1, edge2) > 0) {
                        String k = edge1 >= edge2 ? "1" : "2";
                        days.get(day).add(obj("match", match(mt, false), "market", market(mt, k,
                                String.format(Locale.ROOT, "Form gives %d%%", Math.round(100 * rate(k.equals("1") ? home : away))))));
                    }
                }
                case "trendingmarkets" -> days.get(day).add(obj("match", match(mt, false), "markets", obj(
                        "home", List.of(market(mt, "1", "Won " + wins(home) + " of last " + finished(home).size())),
                        "away", List.of(market(mt, "2", "Won " + wins(away) + " of last " + finished(away).size())))));
                default -> {
                    // streaks: each side's current run of wins or of losses
                    for (int pos = 1; pos <= 2; pos++) {
                        int run = streak(pos == 1 ? home : away);
                        if (run != 0) (run > 0 ? days : losses).get(day).add(obj("match", match(mt, false),
                                "streak", obj("participant", pos, "win", run > 0, "value", Math.abs(run))));
                    }
                }
            }
        }
        switch (tool) {
            case "acca" -> {
                picks.sort(Comparator.comparingDouble(x -> (Double) x[0]));
                List<Object> all = new ArrayList<>();
                for (Object[] x : picks) all.add(x[1]);
                return obj("bets", obj("accumulator", all.subList(0, Math.min(3, all.size())), "big_accumulator", all));
            }
            case "valuebets" -> { return obj("bets", obj("today", days.get(0), "tomorrow", days.get(1))); }
            case "trendingmarkets" -> { return obj("today", days.get(0), "tomorrow", days.get(1)); }
            default -> {
                return obj("wins", List.of(obj("today", days.get(0)), obj("tomorrow", days.get(1))),
                        "losses", List.of(obj("today", losses.get(0)), obj("tomorrow", losses.get(1))));
            }
        }
    }

    /** One outcome of a match's 1X2 market: its price, the chance the price gives, and the team it backs. */
    Map<String, Object> market(Map<String, Object> mt, String key, String text) {
        double dec = num2(((Map<?, ?>) mt.get("odds")).get(key));
        String teamId = key.equals("1") ? str(mt.get("home")) : key.equals("2") ? str(mt.get("away")) : null;
        Object name = teamId == null ? "Draw" : teams.getOrDefault(teamId, Map.of()).get("name");
        return obj("label", key.toUpperCase(), "outcome", obj("priceDec", price(dec)), "probability", String.valueOf(Math.round(100 / dec)),
                "team_id", teamId, "team_name", name, "text", text == null ? name + " at " + price(dec) : text);
    }

    /** Share of the points a team could have won in its finished matches (3 a win, 1 a draw). */
    double rate(String teamId) {
        List<Map<String, Object>> done = finished(teamId);
        int points = 0;
        for (Map<String, Object> mt : done) { int r = result(mt, teamId); points += r > 0 ? 3 : r == 0 ? 1 : 0; }
        return done.isEmpty() ? 0 : points / (3.0 * done.size());
    }

    int wins(String teamId) {
        int n = 0;
        for (Map<String, Object> mt : finished(teamId)) if (result(mt, teamId) > 0) n++;
        return n;
    }

    /** The current run: n wins in a row as n, n losses in a row as -n. */
    int streak(String teamId) {
        List<Map<String, Object>> done = finished(teamId);
        int run = 0;
        for (int i = done.size() - 1; i >= 0; i--) {
            int r = result(done.get(i), teamId);
            if (r == 0 || (run != 0 && Integer.signum(run) != r)) break;
            run += r;
        }
        return run;
    }

    int result(Map<String, Object> mt, String teamId) {
        List<Object> s = list(mt.get("score"));
        long h = num(s.get(0)), a = num(s.get(1));
        long own = same(mt.get("home"), teamId) ? h : a, other = same(mt.get("home"), teamId) ? a : h;
        return Long.compare(own, other);
    }

    /** Feed items: the data's media items of that kind, sport and language that carry the topic, team or match. */
    List<Object> media(String kind, String language, String sport, String by, String key) {
        List<Object> out = new ArrayList<>();
        String[] parts = key.split("/");
        for (Object o : list(data.get("media"))) {
            Map<?, ?> item = (Map<?, ?>) o;
            if (!kind.equals(item.get("type"))) continue;
            if (language != null && !language.equals(item.get("language"))) continue;
            if (sport != null && sports.values().stream().noneMatch(s -> sport.equals(s.get("s_code")) && same(s.get("s_id"), item.get("sport")))) continue;
            boolean hit = switch (by) {
                case "participant" -> list(item.get("teams")).contains(key);
                case "match" -> list(item.get("teams")).contains(parts[0]) && list(item.get("teams")).contains(parts[1]);
                default -> list(item.get("topics")).contains(parts[0])
                        && (parts.length < 3 || list(item.get("countries")).contains(parts[2]));
            };
            if (!hit) continue;
            Map<String, Object> x = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : item.entrySet())
                if (!List.of("teams", "topics", "countries").contains(e.getKey())) x.put(str(e.getKey()), e.getValue());
            if (x.get("url") instanceof String u && !u.startsWith("http")) x.put("url", base + u);
            out.add(x);
        }
        return out;
    }

    /** A media item's own page: its title, source, author and text. */
    String mediaPage(String id) {
        for (Object o : list(data.get("media"))) {
            Map<?, ?> item = (Map<?, ?>) o;
            if (!id.equals(item.get("id"))) continue;
            Object author = item.get("author") instanceof Map<?, ?> a ? a.get("name") : null;
            return page(str(item.get("title")), "<h1>" + item.get("title") + "</h1><p>"
                    + item.get("source") + " - " + author + " - " + item.get("date") + "</p><p>" + item.get("text") + "</p>");
        }
        return null;
    }

    Map<String, Object> prediction(String eventId, String deviceId) {
        Map<String, Integer> v = votes.getOrDefault(eventId, Map.of());
        int n1 = v.getOrDefault("1", 0), nx = v.getOrDefault("x", 0), n2 = v.getOrDefault("2", 0), total = Math.max(1, n1 + nx + n2);
        return obj("ID", Long.parseLong(eventId.replaceAll("\\D", "0")), "MatchID", eventId, "Voted", v.containsKey("by:" + deviceId) ? VOTE_CHOICES.get(v.get("by:" + deviceId)) : null,
                "OneXTwo", obj("1", n1, "1per", 100 * n1 / total, "x", nx, "xper", 100 * nx / total, "2", n2, "2per", 100 * n2 / total));
    }

    /** Counts a device's vote (1, x or 2) on an event once; a later vote of the same device changes it. */
    synchronized Map<String, Object> vote(String eventId, String deviceId, String vote) {
        Map<String, Integer> v = votes.computeIfAbsent(eventId, k -> new HashMap<>());
        Integer before = v.get("by:" + deviceId);
        if (before != null) v.merge(VOTE_CHOICES.get(before), -1, Integer::sum);
        v.merge(vote, 1, Integer::sum);
        v.put("by:" + deviceId, VOTE_CHOICES.indexOf(vote));
        return prediction(eventId, deviceId);
    }

    /** The item ids of the matches whose subscriptions a token holds turned on. */
    static List<String> subscribedMatches(Map<String, Object> t) {
        List<String> ids = new ArrayList<>();
        for (Object s : ((Map<?, ?>) t.getOrDefault("held", Map.of())).values()) {
            Map<?, ?> sub = (Map<?, ?>) s;
            if (num(sub.get("type")) == 1 && Boolean.TRUE.equals(sub.get("enabled"))) ids.add(str(sub.get("item_id")));
        }
        return ids;
    }

    /**
     * The push service's part: the FCM tokens that a data message goes to. One with a match_id goes to the tokens
     * subscribed to that match, one without to every token.
     */
    synchronized List<Object> pushTargets(Map<?, ?> message) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : tokens.values())
            if (message.get("match_id") == null || subscribedMatches(t).contains(str(message.get("match_id"))))
                out.add(t.getOrDefault("new_token", t.get("token")));
        System.out.println("  sent to " + out);
        return out;
    }

    /** Records push tokens by the id it hands out; later calls name that id. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> pushToken(String call, Map<?, ?> b) {
        String id = b.get("token_id") != null ? str(b.get("token_id")) : b.get("tokenId") != null ? str(b.get("tokenId")) : null;
        if (id == null || !tokens.containsKey(id)) {
            id = "tok-" + ids.getAndIncrement();
            tokens.put(id, new LinkedHashMap<>());
        }
        Map<String, Object> t = tokens.get(id);
        for (Map.Entry<?, ?> e : b.entrySet()) t.put(str(e.getKey()), e.getValue());
        Map<String, Object> out = obj("token_id", id);
        if (call.equals("token-update")) { out.put("platform", t.get("platform")); out.put("new_token", t.get("token")); }
        if (b.get("subscriptions") != null) {
            // The app sends the subscriptions changed since its last update, each under its uuid.
            Map<Object, Object> held = (Map<Object, Object>) t.computeIfAbsent("held", k -> new LinkedHashMap<>());
            for (Object s : list(b.get("subscriptions"))) if (s instanceof Map) held.put(((Map<?, ?>) s).get("uuid"), s);
            System.out.println("  " + id + " subscribed to matches " + subscribedMatches(t));
        }
        if (call.equals("subscription-update") || call.equals("token-revalidate")) {
            List<Object> subs = new ArrayList<>();
            for (Object s : list(t.get("subscriptions"))) subs.add(s instanceof Map ? ((Map<?, ?>) s).get("uuid") : s);
            out.put("ids", subs);
        }
        return out;
    }

    // ---------------------------------------------------------------- comments (GraphQL)

    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> graphql(Map<?, ?> b) {
        String q = str(b.get("query"));
        Map<String, Object> v = b.get("variables") instanceof Map ? (Map<String, Object>) b.get("variables") : Map.of();
        // A GraphQL server runs the operation that operationName picks and returns only the fields
        // its selection set asks for. Here the operation is picked by the first word after a
        // leading query or mutation keyword, the selection set is not read, and each answer below
        // has a fixed shape. An unnamed operation such as "query($id: ID)" or "{ ... }" therefore
        // gets the unknown-operation error.
        String op = q.replaceFirst("^\\s*(query|mutation)\\s+(\\w+).*", "$2").replaceAll("(?s)\\s.*", "");
        switch (op) {
            case "GetComments", "GetReplies" -> {
                boolean replies = op.equals("GetReplies");
                List<Object> nodes = new ArrayList<>();
                for (Map<String, Object> c : comments.values())
                    if (!Boolean.TRUE.equals(c.get("removed")) && (replies ? same(c.get("parentId"), v.get("id"))
                            : c.get("parentId") == null && same(c.get("topicId"), v.get("topicId")))) nodes.add(node(c));
                Map<String, Object> page = obj("pageInfo", obj("hasNextPage", false, "endCursor", null), "nodes", nodes);
                return obj("data", obj("comments", obj(replies ? "replies" : "comments", page)));
            }
            case "CreateRootComment", "CreateReplyComment" -> {
                String id = "c" + ids.getAndIncrement();
                Map<String, Object> c = obj("id", id, "createdAt", OffsetDateTime.now(ZoneOffset.UTC).toString(),
                        "topicId", v.get("topicId"), "parentId", v.get("parentId"), "text", text(v, true), "likes", 0, "edited", false);
                comments.put(id, c);
                String field = op.equals("CreateRootComment") ? "commentsCreateRootComment" : "commentsCreateReplyComment";
                return obj("data", obj(field, obj("clientMutationId", v.get("clientMutationId"), "payload", obj("cursor", id, "node", node(c)))));
            }
            case "RemoveComment" -> {
                Map<String, Object> c = comments.get(str(v.get("id")));
                if (c != null) c.put("removed", true);
                return obj("data", obj("commentsRemove", obj("payload", obj("cursor", v.get("id")))));
            }
            case "EditComment", "PerformReaction" -> {
                Map<String, Object> c = comments.get(str(v.get("id")));
                // This answer has data set to null, but Json.write leaves out null members, so the
                // body the app sees holds only errors. A GraphQL server keeps data, as null, in
                // the body when a field error stops execution.
                if (c == null) return obj("data", null, "errors", List.of(obj("message", "no comment " + v.get("id"))));
                if (op.equals("EditComment")) { c.put("text", text(v, false)); c.put("edited", true); }
                else if ("LIKE".equals(v.get("type"))) { c.put("likes", num(c.get("likes")) + 1); c.put("liked", true); }
                else c.put("reported", true);
                String field = op.equals("EditComment") ? "commentsEdit" : "commentsReact";
                return obj("data", obj(field, obj("clientMutationId", v.get("clientMutationId"), "payload", obj("cursor", c.get("id"), "node", node(c)))));
            }
            default -> { return obj("data", null, "errors", List.of(obj("message", "unknown operation " + op))); }
        }
    }

    /** The parts' text; new comments and replies send it Base64-encoded, edits as it is. */
    String text(Map<String, Object> v, boolean base64) {
        StringBuilder sb = new StringBuilder();
        for (Object p : list(v.get("parts"))) if (p instanceof Map && ((Map<?, ?>) p).get("text") != null) {
            String t = str(((Map<?, ?>) p).get("text"));
            sb.append(base64 ? new String(java.util.Base64.getMimeDecoder().decode(t), StandardCharsets.UTF_8) : t);
        }
        return sb.toString();
    }

    Map<String, Object> node(Map<String, Object> c) {
        long replies = comments.values().stream().filter(r -> same(r.get("parentId"), c.get("id")) && !Boolean.TRUE.equals(r.get("removed"))).count();
        Map<String, Object> type = c.get("parentId") == null ? obj("__typename", "CommentsRootType", "replyCount", replies)
                : obj("__typename", "CommentsReplyType", "parentId", c.get("parentId"));
        List<Object> original = List.of(obj("__typename", "CommentsText", "partType", "TEXT", "content", c.get("text")));
        return obj("id", c.get("id"), "createdAt", c.get("createdAt"),
                "content", obj("__typename", "CommentsVisibleContent", "type", type, "parts", obj("original", original, "translated", List.of()),
                        "isEdited", c.get("edited"), "countryCode", null, "isUserOwned", true,
                        "author", obj("profileId", "me", "profile", obj("profileId", "me", "name", "You", "avatarUrl", null)),
                        "reactions", List.of(obj("hasPerformed", Boolean.TRUE.equals(c.get("liked")), "count", c.get("likes"), "type", "LIKE")),
                        "actions", List.of("EDIT", "REMOVE")),
                "isEdited", c.get("edited"), "countryCode", null);
    }

    /** An ID token of JWT form (header.payload.signature, base64url) carrying the user's claims. */
    String idToken(String user) {
        // An OpenID Connect ID token must carry iss, sub, aud, exp and iat, but only exp is added
        // here to the account's own fields from data.json. The other claims appear only if that
        // user entry holds them. The nonce of the sign-in request is not carried over, although
        // the standard puts it in the token when the request gave one.
        Map<String, Object> claims = new LinkedHashMap<>(users.get(user));
        claims.put("exp", System.currentTimeMillis() / 1000 + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // For an unsecured JWS, alg none means an empty third part. Here the third part holds a
        // fresh newToken value instead, with its dots turned to dashes so that the token still
        // splits into exactly three parts.
        return b64.encodeToString(Json.write(obj("alg", "none", "typ", "JWT")).getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8)) + "." + newToken("sig").replace('.', '-');
    }

    /** The user whose sign-in session the request's SESSION cookie names, if that user still has an account. */
    String sessionUser(HttpExchange e) {
        for (String c : e.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String kv : c.split(";\\s*"))
                if (kv.startsWith("SESSION=") && users.containsKey(sessions.get(kv.substring(8)))) return sessions.get(kv.substring(8));
        return null;
    }

    /** The redirect of a signed-in user back to the client: with a code, or with the token fragment for response_type=token, and the request's state. */
    Object signedIn(Map<String, String> q, String user, HttpExchange e) {
        // OpenID Connect requires redirect_uri and checks it against the client's registered
        // values. Here a missing redirect_uri sends the browser to this server's base, and any
        // other value is followed as given.
        String redirect = q.getOrDefault("redirect_uri", base);
        String state = q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : "";
        String to;
        // Only a response_type of exactly "token" gets a fragment, and it holds an access token
        // alone, which is recorded nowhere. Every other value, including id_token and "code
        // id_token", gets a code in the query, where OpenID Connect would put an ID token in the
        // fragment.
        if ("token".equals(q.get("response_type"))) to = redirect + "#access_token=" + newToken("access") + "&token_type=Bearer&expires_in=3600" + state;
        else {
            String code = "code-" + ids.getAndIncrement();
            // The code is bound to no client or redirect_uri and has no lifetime, while OAuth 2.0
            // ties a code to both and advises that it expire within minutes. It stays valid until
            // the token endpoint removes it on first exchange or the server stops. Its number
            // comes from the shared ids counter, so codes run in sequence.
            codes.put(code, user);
            to = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + state;
        }
        try { e.getResponseHeaders().set("Location", to); e.sendResponseHeaders(302, -1); e.close(); } catch (IOException ignored) { }
        return null;
    }

    /** An HTML page with that title and body. */
    String page(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    String newToken(String kind) {
        return kind + "." + Long.toHexString(System.nanoTime()) + "." + ids.getAndIncrement();
    }

    // ---------------------------------------------------------------- helpers

    List<Map<String, Object>> filter(Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : matches) if (p.test(m)) out.add(m);
        return out;
    }

    List<Map<String, Object>> finished(String teamId) { return filter(mt -> plays(mt, teamId) && num(mt.get("o_status")) == 2); }

    Map<String, Object> find(String id) {
        for (Map<String, Object> m : matches) if (same(m.get("id"), id)) return m;
        return null;
    }

    static boolean plays(Map<String, Object> mt, String teamId) { return same(mt.get("home"), teamId) || same(mt.get("away"), teamId); }

    static boolean isLive(Map<String, Object> mt) { return num(mt.get("o_status")) == 1; }

    static boolean inRange(Map<String, Object> mt, long from, long to) {
        long s = num(mt.get("start_ms"));
        return s >= from && s <= to;
    }

    boolean ofSport(Map<String, Object> mt, String code) {
        Map<String, Object> s = sports.get(str(mt.get("s_id")));
        return s != null && (code == null || code.isEmpty() || code.equals(s.get("s_code")));
    }

    /** A match's start as the app reads it: the wall-clock time, yyyyMMddHHmmss (UTC). */
    static String stamp(long ms) {
        return LocalDateTime.ofEpochSecond(ms / 1000, 0, ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    /** A date or time as the app may send it: yyyyMMddHHmmss, epoch millis or seconds, yyyyMMdd, or ISO date / date-time. */
    static long time(String v, boolean end) {
        if (v.matches("20\\d{12}")) return LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).toInstant(ZoneOffset.UTC).toEpochMilli();
        if (v.matches("\\d{12,}")) return Long.parseLong(v);
        if (v.matches("\\d{9,11}")) return Long.parseLong(v) * 1000;
        LocalDate d;
        if (v.matches("\\d{8}")) d = LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE);
        else if (v.length() > 10) {
            try { return OffsetDateTime.parse(v).toInstant().toEpochMilli(); }
            catch (Exception e) { return LocalDateTime.parse(v.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli(); }
        } else d = LocalDate.parse(v);
        long start = d.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        return end ? start + DAY - 1 : start;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> strings(Object o) {
        List<Object> out = new ArrayList<>();
        for (Object x : list(o)) out.add(String.valueOf(num(x)));
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : List.of(); }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? null : String.valueOf(o);
    }

    static boolean same(Object a, Object b) { return a != null && b != null && str(a).equals(str(b)); }

    static long num(Object o) { return o instanceof Number ? ((Number) o).longValue() : o == null ? 0 : Long.parseLong(str(o)); }

    static double num2(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o)); }

    /** A small JSON reader and writer: objects become LinkedHashMaps, numbers Doubles. */
    static final class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object read() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    space();
                    String k = (String) read();
                    space();
                    i++; // ':'
                    m.put(k, read());
                    space();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(read());
                    space();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char e = s.charAt(i++);
                        switch (e) {
                            case 'n' -> sb.append('\n');
                            case 't' -> sb.append('\t');
                            case 'r' -> sb.append('\r');
                            case 'b' -> sb.append('\b');
                            case 'f' -> sb.append('\f');
                            case 'u' -> { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                            default -> sb.append(e);
                        }
                    } else sb.append(ch);
                }
                i++;
                return sb.toString();
            }
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.parseDouble(s.substring(start, i));
        }

        void space() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(o, sb);
            return sb.toString();
        }

        static void write(Object o, StringBuilder sb) {
            if (o == null) sb.append("null");
            else if (o instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    // A map member with a null value is not written, so obj("a", 1, "b", null)
                    // comes out as {"a":1} rather than {"a":1,"b":null}. The app sees such a field
                    // as absent, not as a JSON null.
                    if (e.getValue() == null) continue;
                    if (!first) sb.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (o instanceof List) {
                sb.append('[');
                for (int k = 0; k < ((List<?>) o).size(); k++) {
                    if (k > 0) sb.append(',');
                    write(((List<?>) o).get(k), sb);
                }
                sb.append(']');
            } else if (o instanceof Double || o instanceof Float) {
                double d = ((Number) o).doubleValue();
                sb.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
            } else if (o instanceof Number || o instanceof Boolean) sb.append(o);
            else {
                sb.append('"');
                for (char c : String.valueOf(o).toCharArray()) {
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            }
        }
    }
}
