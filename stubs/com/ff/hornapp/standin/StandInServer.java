// Stand-in for the servers that the app talks to and that cannot be reached here: its own backend
// (http://app.service.example, http://app.example, http://upload.img.example), VK's public API
// (database.get*, friends.get, account.getProfileInfo, wall.post) and Flickr's photo search. One
// small working server on 127.0.0.1: it keeps users, horns, comments, votes, complaints,
// notifications, pins and settings in memory, stores uploaded images and serves them back, and
// answers the VK and Flickr searches by filtering the data in standin.json.
// Point the app at it with the system properties hornapp.server=<base> and hornapp.vk.api=<base>/method/.
package com.ff.hornapp.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ch.hsr.geohash.GeoHash;
import ch.hsr.geohash.WGS84Point;

public final class StandInServer implements HttpHandler {
    private static final String API = "/request/v1/";

    private final JSONObject data;
    private final Map<String, JSONObject> users = new HashMap<String, JSONObject>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final TreeMap<Integer, JSONObject> horns = new TreeMap<Integer, JSONObject>();
    private final TreeMap<Integer, JSONObject> comments = new TreeMap<Integer, JSONObject>();
    private final TreeMap<Integer, JSONObject> notifications = new TreeMap<Integer, JSONObject>();
    /** "Horn/<id> <uid>" or "Comment/<id> <uid>" to the vote, 1 or -1. */
    private final Map<String, Integer> votes = new HashMap<String, Integer>();
    private final List<JSONObject> complaints = new ArrayList<JSONObject>();
    private final Map<String, byte[]> images = new HashMap<String, byte[]>();
    private int lastId;
    private String base;

    private StandInServer() throws IOException, JSONException {
        data = new JSONObject(new String(read(StandInServer.class.getResourceAsStream("standin.json")), "UTF-8"));
    }

    /** Starts a new server, with empty state, on a free port of 127.0.0.1 and returns its base URL. */
    public static String start() throws IOException, JSONException, InterruptedException {
        StandInServer server = new StandInServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", server);
        server.base = "http://127.0.0.1:" + http.getAddress().getPort();
        // Started from a daemon thread, so that its own threads are daemons and never keep the JVM up.
        Thread starter = new Thread(new StartRunnable(http));
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return server.base;
    }

    /** Starts the HTTP server on the thread it runs on. */
    private static final class StartRunnable implements Runnable {
        final HttpServer http;

        StartRunnable(HttpServer http) {
            this.http = http;
        }

        @Override
        public void run() {
            http.start();
        }
    }

    /** An answer other than 200: the status and the "Errors" map, or an empty body. */
    private static final class Failure extends Exception {
        final int status;
        final String body;

