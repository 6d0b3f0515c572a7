package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The explore and ranking tabs' calls: the user lists by tag, search and filter (PhoneServices
 * userSearch, data/cache2/UserRepository2.queryHistory), the ranking lists by tag and flag
 * (SimStat roomRank) and the week and month matches (Activity activityOper with oper
 * searchAction, data/activity/ActivityRepositoryImpl).
 *
 * Tables: "explore_traders" uid -> trader {uid, uname, sex, location, city, appid, yrate, wrate,
 * maxlrate, rfee, fancount, strade, tearn, products, and one value per ranking key (Tag names,
 * e.g. "yrate", "profit", "ttimes")}; "matches" actionid -> match {actionid, actionname, type
 * (1 week, 2 month), actiontype, nature, state, startdate, enddate}. 45 traders and four matches
 * are there from the start. The users that sign-up stores ("users", AuthHandlers) are listed and
 * found too, with empty figures; "follows" (NewsHandlers) marks the ones the caller follows.
 * Pages are 1-based; ptotal is the number of pages. A call without its oper, or with a page below
 * 1, gets rc 1 and no list; searchAction without a login code gets rc 2.
 */
public final class ExploreHandlers implements Area {

    /** The ranking keys (domain/model/Tag) that have a value per trader. */
    static final String[] RANK_KEYS = {"yrate", "drate", "weekrate", "mrate", "yearrate", "yyrate", "wrate",
            "profit", "teprofit", "tlprofit", "tprofit", "wprofit", "mprofit", "yprofit", "maxearn", "maxloss",
            "maxlrate", "maxse", "maxsl", "ttimes", "wtimes", "ltimes", "indaytimes", "overtimes", "irate",
            "orate", "tpou", "dpou", "wpou", "mpou", "qpou", "ypou", "pourate"};
    static final String[] PRODUCTS = {"IF", "cu", "au", "rb", "m", "SR"};

