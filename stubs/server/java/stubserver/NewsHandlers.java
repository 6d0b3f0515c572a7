package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The news tab's calls: the ad carousel (JSON /webapi/get_adver/slide), recommended traders
 * (PhoneServices rank/recommend), the dynamics feed with paging (DynamicServices Dynamic:
 * getDynamic, getCurrentTrade, getHisTrade), positions and nearby dynamics (PhoneServices
 * GPSPosition: updateGPS, getGPS), and the followed users with unfollow (PhoneServices attention:
 * pidatte, delurole; other opers pass on).
 *
 * Tables: "news_traders" uid -> trader (uid, nname, avatar, sex, rtype, name = ranking key,
 * indival = ranking value, a rate in percent); "news_trades" num -> trade record (OrderRecord fields;
 * "current" marks today's trades, the others are history); "gps" uid -> {lat, lng} as updateGPS
 * stored it; "follows" "uid>touid" -> touid, the users each user follows. A few traders, their
 * trades and positions are there from the start; an order that fills in a user's room
 * (TradeHandlers) becomes that user's trade. A seeded trader's trades are listed to everyone,
 * another user's to their followers.
 */
public final class NewsHandlers implements Area {

    /** The secret the app signs the carousel request with (data/feed/DynamicRepositoryImpl). */
    static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";

    @Override
    public void register(Registry registry, State state) {
        seed(state);
        final Map<Long, JsonObject> traders = state.table("news_traders");
        final Map<Long, JsonObject> trades = state.table("news_trades");
        final Map<Long, JsonObject> gps = state.table("gps");
        final Map<String, Long> follows = state.table("follows");

        registry.json("POST", "/webapi/get_adver/slide", call -> {
            JsonObject answer = new JsonObject();
            String time = call.param("time");
            if (time == null || !md5(SIGN_SECRET + time).equals(call.param("sign"))) {
                answer.addProperty("status", 0);
                answer.addProperty("msg", "sign error");
                return answer;
            }
            JsonArray ads = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                JsonObject ad = new JsonObject();
                ad.addProperty("ad_name", "ad" + i);
                ad.addProperty("ad_pic", "https://files.example/ads/" + i + ".png");
                ad.addProperty("ad_linkurl", "");
                ads.add(ad);
            }
            answer.addProperty("status", 1);
            answer.addProperty("msg", "ok");
            answer.add("data", ads);
            return answer;
        });
        // the ads' pictures, one plain colour each (stubs/server/resources/stubserver/ads)
        registry.json("GET", "/ads/{name}", call -> {
            java.io.InputStream picture = NewsHandlers.class.getResourceAsStream("ads/" + call.pathParam("name"));
            return picture == null ? Registry.NEXT : StandIn.readAll(picture);
        });

        registry.soap("PhoneServices", "rank", call -> {
            if (!"recommend".equals(call.arg("oper"))) return Registry.NEXT;
            int rows = intArg(call, "rows", 15);
            long uid = longArg(call, "uid");
            JsonArray data = new JsonArray();
            for (JsonObject trader : traders.values()) {
                if (data.size() >= rows) break;
                if (trader.get("uid").getAsLong() == uid) continue;
                JsonObject row = new JsonObject();
                for (Map.Entry<String, JsonElement> e : trader.entrySet()) row.add(e.getKey(), e.getValue());
                // 1: the caller follows the trader, 5: not (UserProfile's roles)
                row.addProperty("role", follows.containsKey(uid + ">" + trader.get("uid").getAsLong()) ? 1 : 5);
                data.add(row);
            }
            return rc(0, "data", data);
        });

        registry.soap("DynamicServices", "Dynamic", call -> {
            String oper = call.arg("oper");
            if ("getDynamic".equals(oper)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("rc", 0);
                long uid = longArg(call, "uid");
                int count = 0;
                for (JsonObject trade : trades.values()) {
                    if (trade.get("uid").getAsLong() == uid) count++;
                }
                answer.addProperty("count", count);
                return answer;
            }
            boolean current = "getCurrentTrade".equals(oper);
            if (!current && !"getHisTrade".equals(oper)) return Registry.NEXT;
            // Newest first; num is the paging cursor: 0 starts from the newest, any other value
            // continues after the record with that num.
            long uid = longArg(call, "uid");
            long cursor = longArg(call, "num");
            int rows = intArg(call, "rows", 10);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject trade : trades.values()) {
                if (trade.get("current").getAsBoolean() != current) continue;
                long trader = trade.get("uid").getAsLong();
                if (trader == uid || !traders.containsKey(trader) && !follows.containsKey(uid + ">" + trader)) continue;
                if (cursor > 0 && trade.get("num").getAsLong() >= cursor) continue;
                list.add(trade);
            }
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(b.get("num").getAsLong(), a.get("num").getAsLong());
                }
            });
            JsonArray data = new JsonArray();
            for (JsonObject trade : list.subList(0, Math.min(rows, list.size()))) {
                data.add(trade);
            }
            return rc(0, "data", data);
        });

        registry.soap("PhoneServices", "GPSPosition", call -> {
            String oper = call.arg("oper");
            long uid = longArg(call, "uid");
            if ("updateGPS".equals(oper)) {
                JsonObject position = new JsonObject();
                position.addProperty("lat", Double.parseDouble(call.arg("lat")));
                position.addProperty("lng", Double.parseDouble(call.arg("lng")));
                gps.put(uid, position);
                JsonObject answer = new JsonObject();
                answer.addProperty("rc", 0);
                return answer;
            }
            if (!"getGPS".equals(oper)) return Registry.NEXT;
            double lat = Double.parseDouble(call.arg("lat"));
            double lng = Double.parseDouble(call.arg("lng"));
            double maxDistance = Double.parseDouble(call.arg("disval"));
            String sex = call.arg("sex");
            JsonArray datas = new JsonArray();
            for (Map.Entry<Long, JsonObject> entry : gps.entrySet()) {
                JsonObject trader = person(state, entry.getKey());
                if (entry.getKey() == uid || trader == null) continue;
                if (sex != null && trader.get("sex").getAsInt() != Integer.parseInt(sex)) continue;
                double distance = distance(lat, lng, entry.getValue().get("lat").getAsDouble(),
                        entry.getValue().get("lng").getAsDouble());
                if (distance > maxDistance) continue;
                JsonObject item = new JsonObject();
                item.addProperty("touid", entry.getKey());
                item.addProperty("nname", trader.get("nname").getAsString());
                item.addProperty("avatar", trader.get("avatar").getAsString());
                item.addProperty("sex", trader.get("sex").getAsInt());
                item.addProperty("rtype", trader.get("rtype").getAsInt());
                item.addProperty("role", follows.containsKey(uid + ">" + entry.getKey()) ? 1 : 0);
                item.addProperty("disval", (float) distance);
                JsonObject trade = latestTrade(trades, entry.getKey());
                if (trade != null) {
                    for (String field : new String[]{"iid", "oid", "pid", "co", "dir", "price", "offsetprofit",
                            "vol", "htime;", "otime"}) {
                        item.add(field, trade.get(field));
                    }
                } else {
                    item.addProperty("otime", System.currentTimeMillis());
                }
                datas.add(item);
            }
            JsonObject answer = rc(0, "datas", datas);
            answer.addProperty("oper", "getGPS");
            return answer;
        });

        registry.soap("PhoneServices", "attention", call -> {
            String oper = call.arg("oper");
            long uid = longArg(call, "uid");
            boolean signedIn = AuthHandlers.signedIn(state.table("users"), state.table("users_by_id"),
                    call.arg("uid"), call.arg("lc")) != null;
            if ("pidatte".equals(oper)) {
                if (!signedIn) return rc(100, "datas", new JsonArray());
                JsonArray datas = new JsonArray();
                for (Map.Entry<String, Long> follow : follows.entrySet()) {
                    if (!follow.getKey().startsWith(uid + ">")) continue;
                    JsonObject trader = traders.get(follow.getValue());
                    JsonObject user = new JsonObject();
                    user.addProperty("uid", follow.getValue());
                    user.addProperty("nname", trader != null ? trader.get("nname").getAsString() : "用户" + follow.getValue());
                    user.addProperty("avatar", trader != null ? trader.get("avatar").getAsString() : "");
                    user.addProperty("rtype", trader != null ? trader.get("rtype").getAsInt() : 1);
                    datas.add(user);
                }
                return rc(0, "datas", datas);
            }
            if ("delurole".equals(oper)) {
                JsonObject answer = new JsonObject();
                // 100: not signed in; 7: not following that user (UnfollowUserCallback's codes)
                if (!signedIn) {
                    answer.addProperty("rc", 100);
                } else {
                    String key = uid + ">" + longArg(call, "touid");
                    answer.addProperty("rc", follows.remove(key) != null ? 0 : 7);
                    // the follow's dynamics pushes (UserHandlers' "user_push" "uid>touid>rid") end with it
                    state.<String, Boolean>table("user_push").keySet().removeIf(k -> k.startsWith(key + ">"));
                }
                return answer;
            }
            return Registry.NEXT;
        });
    }

    private static void seed(State state) {
        Map<Long, JsonObject> traders = state.table("news_traders");
        if (!traders.isEmpty()) return;
        Map<Long, JsonObject> gps = state.table("gps");
        String[][] seeds = {
                {"9001", "常胜将军", "1", "1", "winrate", "82"},
                {"9002", "期货小王", "0", "2", "totalearn", "125000"},
                {"9003", "短线高手", "1", "1", "fansnum", "320"},
                {"9004", "稳健派", "0", "1", "maxlossrate", "5"},
        };
        long now = System.currentTimeMillis();
        int n = 0;
        for (String[] s : seeds) {
            long uid = Long.parseLong(s[0]);
            JsonObject trader = new JsonObject();
            trader.addProperty("uid", uid);
            trader.addProperty("nname", s[1]);
            trader.addProperty("avatar", "https://files.example/avatar/" + uid + ".png");
            trader.addProperty("sex", Integer.parseInt(s[2]));
            trader.addProperty("rtype", Integer.parseInt(s[3]));
            trader.addProperty("name", s[4]);
            trader.addProperty("indival", Float.parseFloat(s[5]));
            trader.addProperty("appid", "app" + uid);
            traders.put(uid, trader);
            // about 300 m, 2 km and so on north of the default test position (39.9, 116.4)
            JsonObject position = new JsonObject();
            position.addProperty("lat", 39.9 + 0.003 * (1 + 6 * n));
            position.addProperty("lng", 116.4);
            gps.put(uid, position);
            // 4 current and 4 history trades each: 16 current ones, more than one page of 10
            for (int i = 0; i < 8; i++) {
                dynamic(state, uid, i % 2 == 0 ? "rb1605" : "IF1603", i % 2, (i / 2) % 2,
                        i % 2 == 0 ? 2150f + i : 3050.2f + i, 1 + i, i % 4 == 1 ? 320.5f : -120f, 3600 * (i + 1),
                        now - 60_000L * (100 - 8 * n - i - 1)).addProperty("current", i < 4);
            }
            n++;
        }
    }

    /**
     * Stores a trade of user uid as the feed lists it (OrderRecord's fields; the app reads the hold
     * time in seconds under "htime;") and returns it; a current one unless marked otherwise.
     */
    static JsonObject dynamic(State state, long uid, String iid, int co, int dir, float price, int vol, float profit,
                              long htime, long otime) {
        long num = state.nextId("news_trades");
        JsonObject trade = new JsonObject();
        trade.addProperty("num", num);
        trade.addProperty("uid", uid);
        JsonObject person = person(state, uid);
        for (String field : new String[] {"nname", "avatar", "sex", "rtype"}) {
            if (person != null) trade.add(field, person.get(field));
        }
        trade.addProperty("iid", iid);
        trade.addProperty("oid", num);
        trade.addProperty("pid", "F");
        trade.addProperty("co", co);
        trade.addProperty("dir", dir);
        trade.addProperty("price", price);
        trade.addProperty("vol", vol);
        trade.addProperty("offsetprofit", profit);
        trade.addProperty("htime;", htime);
        trade.addProperty("otime", otime);
        trade.addProperty("current", true);
        state.<Long, JsonObject>table("news_trades").put(num, trade);
        return trade;
    }

    /** Tells each follower of the trade's user its time, on their topic "UID_2" on the trade broker. */
    static void tellFollowers(State state, JsonObject trade) {
        for (String follow : state.<String, Long>table("follows").keySet()) {
            if (follow.endsWith(">" + trade.get("uid").getAsLong())) {
                StandIn.startOnce().publishTrade(follow.split(">")[0] + "_2",
                        trade.get("otime").getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The nname, avatar, sex and rtype of a seeded trader or a signed-up user; null for neither. */
    static JsonObject person(State state, long uid) {
        JsonObject trader = state.<Long, JsonObject>table("news_traders").get(uid);
        JsonObject user = ProfileHandlers.user(state, uid);
        if (trader != null || user == null) return trader;
        JsonObject p = new JsonObject();
        p.add("nname", user.get("nickname"));
        p.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsString() : "");
        p.addProperty("sex", ProfileHandlers.sex(user));
        Map<String, Object> room = state.<String, Map<String, Object>>table("trade_rooms").get(String.valueOf(uid));
        p.addProperty("rtype", room == null ? 1 : ((Number) room.get("rtype")).intValue());
        return p;
    }

    private static JsonObject latestTrade(Map<Long, JsonObject> trades, long uid) {
        JsonObject latest = null;
        for (JsonObject trade : trades.values()) {
            if (trade.get("uid").getAsLong() == uid
                    && (latest == null || trade.get("num").getAsLong() > latest.get("num").getAsLong())) {
                latest = trade;
            }
        }
        return latest;
    }

    private static JsonObject rc(int rc, String listName, JsonElement list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rc", rc);
        answer.add(listName, list);
        return answer;
    }

    private static long longArg(SoapCall call, String name) {
        String value = call.arg(name);
        return value == null ? 0 : (long) Double.parseDouble(value);
    }

    private static int intArg(SoapCall call, String name, int absent) {
        String value = call.arg(name);
        return value == null ? absent : (int) Double.parseDouble(value);
    }

    /** Metres between two positions (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