        Failure(int status, String key, String field) throws JSONException {
            this.status = status;
            this.body = key == null ? "" : new JSONObject().put("Errors", new JSONObject().put(key, field)).toString();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Map<String, String> query = new HashMap<String, String>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, read(exchange.getRequestBody()));
        } catch (Failure f) {
            status = f.status;
            answer = f.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = "";
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String method, String path, Map<String, String> query, byte[] body) throws Exception {
        if (path.startsWith("/img/")) {
            InputStream shipped = StandInServer.class.getResourceAsStream(path.substring(5));
            if (images.containsKey(path.substring(5))) return images.get(path.substring(5));
            if (shipped == null) throw new Failure(404, null, null);
            return read(shipped);
        }
        if (path.startsWith("/method/")) return vk(path.substring(8), query);
        if (path.equals("/services/rest/")) return flickr(query);
        if (!path.startsWith(API)) throw new Failure(404, null, null);
        String[] p = {" ", " ", " ", " "}, parts = path.substring(API.length()).split("/");
        System.arraycopy(parts, 0, p, 0, Math.min(parts.length, p.length));
        JSONObject user = users.get(tokens.get(query.get("token")));
        JSONObject in = body.length > 0 && body[0] == '{' ? new JSONObject(new String(body, "UTF-8")) : new JSONObject();
        String list = query.containsKey("jsons") ? query.get("jsons") : query.get("json");
        JSONObject q = list == null ? new JSONObject() : new JSONObject(list);
        boolean get = method.equals("GET"), post = method.equals("POST"), delete = method.equals("DELETE");

        if (p[0].equals("User") && post && p[1].equals(" ")) return register(in);
        if (p[0].equals("Auth")) return auth(method, p[1], in);
        if (p[0].equals("User") && p[2].equals("Horn")) return horns(q, "uid", p[1], user);
        if (p[0].equals("User") && p[3].equals("Horn")) return horns(q, p[2], p[1], user);
        if (p[0].equals("School") && p[2].equals("Horn")) return horns(q, "hashtag", p[1], user);
        if (p[0].equals("Horn") && (p[1].equals("New") || p[1].equals("Top"))) return horns(q, p[1], null, user);
        if (p[0].equals("MultiHorn")) {
            JSONArray groups = new JSONArray();
            for (Iterator<?> i = q.keys(); i.hasNext(); ) {
                String hashtag = (String) i.next();
                groups.put(new JSONObject().put("id", hashtag).put("data", horns(q.getJSONObject(hashtag), "New", null, user)));
            }
            return groups;
        }
        if (p[0].equals("DictCategory")) return categories(q, user);
        if (p[0].equals("Horn") && p[2].equals("Comment") && get) return comments(q, Integer.parseInt(p[1]), user);
        if (p[1].equals("Horn")) return horns(q, "near", p[0] + " " + (user == null ? "10" : user.optString("radius", "10")), user);
        if (p[0].equals("HornVote") || p[0].equals("HornVoteNoC") || p[0].equals("HornCommentVote")) {
            TreeMap<Integer, JSONObject> store = p[0].equals("HornCommentVote") ? comments : horns;
            JSONArray found = new JSONArray();
            for (String id : p[1].replaceAll("[\\[\\] ]", "").split(",")) {
                JSONObject item = id.length() == 0 ? null : store.get(Integer.valueOf(id));
                if (item != null) found.put(view(item, user).put("id", id));
            }
            return new JSONObject().put("votes", found);
        }
        if (p[0].equals("IpGeo")) {
            JSONObject geo = new JSONObject().put("id", "1").put("precision", "0");
            if (user != null && user.has("geometry")) geo.put("geometry", user.get("geometry")).put("precision", "" + user.getString("gh").length());
            return geo;
        }
        if (p[0].equals("Config")) return new JSONObject().put("id", "1").put("settings", data.getJSONObject("user").getJSONObject("settings"));

        // Everything below acts for the signed-in user; the list answers above need no token.
        boolean inBody = path.endsWith("/Vote/") || path.endsWith("/Complain/") || path.endsWith("/Comment/");
        if (user == null) throw new Failure(inBody ? 200 : 401, "NEED_AUTH", "token");
        String uid = user.getString("id");
        if (p[0].equals("User") && !p[1].equals(uid)) throw new Failure(404, null, null);
        if (p[0].equals("User") && p[2].equals(" ")) {
            if (method.equals("PUT")) {
                if (in.has("nickname") && in.getString("nickname").length() == 0) throw new Failure(400, "REG_ERR_NICKNAME", "nickname");
                for (Iterator<?> i = in.keys(); i.hasNext(); ) {
                    String key = (String) i.next();
                    if (key.equals("settings")) merge(user.getJSONObject("settings"), in.getJSONObject(key));
                    else user.put(key, in.get(key));
                }
                if (in.has("age")) user.remove("nage");
                if (in.has("gh")) {
                    WGS84Point point = GeoHash.fromGeohashString(in.getString("gh")).getBoundingBoxCenterPoint();
                    user.put("geometry", point(point.getLongitude(), point.getLatitude()));
                }
            }
            return copy(user, "pin", "dhash");
        }
        if (p[0].equals("User") && p[2].equals("Pin")) {
            if (post) user.put("pin", in.getString("pin")).put("have_pin", "1");
            if (delete) user.put("have_pin", "0").remove("pin");
            if (get && !p[3].equals(user.optString("pin"))) throw new Failure(404, null, null);
            return new JSONObject().put("id", get ? p[3] : "1");
        }
        if (p[0].equals("User") && p[2].equals("School")) {
            if (delete) user.remove("school");
            if (!post) return new JSONObject();
            String kind = in.has("school_id") ? "school" : "university";
            JSONObject school = new JSONObject().put("id", "1").put("hashtag", kind + in.get(kind + "_id"))
                    .put("title", in.getString(kind + "_title")).put("kind", kind)
                    .put("country_id", in.opt("country_id")).put("city_id", in.opt("city_id"));
            user.put("school", school).remove("nschool");
            return school;
        }
        if (p[0].equals("User") && p[2].equals("Device")) {
            user.put("device", in);
            return new JSONObject().put("id", in.optString("device_id"));
        }
        if (p[0].equals("UserNotification")) {
            if (get) return select(notifications.descendingMap().values(), q, uid, user);
            for (String id : p[1].replaceAll("[\\[\\] ]", "").split(",")) {
                JSONObject notice = notifications.get(Integer.valueOf(id));
                if (notice != null && notice.getString("uid").equals(uid)) notice.put("read", in.optString("read", "1"));
            }
            return new JSONObject().put("id", p[1]).put("read", in.optString("read", "1"));
        }
        if (p[0].equals("Horn") && p[1].equals("Image")) {
            String id = "" + ++lastId;
            images.put(id, body);
            return new JSONObject().put("id", id).put("link", base + "/img/" + id);
        }
        if (p[0].equals("Horn") && p[1].equals(" ")) return newHorn(in, user);
        boolean onComment = p[1].equals("Comment");
        TreeMap<Integer, JSONObject> store = onComment ? comments : horns;
        JSONObject target = store.get(Integer.valueOf(p[onComment ? 2 : 1]));
        if (target == null) throw new Failure(inBody ? 200 : 404, inBody ? "ERROR_NOT_FOUND" : null, "id");
        String action = p[onComment ? 3 : 2];
        if (action.equals(" ")) {
            if (delete && !target.getString("uid").equals(uid)) throw new Failure(403, "ERROR_NOT_OWNER", "id");
            if (delete) horns.remove(target.getInt("id"));
            return delete ? new JSONObject() : view(target, user);
        }
        if (action.equals("Comment")) return newComment(in, target, user);
        if (action.equals("Complain")) {
            JSONObject complaint = new JSONObject().put("id", "" + ++lastId).put("uid", uid)
                    .put("target", (onComment ? "Comment/" : "Horn/") + target.getString("id")).put("type", in.optString("type"));
            complaints.add(complaint);
            return copy(complaint, "uid");
        }
        if (action.equals("Vote")) {
            String key = (onComment ? "Comment/" : "Horn/") + target.getString("id") + " " + uid;
            Integer old = delete ? votes.remove(key) : votes.put(key, Integer.valueOf(in.getString("vote")));
            String type = (delete ? "NOTICE_DEL_HORN" : "NOTICE_NEW_HORN") + (onComment ? "_COMMENT_VOTE" : "_VOTE");
            if (delete ? old != null : !votes.get(key).equals(old)) notify(target.getString("uid"), uid, type, target, null).put("show_vote", "1");
            return delete ? new JSONObject() : new JSONObject().put("id", "1").put("vote", in.getString("vote")).put("svotes", "" + sum(target));
        }
        throw new Failure(404, null, null);
    }