    @Override
    public void register(Registry registry, final State state) {
        seed(state);
        final Map<Long, JsonObject> traders = state.table("explore_traders");
        final Map<Long, JsonObject> matches = state.table("matches");

        registry.soap("PhoneServices", "userSearch", call -> {
            JsonObject args = call.args();
            int page = intArg(args, "page", 1);
            int rows = intArg(args, "rows", 20);
            if (!args.has("oper") || page < 1 || rows < 1) {
                return rc(1);
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject trader : allTraders(state, traders)) {
                if (matchesFilter(trader, args)) found.add(trader);
            }
            sort(found, "short".equals(args.get("oper").getAsString()) ? "fancount" : string(args, "sort", "yrate"),
                    "short".equals(args.get("oper").getAsString()) ? 2 : intArg(args, "sorttype", 2));
            long uid = longArg(args, "uid");
            JsonArray datas = new JsonArray();
            for (JsonObject trader : pageOf(found, page, rows)) {
                JsonObject user = profile(trader);
                user.addProperty("role", follows(state, uid, trader.get("uid").getAsLong()) ? 1 : 5);
                datas.add(user);
            }
            JsonObject answer = rc(0);
            answer.addProperty("page", page);
            answer.addProperty("rows", rows);
            answer.addProperty("ptotal", pages(found.size(), rows));
            answer.add("datas", datas);
            return answer;
        });

        registry.soap("SimStat", "roomRank", call -> {
            JsonObject args = call.args();
            int page = intArg(args, "page", 1);
            int rows = intArg(args, "rows", 20);
            String oper = string(args, "oper", null);
            if (oper == null || page < 1 || rows < 1) {
                return rc(1);
            }
            List<JsonObject> ranked = new ArrayList<>(traders.values());
            // flag 2 ranks the traders the caller follows, flag 3 those within disval metres of the
            // caller (the stand-in keeps no trader positions, so everyone counts as near).
            if (intArg(args, "flag", 1) == 2) {
                long uid = longArg(args, "uid");
                List<JsonObject> followed = new ArrayList<>();
                for (JsonObject trader : ranked) {
                    if (follows(state, uid, trader.get("uid").getAsLong())) followed.add(trader);
                }
                ranked = followed;
            }
            sort(ranked, oper, "asc".equals(string(args, "sort", "desc")) ? 1 : 2);
            JsonArray rlist = new JsonArray();
            int rownum = (page - 1) * rows;
            long uid = longArg(args, "uid");
            for (JsonObject trader : pageOf(ranked, page, rows)) {
                JsonObject room = new JsonObject();
                long ownerid = trader.get("uid").getAsLong();
                room.addProperty("ownerid", ownerid);
                room.addProperty("ownername", trader.get("uname").getAsString());
                room.addProperty("rid", ownerid);
                room.addProperty("rname", trader.get("uname").getAsString());
                room.addProperty("sex", trader.get("sex").getAsInt());
                room.addProperty("location", trader.get("location").getAsInt());
                room.addProperty("city", trader.get("city").getAsInt());
                room.addProperty("rtype", trader.get("rtype").getAsInt());
                room.add("products", trader.get("products"));
                room.addProperty("sval", trader.has(oper) ? trader.get(oper).getAsFloat() : 0f);
                room.addProperty("rownum", ++rownum);
                room.addProperty("rank", rownum);
                room.addProperty("arole", follows(state, uid, ownerid) ? 1 : 5);
                rlist.add(room);
            }
            JsonObject answer = rc(0);
            answer.addProperty("page", page);
            answer.addProperty("ptotal", pages(ranked.size(), rows));
            answer.add("rlist", rlist);
            return answer;
        });

        registry.soap("Activity", "activityOper", call -> {
            JsonObject args = call.args();
            if (!"searchAction".equals(string(args, "oper", null))) return Registry.NEXT;
            if (string(args, "lc", null) == null) return rc(2);
            int page = intArg(args, "page", 1);
            int rows = intArg(args, "rows", 5);
            if (page < 1 || rows < 1) return rc(1);
            int type = intArg(args, "type", -1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject match : matches.values()) {
                if (type == -1 || match.get("type").getAsInt() == type) found.add(match);
            }
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(b.get("startdate").getAsLong(), a.get("startdate").getAsLong());
                }
            });
            JsonArray data = new JsonArray();
            for (JsonObject match : pageOf(found, page, rows)) data.add(match);
            JsonObject answer = rc(0);
            answer.addProperty("uid", intArg(args, "uid", 0));
            answer.addProperty("page", page);
            answer.addProperty("total", found.size());
            answer.addProperty("pageCount", pages(found.size(), rows));
            answer.add("data", data);
            return answer;
        });
    }

    static void seed(State state) {
        Map<Long, JsonObject> traders = state.table("explore_traders");
        if (traders.isEmpty()) {
            long day = 24L * 3600 * 1000;
            for (int i = 1; i <= 45; i++) {
                long uid = 1000 + i;
                JsonObject t = new JsonObject();
                t.addProperty("uid", uid);
                t.addProperty("uname", "牛人" + i);
                t.addProperty("sex", i % 2 == 0 ? 2 : 1);
                t.addProperty("location", 1 + i % 5);
                t.addProperty("city", i % 3);
                t.addProperty("rtype", 1 + i % 2);
                t.addProperty("appid", "100");
                t.addProperty("fancount", (i * 37) % 500);
                t.addProperty("strade", 1420070400000L + i * 30 * day);
                t.addProperty("rfee", i % 2 == 0 ? 0f : i * 10f);
                JsonArray products = new JsonArray();
                for (int p = 0; p < 1 + i % 4; p++) products.add(PRODUCTS[(i + p) % PRODUCTS.length]);
                t.add("products", products);
                for (int k = 0; k < RANK_KEYS.length; k++) {
                    // Spread values, some negative, so rankings in both directions differ.
                    float v = ((i * 7919 + k * 104729) % 2000 - 600) / 10f;
                    t.addProperty(RANK_KEYS[k], v);
                }
                t.addProperty("tearn", t.get("profit").getAsFloat() * 100);
                traders.put(uid, t);
            }
        }
        Map<Long, JsonObject> matches = state.table("matches");
        if (matches.isEmpty()) {
            String[][] seeds = {{"1", "第一周周赛"}, {"1", "第二周周赛"}, {"2", "一月月赛"}, {"2", "二月月赛"}};
            for (int i = 0; i < seeds.length; i++) {
                JsonObject m = new JsonObject();
                long id = 11 + i;
                m.addProperty("actionid", id);
                m.addProperty("actionname", seeds[i][1]);
                m.addProperty("type", Integer.parseInt(seeds[i][0]));
                m.addProperty("actiontype", 1);
                m.addProperty("nature", 1);
                m.addProperty("state", 1);
                m.addProperty("startdate", 1735689600000L + i * 7L * 24 * 3600 * 1000);
                m.addProperty("enddate", 1735689600000L + (i + 1) * 7L * 24 * 3600 * 1000);
                matches.put(id, m);
            }
        }
    }

    /** The seeded traders, then the signed-up users (with no figures) that are not traders. */
    static List<JsonObject> allTraders(State state, Map<Long, JsonObject> traders) {
        List<JsonObject> all = new ArrayList<>(traders.values());
        Map<String, JsonObject> users = state.table("users");
        for (JsonObject user : users.values()) {
            long uid = user.get("uid").getAsLong();
            if (traders.containsKey(uid)) continue;
            JsonObject t = new JsonObject();
            t.addProperty("uid", uid);
            t.addProperty("uname", user.has("nickname") ? user.get("nickname").getAsString() : user.get("uname").getAsString());
            t.addProperty("sex", intArg(user, "sex", 1));
            t.addProperty("location", 0);
            t.addProperty("city", 0);
            t.addProperty("rtype", 1);
            t.addProperty("appid", "100");
            all.add(t);
        }
        return all;
    }

    /**
     * The filter screen's codes (explore/view/FilterUserFragment): rsearch, part of the name; sex
     * 2 men, 3 women (a profile's sex is 1 man, 2 woman); type 2 charging rooms, 3 free ones (rtype
     * 2 and 1); yield 2 in profit, 3 at a loss; location, the province; trade 2, 3, 4 trading for a
     * week, a month, a year at least; istrade 1 rooms with a fee (0 all); products, product codes of
     * which the trader trades one. 1 or no value means all.
     */
    static boolean matchesFilter(JsonObject trader, JsonObject args) {
        String keyword = string(args, "rsearch", null);
        if (keyword != null && !trader.get("uname").getAsString().contains(keyword)) return false;
        int sex = intArg(args, "sex", 1);
        if (sex > 1 && trader.get("sex").getAsInt() != sex - 1) return false;
        int type = intArg(args, "type", 1);
        if (type > 1 && trader.get("rtype").getAsInt() != (type == 2 ? 2 : 1)) return false;
        int yield = intArg(args, "yield", 1);
        if (yield == 2 && value(trader, "yrate") <= 0 || yield == 3 && value(trader, "yrate") >= 0) return false;
        int location = intArg(args, "location", 0);
        if (location > 0 && trader.get("location").getAsInt() != location) return false;
        int trade = intArg(args, "trade", 1);
        long since = trade > 1 && trade < 5 ? System.currentTimeMillis() - new long[] {7, 30, 365}[trade - 2] * 86_400_000L : 0;
        if (since > 0 && (!trader.has("strade") || trader.get("strade").getAsLong() > since)) return false;
        if (intArg(args, "istrade", 0) == 1 && value(trader, "rfee") <= 0) return false;
        JsonElement products = args.get("products");
        if (products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) return true;
        for (JsonElement product : products.getAsJsonArray()) {
            if (trader.has("products") && trader.getAsJsonArray("products").contains(product)) return true;
        }
        return false;
    }

    /** sorttype 1 ascending, 2 descending; a missing value counts as 0. */
    static void sort(List<JsonObject> list, final String key, final int sorttype) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Double.compare(value(a, key), value(b, key));
                return sorttype == 1 ? c : -c;
            }
        });
    }

    static double value(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
    }

    static JsonObject profile(JsonObject trader) {
        JsonObject user = new JsonObject();
        for (String field : new String[] {"uid", "uname", "sex", "location", "city", "rtype", "appid", "fancount",
                "rfee", "yrate", "wrate", "maxlrate", "tearn"}) {
            if (trader.has(field)) user.add(field, trader.get(field));
        }
        // the trading start, which the app sorts by as "strade" and reads as "starttrade"
        if (trader.has("strade")) user.add("starttrade", trader.get("strade"));
        return user;
    }

    static boolean follows(State state, long uid, long touid) {
        return state.<String, Long>table("follows").containsKey(uid + ">" + touid);
    }

    static <T> List<T> pageOf(List<T> list, int page, int rows) {
        int from = (page - 1) * rows;
        if (from >= list.size()) return new ArrayList<>();
        return list.subList(from, Math.min(list.size(), from + rows));
    }

    static int pages(int count, int rows) {
        return (count + rows - 1) / rows;
    }

    static JsonObject rc(int rc) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rc", rc);
        return answer;
    }

    static String string(JsonObject args, String name, String dflt) {
        JsonElement e = args.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }

    static int intArg(JsonObject args, String name, int dflt) {
        JsonElement e = args.get(name);
        if (e == null || e.isJsonNull()) return dflt;
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return dflt;
        }
    }

    static long longArg(JsonObject args, String name) {
        JsonElement e = args.get(name);
        if (e == null || e.isJsonNull()) return -1;
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }
}