    private JSONObject register(JSONObject in) throws JSONException {
        JSONObject user = new JSONObject(data.getJSONObject("user").toString());
        merge(user, in);
        user.put("id", UUID.randomUUID().toString());
        users.put(user.getString("id"), user);
        return copy(user, "pin", "dhash");
    }

    private JSONObject auth(String method, String token, JSONObject in) throws Exception {
        if (method.equals("POST")) {
            if (!users.containsKey(in.optString("uuid"))) throw new Failure(401, "ERROR_UNREGISTERED_CLIENT", "uuid");
            token = UUID.randomUUID().toString();
            tokens.put(token, in.getString("uuid"));
        } else if (!tokens.containsKey(token)) {
            throw new Failure(401, "NEED_AUTH", "token");
        }
        if (method.equals("DELETE")) tokens.remove(token);
        return new JSONObject().put("id", token);
    }

    private JSONObject newHorn(JSONObject in, JSONObject user) throws Exception {
        String message = in.optString("message");
        JSONObject settings = user.getJSONObject("settings");
        if (message.trim().length() == 0) throw new Failure(400, "HORN_ERR_DESCR", "message");
        if (message.length() < settings.optInt("min_horn_len") && !in.has("image")) throw new Failure(400, "HORN_ERR_DESCR_SHORT", "message");
        JSONObject horn = copy(in);
        horn.put("id", "" + ++lastId).put("uid", user.getString("id")).put("dtc", "" + System.currentTimeMillis() / 1000);
        if (!in.has("hashtags")) horn.put("hashtags", new JSONArray().put(settings.getString("def_hashtag")));
        // Every horn has a centroid, as the app's own model gives it: the geometry's coordinates, or else 0.0, 0.0.
        horn.put("centroid", new JSONObject().put("coordinates", in.has("geometry") ? in.getJSONObject("geometry").get("coordinates") : new JSONArray().put(0.0).put(0.0)));
        if (in.has("image")) horn.getJSONObject("image").put("link", base + "/img/" + in.getJSONObject("image").getString("id"));
        if (user.has("age")) horn.put("age", user.get("age"));
        horns.put(lastId, horn);
        return view(horn, user);
    }

    private JSONObject newComment(JSONObject in, JSONObject horn, JSONObject user) throws Exception {
        String uid = user.getString("id");
        if (in.optString("message").trim().length() == 0) throw new Failure(200, "HORN_ERR_DESCR", "message");
        JSONObject comment = new JSONObject().put("id", "" + ++lastId).put("uid", uid).put("horn_id", horn.getString("id"))
                .put("message", in.getString("message")).put("dtc", "" + System.currentTimeMillis() / 1000)
                .put("nickname", horn.getString("uid").equals(uid) ? "\uD83D\uDC51" : user.optString("nickname"));
        JSONObject parent = in.has("parent_id") ? comments.get(Integer.valueOf(in.getString("parent_id"))) : null;
        if (parent != null) comment.put("parent_id", parent.getString("id")).put("reply_to_nickname", parent.getString("nickname"));
        comments.put(lastId, comment);
        notify(horn.getString("uid"), uid, "NOTICE_NEW_HORN_COMMENT", comment, null);
        if (parent != null && !parent.getString("uid").equals(horn.getString("uid"))) notify(parent.getString("uid"), uid, "NOTICE_NEW_HORN_COMMENT_REPLY", comment, parent);
        return view(comment, user);
    }

    /** Tells a user about what another did to their horn or comment; nobody is told of their own acts. */
    private JSONObject notify(String to, String from, String type, JSONObject about, JSONObject parent) throws JSONException {
        JSONObject notice = new JSONObject().put("id", "" + ++lastId).put("uid", to).put("type", type).put("read", "0")
                .put("message", about.getString("message")).put("dtc", "" + System.currentTimeMillis() / 1000)
                .put("horn_id", Integer.parseInt(about.optString("horn_id", about.getString("id"))));
        if (about.has("horn_id")) notice.put("cid", Integer.parseInt(about.getString("id")));
        if (parent != null) notice.put("pcid", Integer.parseInt(parent.getString("id")));
        if (!to.equals(from)) notifications.put(lastId, notice);
        return notice;
    }

    /**
     * A horn feed: "New" newest first, "Top" by rating, "near" within the user's radius (km) of a
     * geohash's centre, newest first; else the horns whose field (uid, hashtag) or whose user's
     * Liked/Commented record names the value.
     */
    private JSONArray horns(JSONObject q, String kind, String value, JSONObject viewer) throws JSONException {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject horn : horns.descendingMap().values()) {
            String id = horn.getString("id");
            boolean in = kind.equals("New") || kind.equals("Top")
                    || kind.equals("uid") && horn.getString("uid").equals(value)
                    || kind.equals("hashtag") && has(horn.optJSONArray("hashtags"), value)
                    || kind.equals("Liked") && Integer.valueOf(1).equals(votes.get("Horn/" + id + " " + value));
            for (JSONObject comment : kind.equals("Commented") ? comments.values() : Collections.<JSONObject>emptyList()) {
                in |= comment.getString("horn_id").equals(id) && comment.getString("uid").equals(value);
            }
            if (kind.equals("near") && horn.has("geometry")) {
                String[] where = value.split(" ");
                WGS84Point center = GeoHash.fromGeohashString(where[0]).getBoundingBoxCenterPoint();
                JSONArray at = horn.getJSONObject("geometry").getJSONArray("coordinates");
                double dLat = Math.toRadians(at.getDouble(1) - center.getLatitude()), dLon = Math.toRadians(at.getDouble(0) - center.getLongitude());
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(center.getLatitude())) * Math.cos(Math.toRadians(at.getDouble(1))) * Math.pow(Math.sin(dLon / 2), 2);
                in = 6371 * 2 * Math.asin(Math.sqrt(h)) <= Double.parseDouble(where.length > 1 ? where[1] : "10");
            }
            if (in) list.add(horn);
        }
        if (kind.equals("Top")) Collections.sort(list, new RatingComparator(this));
        return select(list, q, null, viewer);
    }

    /** Orders horns by rating, highest first. */
    private static final class RatingComparator implements Comparator<JSONObject> {
        final StandInServer server;

        RatingComparator(StandInServer server) {
            this.server = server;
        }

        @Override
        public int compare(JSONObject a, JSONObject b) {
            return Long.compare(server.rating(b), server.rating(a));
        }
    }

    /** The comments of a horn: the newest ones that pass the conditions, oldest first. */
    private JSONArray comments(JSONObject q, int hornId, JSONObject user) throws JSONException {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject comment : comments.descendingMap().values()) {
            if (comment.getString("horn_id").equals("" + hornId)) list.add(comment);
        }
        JSONArray page = select(list, q, null, user), ascending = new JSONArray();
        for (int i = page.length() - 1; i >= 0; i--) ascending.put(page.get(i));
        return ascending;
    }

    private JSONArray categories(JSONObject q, JSONObject user) throws JSONException {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray all = data.getJSONArray("categories");
        for (int i = 0; i < all.length(); i++) list.add(all.getJSONObject(i));
        JSONObject school = user == null ? null : user.optJSONObject("school");
        if (school != null) {
            list.add(new JSONObject().put("id", school.getString("hashtag")).put("descr", school.getString("title"))
                    .put("image", new JSONObject().put("local", "university")).put("settings", new JSONObject().put("single", "1")));
        }
        return select(list, q, null, null);
    }

    /**
     * The items (in the feed's order) that pass the conditions: under "0" each field equals the
     * given value ("hashtag" is one of the item's hashtags; a field the item lacks does not
     * filter), under "5" the id (or rating) is below the given one; at most "limit" of them.
     */
    private JSONArray select(Iterable<JSONObject> items, JSONObject q, String uid, JSONObject viewer) throws JSONException {
        JSONObject conditions = q.optJSONObject("conditions");
        JSONObject equal = conditions == null ? null : conditions.optJSONObject("0");
        JSONObject below = conditions == null ? null : conditions.optJSONObject("5");
        int limit = q.optInt("limit", Integer.MAX_VALUE);
        JSONArray page = new JSONArray();
        for (JSONObject item : items) {
            boolean in = uid == null || item.getString("uid").equals(uid);
            for (Iterator<?> i = equal == null ? Collections.emptyIterator() : equal.keys(); i.hasNext(); ) {
                String key = (String) i.next();
                Object value = equal.get(key);
                if (value == JSONObject.NULL) continue;
                in &= key.equals("hashtag") ? has(item.optJSONArray("hashtags"), value.toString())
                        : !item.has(key) || item.get(key).toString().equals(value.toString());
            }
            if (below != null && below.has("rating")) in &= rating(item) < below.getLong("rating");
            if (below != null && below.has("id")) in &= item.getLong("id") < below.getLong("id");
            if (in && page.length() < limit) page.put(view(item, viewer));
        }
        return page;
    }

    /** What a user sees of a horn, comment or notification: their vote, the sums, no author. */
    private JSONObject view(JSONObject item, JSONObject user) throws JSONException {
        JSONObject view = copy(item, "uid");
        if (item.has("type") || !item.has("uid")) return view;
        String target = (item.has("horn_id") ? "Comment/" : "Horn/") + item.getString("id");
        Integer vote = user == null ? null : votes.get(target + " " + user.getString("id"));
        view.put("vote", "" + (vote == null ? 0 : vote.intValue())).put("svotes", "" + sum(item));
        if (user != null && item.getString("uid").equals(user.getString("id"))) view.put("owner", "1");
        if (!item.has("horn_id")) {
            int count = 0;
            for (JSONObject comment : comments.values()) count += comment.getString("horn_id").equals(item.getString("id")) ? 1 : 0;
            view.put("scomms", "" + count).put("rating", "" + rating(item));
        }
        return view;
    }

    private int sum(JSONObject item) throws JSONException {
        String prefix = (item.has("horn_id") ? "Comment/" : "Horn/") + item.getString("id") + " ";
        int sum = 0;
        for (Map.Entry<String, Integer> vote : votes.entrySet()) sum += vote.getKey().startsWith(prefix) ? vote.getValue().intValue() : 0;
        return sum;
    }

    /** Votes first, then the newer horn: unique, so that a page can start below the last one. */
    private long rating(JSONObject horn) {
        try {
            return sum(horn) * 1000000L + horn.getLong("id");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** VK's API: the database.get* searches, the friends list, the profile and wall posts. */
    private JSONObject vk(String method, Map<String, String> query) throws JSONException {
        // Answers with the fixed profile from standin.json whatever the token is; no VK method
        // here checks access_token, while VK answers calls such as account.getProfileInfo and
        // wall.post with an error when there is no valid user token.
        if (method.equals("account.getProfileInfo")) return new JSONObject().put("response", data.getJSONObject("profile"));
        // The post is neither stored nor read, and its id just counts up with lastId; VK publishes
        // the post on the wall.
        if (method.equals("wall.post")) return new JSONObject().put("response", new JSONObject().put("post_id", ++lastId));
        // friends.get gives the full stored entries whether or not fields is passed, while VK
        // returns bare friend ids when fields is absent.
        String name = method.equals("friends.get") ? "friends" : method.replace("database.get", "").toLowerCase();
        JSONArray all = data.getJSONArray(name);
        JSONArray found = new JSONArray();
        // offset is ignored, so every call starts at the first match, whereas VK's database
        // methods and friends.get skip offset results.
        int count = Integer.parseInt(query.containsKey("count") ? query.get("count") : "100");
        for (int i = 0; i < all.length() && found.length() < count; i++) {
            JSONObject item = all.getJSONObject(i);
            boolean in = query.get("q") == null || item.getString("title").toLowerCase().contains(query.get("q").toLowerCase());
            for (String key : new String[] {"country_id", "city_id"}) {
                in &= query.get(key) == null || !item.has(key) || item.get(key).toString().equals(query.get(key));
            }
            if (in) found.put(absolute(item));
        }
        // The old API (no "v") answers with the bare list, version 5 with a count and items.
        if (!query.containsKey("v")) return new JSONObject().put("response", found);
        return new JSONObject().put("response", new JSONObject().put("count", found.length()).put("items", found));
    }

    /** Flickr's search (text in title or tags) and its interesting list, as JSONP. */
    private String flickr(Map<String, String> query) throws JSONException {
        JSONArray all = data.getJSONArray("photos"), found = new JSONArray();
        // Matches text only in title and tags, while Flickr's text search also covers
        // descriptions; any other method, such as the interesting list, gets every photo up to
        // per_page.
        String text = query.get("method").equals("flickr.photos.search") ? query.get("text").toLowerCase() : "";
        int perPage = Integer.parseInt(query.containsKey("per_page") ? query.get("per_page") : "100");
        for (int i = 0; i < all.length() && found.length() < perPage; i++) {
            JSONObject photo = all.getJSONObject(i);
            if ((photo.getString("title") + " " + photo.getString("tags")).toLowerCase().contains(text)) found.put(absolute(photo));
        }
        // Always reports a single page and ignores the page argument, unlike Flickr, which pages
        // through the results.
        JSONObject photos = new JSONObject().put("page", 1).put("pages", 1).put("perpage", perPage).put("total", "" + found.length()).put("photo", found);
        // Always wrapped as JSONP, even when nojsoncallback=1 is sent, which makes Flickr answer
        // with bare JSON.
        return "jsonFlickrApi(" + new JSONObject().put("photos", photos).put("stat", "ok") + ")";
    }

    /** A copy of the data entry whose links to this server's images are full URLs. */
    private JSONObject absolute(JSONObject item) throws JSONException {
        JSONObject copy = copy(item);
        for (Iterator<?> i = item.keys(); i.hasNext(); ) {
            String key = (String) i.next();
            if (item.get(key) instanceof String && item.getString(key).startsWith("/img/")) copy.put(key, base + item.getString(key));
        }
        return copy;
    }

    private static JSONObject point(double longitude, double latitude) throws JSONException {
        return new JSONObject().put("type", "Point").put("coordinates", new JSONArray().put(longitude).put(latitude));
    }

    private static boolean has(JSONArray list, String value) {
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.opt(i).toString().equals(value)) return true;
        }
        return false;
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<?> i = from.keys(); i.hasNext(); ) {
            String key = (String) i.next();
            into.put(key, from.get(key));
        }
    }

    private static JSONObject copy(JSONObject item, String... drop) throws JSONException {
        JSONObject copy = new JSONObject(item.toString());
        for (String key : drop) copy.remove(key);
        return copy;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
