package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The Me tab's and the settings' calls (profile/, data/roomfee/RoomFeeRepositoryImpl and the
 * profile parts of data/cache2/UserRepository2):
 * ZLBLogin userInfo (search: the profiles of ulist) and phoneLogin plinfo / dplinfo (the phones an
 * account is signed in on; other opers pass on); PhoneServices attention attfannum, getatten,
 * getfans (follow counts, followings, followers, with search), getnolook / getpassnolook and
 * upurole with utype 3 or 4 (the no-look lists; other opers and utypes pass on); PhoneServices
 * userPropertiesInfo getuserpor / updateuserpor (privacy and notify settings); SimStat roomfee
 * (fee records rolist / polist / detail, the fee money myAccount, realize checks verifyDate / verify /
 * applyInfo / getMoney, fee tiers addRoomChange / searchRoomChange / delRoomChange) and roomScan
 * recentScan; SimTrade room roomFree, and roomDetail / init, which it only notes as a footmark
 * before TradeHandlers answers; the avatar upload (JSON /webapi/avatar/avatar_file_up, multipart).
 *
 * Reads AuthHandlers' "users" / "users_by_id" (the profile fields that /api/appusers/update
 * stores), NewsHandlers' "follows" ("uid>touid") and "news_traders" and TradeHandlers'
 * "trade_rooms". Its own tables: "profile_props" uid -> settings {sqq, stel, alowcom, distart,
 * disend, ...}; "profile_phones" uid -> list of {pid, ptype, lasttime}; "nolook_his" / "nolook_my"
 * "uid>touid" -> touid; "room_fee_tiers" rid -> list of {price, unit}; "fee_records" uid -> list
 * of fee records {uname, pdate, valid, ostatus (1 paid, 2 not paid), total, kind: "collect" or
 * "pay"}; "realize" uid -> {bcard, applied (ms), cashouts: the realized-fee records getMoney
 * stores}; "room_scans" uid -> list of {rid, rcdate}, the other users' rooms the user opened,
 * newest first. The money a user may draw is the paid fees collected less the cash-outs. From the
 * start, the seeded traders (AuthHandlers' "trader" and NewsHandlers' traders) have paid fees into
 * each other's rooms, and "trader" has a bank card; a user's phones are seeded on first use.
 */
public final class ProfileHandlers implements Area {
    static final String AVATAR_CLIENT_ID = "YOUR_CLIENT_ID";
    static final String AVATAR_SECRET = "YOUR_SIGN_SECRET";
    private static final long DAY = 24L * 3600 * 1000;

    private State state;

    @Override
    public void register(Registry registry, State state) {
        this.state = state;
        seedFees();

        registry.soap("ZLBLogin", "userInfo", call -> {
            if (!"search".equals(call.arg("oper"))) return Registry.NEXT;
            JsonArray ulist = new JsonArray();
            JsonElement ids = call.args().get("ulist");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject profile = profile(id.getAsLong());
                    if (profile != null) ulist.add(profile);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ulist", ulist);
            return answer;
        });

        registry.soap("ZLBLogin", "phoneLogin", call -> {
            String oper = call.arg("oper");
            if (!"plinfo".equals(oper) && !"dplinfo".equals(oper)) return Registry.NEXT;
            JsonObject answer = new JsonObject();
            Long uid = signedIn(call);
            if (uid == null) {
                answer.addProperty("rc", 1);
                return answer;
            }
            List<JsonObject> phones = phones(uid);
            if ("plinfo".equals(oper)) {
                JsonArray datas = new JsonArray();
                synchronized (phones) {
                    for (JsonObject phone : phones) datas.add(phone);
                }
                answer.addProperty("rc", 0);
                answer.add("datas", datas);
                return answer;
            }
            String pid = call.arg("pid");
            boolean removed;
            synchronized (phones) {
                removed = phones.removeIf(p -> p.get("pid").getAsString().equals(pid));
            }
            answer.addProperty("rc", removed ? 0 : 2);
            return answer;
        });

        registry.soap("PhoneServices", "attention", this::attention);
        registry.soap("PhoneServices", "userPropertiesInfo", this::properties);
        registry.soap("SimStat", "roomfee", this::roomFee);

        registry.soap("SimStat", "roomScan", call -> {
            if (!"recentScan".equals(call.arg("oper"))) return Registry.NEXT;
            JsonObject answer = new JsonObject();
            Long uid = signedIn(call);
            if (uid == null) {
                answer.addProperty("rc", 100);
                return answer;
            }
            JsonArray rlist = new JsonArray();
            List<JsonObject> scans = scans(uid);
            int rows = intArg(call, "rows", 10);
            synchronized (scans) {
                for (int i = 0; i < scans.size() && i < rows; i++) rlist.add(scanRow(uid, scans.get(i)));
            }
            answer.addProperty("rc", 0);
            answer.addProperty("uid", uid);
            answer.add("rlist", rlist);
            return answer;
        });

        registry.soap("SimTrade", "room", call -> {
            if ("roomDetail".equals(call.arg("oper")) || "init".equals(call.arg("oper"))) {
                lookedAt(call);
                return Registry.NEXT;
            }
            if (!"roomFree".equals(call.arg("oper"))) return Registry.NEXT;
            JsonObject answer = new JsonObject();
            Long uid = signedIn(call);
            // 0: the room is free now; 5: it has collected fees that are not realized yet.
            answer.addProperty("rc", uid == null ? 2 : ablefund(uid) > 0 ? 5 : 0);
            answer.addProperty("profitFlag", 0);
            if (uid != null && answer.get("rc").getAsInt() == 0) {
                state.<Long, List<JsonObject>>table("room_fee_tiers").remove(longArg(call, "rid"));
            }
            return answer;
        });

        registry.json("POST", "/webapi/avatar/avatar_file_up", this::avatar);
        registry.json("GET", "/api/avatar.asp", this::avatarPicture);
    }

    // ---- users ----

    static JsonObject user(State state, long uid) {
        String uname = state.<Long, String>table("users_by_id").get(uid);
        return uname == null ? null : state.<String, JsonObject>table("users").get(uname);
    }

    /** The signed-in uid of a call (uid and lc must match a session), or null. */
    private Long signedIn(SoapCall call) {
        JsonObject user = AuthHandlers.signedIn(state.table("users"), state.table("users_by_id"),
                call.arg("uid"), call.arg("lc"));
        return user == null ? null : user.get("uid").getAsLong();
    }

    /** The sex code of a user: the update call stores the gender label; the app sends sex 0 as "男". */
    static int sex(JsonObject user) {
        return "女".equals(str(user, "gender", "男")) ? 1 : 0;
    }

    private static String str(JsonObject o, String name, String fallback) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : fallback;
    }

    private static int num(JsonObject o, String name, int fallback) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    /**
     * One profile as the userInfo call returns it (UserInfoSoap), from a user, a seeded news trader
     * or a seeded explore and ranking trader (ExploreHandlers' "explore_traders").
     */
    private JsonObject profile(long uid) {
        JsonObject user = user(state, uid);
        JsonObject trader = state.<Long, JsonObject>table("news_traders").get(uid);
        JsonObject ranked = state.<Long, JsonObject>table("explore_traders").get(uid);
        if (user == null && trader == null && ranked == null) return null;
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        if (user == null) {
            p.addProperty("nname", str(trader, "nname", str(ranked, "uname", "")));
            p.addProperty("avatar", str(trader, "avatar", ""));
            p.addProperty("sex", num(trader, "sex", num(ranked, "sex", 0)));
            p.addProperty("province", num(ranked, "location", 1));
            p.addProperty("introduce", "");
            p.addProperty("qq", "");
            return p;
        }
        p.addProperty("nname", str(user, "nickname", str(user, "uname", "")));
        p.addProperty("avatar", str(user, "avatar", ""));
        p.addProperty("sex", sex(user));
        p.addProperty("tel", str(user, "tel", ""));
        if (user.has("year")) {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.clear();
            c.set(num(user, "year", 1970), num(user, "month", 1) - 1, num(user, "day", 1));
            p.addProperty("birthday", c.getTimeInMillis());
        }
        p.addProperty("province", num(user, "province", 1));
        p.addProperty("city", num(user, "city", 0));
        p.addProperty("introduce", str(user, "intro", ""));
        p.addProperty("qq", str(user, "qq", ""));
        p.addProperty("email", str(user, "email", ""));
        p.addProperty("state", 1);
        return p;
    }

    private String nickname(long uid) {
        JsonObject p = profile(uid);
        return p == null ? "用户" + uid : p.get("nname").getAsString();
    }

    // ---- follows and no-look lists (PhoneServices attention) ----

    private Object attention(SoapCall call) {
        String oper = call.arg("oper");
        Map<String, Long> follows = state.table("follows");
        if ("attfannum".equals(oper)) {
            long touid = longArg(call, "touid");
            String uid = call.arg("uid");
            int atten = 0;
            int fan = 0;
            for (String key : follows.keySet()) {
                if (key.startsWith(touid + ">")) atten++;
                if (key.endsWith(">" + touid)) fan++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("rc", 0);
            answer.addProperty("atten", atten);
            answer.addProperty("fan", fan);
            answer.addProperty("role", uid != null && follows.containsKey(uid + ">" + touid) ? 1 : 0);
            return answer;
        }
        if ("getatten".equals(oper) || "getfans".equals(oper)) {
            Long uid = signedIn(call);
            if (uid == null) return rc(100);
            boolean fans = "getfans".equals(oper);
            String search = call.arg("search");
            List<JsonObject> people = new ArrayList<>();
            for (Map.Entry<String, Long> follow : follows.entrySet()) {
                String[] pair = follow.getKey().split(">");
                long other;
                if (fans && pair[1].equals(String.valueOf(uid))) {
                    other = Long.parseLong(pair[0]);
                } else if (!fans && pair[0].equals(String.valueOf(uid))) {
                    other = follow.getValue();
                } else {
                    continue;
                }
                String name = nickname(other);
                if (search != null && !search.isEmpty() && !name.contains(search)) continue;
                // following group 2 holds the followed users with a trading room, 1 all of them
                if (!fans && intArg(call, "gid", 1) == 2 && !state.table("news_traders").containsKey(other)) continue;
                people.add(person(other, name, fans ? follows.containsKey(uid + ">" + other) : true));
            }
            people.sort((a, b) -> Long.compare(a.get("uid").getAsLong(), b.get("uid").getAsLong()));
            return page(people, intArg(call, "page", 1), intArg(call, "rows", 10));
        }
        if ("getnolook".equals(oper) || "getpassnolook".equals(oper)) {
            Long uid = signedIn(call);
            if (uid == null) return rc(100);
            Map<String, Long> list = state.table("getnolook".equals(oper) ? "nolook_his" : "nolook_my");
            JsonArray datas = new JsonArray();
            for (Map.Entry<String, Long> e : list.entrySet()) {
                if (!e.getKey().startsWith(uid + ">")) continue;
                JsonObject p = new JsonObject();
                p.addProperty("uid", e.getValue());
                p.addProperty("nname", nickname(e.getValue()));
                JsonObject trader = state.<Long, JsonObject>table("news_traders").get(e.getValue());
                p.addProperty("rtype", num(trader, "rtype", 1));
                datas.add(p);
            }
            JsonObject answer = rc(0);
            answer.add("datas", datas);
            return answer;
        }
        if ("upurole".equals(oper) && ("3".equals(call.arg("utype")) || "4".equals(call.arg("utype")))) {
            Long uid = signedIn(call);
            if (uid == null) return rc(100);
            boolean his = "3".equals(call.arg("utype"));
            Map<String, Long> list = state.table(his ? "nolook_his" : "nolook_my");
            // 2 adds the users to the list, 1 takes them off
            int change = intArg(call, his ? "nolook" : "passnolook", 0);
            if (change != 1 && change != 2) return rc(2);
            JsonElement uids = call.args().get("uids");
            if (uids != null && uids.isJsonArray()) {
                for (JsonElement e : uids.getAsJsonArray()) {
                    long other = e.getAsLong();
                    if (change == 2) list.put(uid + ">" + other, other);
                    else list.remove(uid + ">" + other);
                }
            }
            JsonObject answer = rc(0);
            answer.addProperty("reoper", "upurole");
            return answer;
        }
        return Registry.NEXT;
    }

    /** A followed user or follower with the trading figures the lists show (AttenTionResult / FollowerInfo). */
    private JsonObject person(long uid, String name, boolean followed) {
        JsonObject trader = state.<Long, JsonObject>table("news_traders").get(uid);
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("nname", name);
        p.addProperty("avatar", str(trader, "avatar", ""));
        p.addProperty("remark", "");
        p.addProperty("introduce", "");
        p.addProperty("sex", num(trader, "sex", 0));
        p.addProperty("rtype", num(trader, "rtype", 1));
        p.addProperty("pro", 1);
        p.addProperty("city", 0);
        p.addProperty("role", followed ? 1 : 0);
        // figures derived from the uid, so the same user always shows the same numbers
        p.addProperty("winrate", 0.5f + (uid % 5) / 10f);
        p.addProperty("yieldrate", (uid % 7) / 100f);
        p.addProperty("threemonthrate", (uid % 11) / 100f);
        p.addProperty("totalearn", 1000f * (uid % 9));
        p.addProperty("maxloss", 100f * (uid % 4));
        p.addProperty("maxlrate", (uid % 3) / 100f);
        return p;
    }

    private static JsonObject page(List<JsonObject> all, int page, int rows) {
        if (page < 1) page = 1;
        if (rows < 1) rows = 10;
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * rows; i < all.size() && i < page * rows; i++) datas.add(all.get(i));
        JsonObject answer = rc(0);
        answer.addProperty("page", page);
        answer.addProperty("pages", Math.max(1, (all.size() + rows - 1) / rows));
        answer.add("datas", datas);
        return answer;
    }

    // ---- settings (PhoneServices userPropertiesInfo) ----

    private Object properties(SoapCall call) {
        String oper = call.arg("oper");
        if (!"getuserpor".equals(oper) && !"updateuserpor".equals(oper)) return Registry.NEXT;
        Long uid = signedIn(call);
        if (uid == null) return rc(100);
        JsonObject props = props(uid);
        if ("getuserpor".equals(oper)) {
            JsonObject answer = new JsonObject();
            for (Map.Entry<String, JsonElement> e : props.entrySet()) answer.add(e.getKey(), e.getValue());
            answer.addProperty("rc", 0);
            return answer;
        }
        for (String key : new String[] {"sqq", "stel", "alowcom"}) {
            String value = call.arg(key);
            if (value == null) continue;
            // 1 shows, 2 hides
            if (!"1".equals(value) && !"2".equals(value)) return rc(2);
            props.addProperty(key, Integer.parseInt(value));
        }
        String start = call.arg("distart");
        String end = call.arg("disend");
        if (start != null || end != null) {
            if (start == null || end == null || !start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d")) return rc(2);
            props.addProperty("distart", start);
            props.addProperty("disend", end);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("lc", 0);
        answer.addProperty("reoper", "updateuserpor");
        return answer;
    }

    private JsonObject props(long uid) {
        return state.<Long, JsonObject>table("profile_props").computeIfAbsent(uid, k -> {
            JsonObject p = new JsonObject();
            p.addProperty("sqq", 1);
            p.addProperty("stel", 1);
            p.addProperty("alowcom", 1);
            p.addProperty("lmessage", 1);
            p.addProperty("praise", 1);
            p.addProperty("prilet", 1);
            p.addProperty("distart", "22:00");
            p.addProperty("disend", "08:00");
            return p;
        });
    }

    // ---- room fees (SimStat roomfee) ----

    private Object roomFee(SoapCall call) {
        String oper = call.arg("oper");
        if (oper == null) return Registry.NEXT;
        Long uid = signedIn(call);
        switch (oper) {
            case "rolist":
            case "polist": {
                JsonObject answer = new JsonObject();
                if (uid == null) {
                    answer.addProperty("returncode", 100);
                    return answer;
                }
                // type: 0 all, 2 paid, 3 not paid, 4 realized (the presenters' status codes)
                int type = intArg(call, "type", 0);
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject r : feeRecords(uid)) {
                    if (!r.get("kind").getAsString().equals("rolist".equals(oper) ? "collect" : "pay")) continue;
                    int status = r.get("ostatus").getAsInt();
                    if (type == 2 && status != 1 || type == 3 && status != 2 || type == 4 && status != 3) continue;
                    records.add(r);
                }
                int rows = Math.max(1, intArg(call, "rows", 10));
                int page = Math.max(1, intArg(call, "page", 1));
                JsonArray olist = new JsonArray();
                for (int i = (page - 1) * rows; i < records.size() && i < page * rows; i++) olist.add(records.get(i));
                answer.addProperty("page", page);
                answer.addProperty("count", olist.size());
                answer.addProperty("ptotal", Math.max(1, (records.size() + rows - 1) / rows));
                answer.add("olist", olist);
                answer.addProperty("returncode", 0);
                return answer;
            }
            case "detail": {
                if (uid == null) return rc(100);
                // the realized fees: the records the cash-outs (getMoney) stored, a page of them
                JsonArray records = cashouts(uid);
                int rows = Math.max(1, intArg(call, "rows", 10));
                int page = Math.max(1, intArg(call, "page", 1));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * rows; i < records.size() && i < page * rows; i++) list.add(records.get(i));
                JsonObject answer = rc(0);
                answer.addProperty("page", page);
                answer.addProperty("pageCount", list.size());
                answer.addProperty("ptotal", Math.max(1, (records.size() + rows - 1) / rows));
                answer.add("shwoList", list);
                answer.addProperty("returncode", 0);
                return answer;
            }
            case "myAccount": {
                if (uid == null) return rc(100);
                // the fee money (FundDetail): the paid fees collected and what is left to draw
                float collected = collected(uid);
                JsonObject answer = rc(0);
                answer.addProperty("uid", uid);
                answer.addProperty("total", collected);
                answer.addProperty("abletotal", collected);
                answer.addProperty("ablefund", ablefund(uid));
                return answer;
            }
            case "verifyDate": {
                if (uid == null) return rc(100);
                JsonObject funds = realize(uid);
                // 1: applied within the last 30 days; 7: nothing to draw; 0: may apply
                if (funds.has("applied") && System.currentTimeMillis() - funds.get("applied").getAsLong() < 30 * DAY) return rc(1);
                return rc(ablefund(uid) > 0 ? 0 : 7);
            }
            case "verify": {
                if (uid == null) return rc(100);
                // 0: no bank card bound; 2: a checked card
                return rc(realize(uid).has("bcard") ? 2 : 0);
            }
            case "applyInfo": {
                if (uid == null) return rc(100);
                JsonObject answer = rc(0);
                answer.addProperty("bcard", str(realize(uid), "bcard", ""));
                return answer;
            }
            case "getMoney": {
                if (uid == null) return rc(100);
                JsonObject funds = realize(uid);
                float amount = ablefund(uid);
                if (!funds.has("bcard") || amount <= 0) return rc(7);
                long now = System.currentTimeMillis();
                JsonObject r = new JsonObject();
                r.addProperty("showid", uid);
                r.addProperty("uid", uid);
                r.addProperty("uname", nickname(uid));
                r.addProperty("total", amount);
                r.addProperty("ablefund", amount);
                r.addProperty("blokedfund", amount);
                r.addProperty("updatedate", now);
                r.addProperty("todate", now);
                r.addProperty("enddate", now + 30 * DAY);
                if (!funds.has("cashouts")) funds.add("cashouts", new JsonArray());
                funds.getAsJsonArray("cashouts").add(r);
                funds.addProperty("applied", now);
                return rc(0);
            }
            case "addRoomChange": {
                if (uid == null) return rc(100);
                JsonElement data = call.args().get("data");
                List<JsonObject> tiers = new ArrayList<>();
                if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) return rc(2);
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject t = e.getAsJsonObject();
                    if (num(t, "price", 0) <= 0 || num(t, "unit", 0) <= 0) return rc(2);
                    JsonObject tier = new JsonObject();
                    tier.addProperty("price", num(t, "price", 0));
                    tier.addProperty("unit", num(t, "unit", 0));
                    tiers.add(tier);
                }
                state.<Long, List<JsonObject>>table("room_fee_tiers").put(longArg(call, "rid"), tiers);
                return rc(0);
            }
            case "searchRoomChange": {
                if (uid == null) return rc(100);
                JsonArray data = new JsonArray();
                List<JsonObject> tiers = state.<Long, List<JsonObject>>table("room_fee_tiers").get(longArg(call, "rid"));
                if (tiers != null) for (JsonObject t : tiers) data.add(t);
                JsonObject answer = rc(0);
                answer.add("data", data);
                return answer;
            }
            case "delRoomChange": {
                if (uid == null) return rc(100);
                state.<Long, List<JsonObject>>table("room_fee_tiers").remove(longArg(call, "rid"));
                return rc(0);
            }
            default:
                return Registry.NEXT;
        }
    }

    /**
     * The fees the seeded traders paid into each other's rooms, there from the start (payer, room
     * holder, ostatus, total, days): each payment is the holder's "collect" record and the payer's
     * "pay" one. "trader" also has a bank card to cash out to.
     */
    private void seedFees() {
        Map<Long, List<JsonObject>> records = state.table("fee_records");
        JsonObject trader = state.<String, JsonObject>table("users").get("trader");
        if (!records.isEmpty() || trader == null) return;
        long me = trader.get("uid").getAsLong();
        long[][] seeds = {{9001, me, 1, 30, 30}, {9002, me, 2, 60, 60}, {9003, me, 1, 90, 90},
                {me, 9004, 1, 30, 30}, {me, 9001, 2, 15, 15}};
        String pdate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 3 * DAY));
        for (long[] s : seeds) {
            for (int side = 0; side < 2; side++) {
                JsonObject r = new JsonObject();
                r.addProperty("kind", side == 0 ? "collect" : "pay");
                r.addProperty("uname", nickname(s[side]));
                r.addProperty("ostatus", s[2]);
                r.addProperty("total", s[3] + ".00");
                r.addProperty("pdate", pdate);
                r.addProperty("valid", s[4] + "天");
                records.computeIfAbsent(s[1 - side], k -> new ArrayList<>()).add(r);
            }
        }
        realize(me).addProperty("bcard", "6222********1234");
    }

    private List<JsonObject> feeRecords(long uid) {
        return state.<Long, List<JsonObject>>table("fee_records").getOrDefault(uid, new ArrayList<>());
    }

    /** The paid fees a user collected (ostatus 1). */
    private float collected(long uid) {
        float sum = 0f;
        for (JsonObject r : feeRecords(uid)) {
            if ("collect".equals(r.get("kind").getAsString()) && r.get("ostatus").getAsInt() == 1) sum += r.get("total").getAsFloat();
        }
        return sum;
    }

    /** What a user may draw: the paid fees collected less what was cashed out. */
    private float ablefund(long uid) {
        float fund = collected(uid);
        for (JsonElement r : cashouts(uid)) fund -= r.getAsJsonObject().get("total").getAsFloat();
        return fund;
    }

    private JsonArray cashouts(long uid) {
        JsonObject funds = realize(uid);
        return funds.has("cashouts") ? funds.getAsJsonArray("cashouts") : new JsonArray();
    }

    /** A user's bank card and cash-outs (empty until getMoney, or the seeded card). */
    private JsonObject realize(long uid) {
        return state.<Long, JsonObject>table("realize").computeIfAbsent(uid, k -> new JsonObject());
    }

    private List<JsonObject> phones(long uid) {
        return state.<Long, List<JsonObject>>table("profile_phones").computeIfAbsent(uid, k -> {
            List<JsonObject> phones = new ArrayList<>();
            String[][] seeds = {{"device-" + uid + "-1", "Android 手机"}, {"device-" + uid + "-2", "iPhone"}};
            long now = System.currentTimeMillis();
            for (int i = 0; i < seeds.length; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("pid", seeds[i][0]);
                p.addProperty("ptype", seeds[i][1]);
                p.addProperty("lasttime", now - i * DAY);
                phones.add(p);
            }
            return phones;
        });
    }

    /** The other users' rooms a user opened, newest first: {rid, rcdate}. */
    private List<JsonObject> scans(long uid) {
        return state.<Long, List<JsonObject>>table("room_scans").computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** Notes a footmark when the signed-in user asks for another user's room (roomDetail or init). */
    private void lookedAt(SoapCall call) {
        Long uid = signedIn(call);
        Map<String, Object> room = TradeHandlers.roomWithRid(state, call.arg("rid"));
        if (uid == null || room == null || String.valueOf(uid).equals(String.valueOf(room.get("uid")))) return;
        String rid = String.valueOf(room.get("rid"));
        JsonObject scan = new JsonObject();
        scan.addProperty("rid", rid);
        scan.addProperty("rcdate", System.currentTimeMillis());
        List<JsonObject> scans = scans(uid);
        synchronized (scans) {
            scans.removeIf(s -> s.get("rid").getAsString().equals(rid));
            scans.add(0, scan);
        }
    }

    /** A footmark as recentScan lists it (RoomScanResult): the room, its holder and its yield now. */
    @SuppressWarnings("unchecked")
    private JsonObject scanRow(long uid, JsonObject scan) {
        Map<String, Object> room = TradeHandlers.roomWithRid(state, scan.get("rid").getAsString());
        long holder = Long.parseLong(String.valueOf(room.get("uid")));
        JsonObject profile = profile(holder);
        float balance = ((Number) ((Map<String, Object>) room.get("fund")).get("balance")).floatValue();
        JsonObject row = new JsonObject();
        row.addProperty("uid", holder);
        row.addProperty("uname", nickname(holder));
        row.addProperty("avatar", str(profile, "avatar", ""));
        row.addProperty("role", state.table("follows").containsKey(uid + ">" + holder) ? 1 : 0);
        row.addProperty("rid", scan.get("rid").getAsInt());
        row.addProperty("rnum", String.valueOf(room.get("rnum")));
        row.addProperty("rname", String.valueOf(room.get("rname")));
        row.addProperty("rtype", Integer.parseInt(String.valueOf(room.get("rtype"))));
        row.addProperty("rcdate", scan.get("rcdate").getAsLong());
        row.addProperty("sex", num(profile, "sex", 0));
        row.addProperty("province", num(profile, "province", 1));
        row.addProperty("city", num(profile, "city", 0));
        row.addProperty("balance", balance);
        // in percent, as the list shows it
        row.addProperty("yrate", (balance - TradeHandlers.INITIAL_BALANCE) * 100f / TradeHandlers.INITIAL_BALANCE);
        return row;
    }

    // ---- avatar upload ----

    /**
     * Checks the sign over client id, time, secret, the file's size in units of 1000 bytes and its
     * URL-encoded name; state 100 answers the stored avatar's address in msg.
     */
    private Object avatar(HttpCall call) throws Exception {
        Map<String, byte[]> parts = new java.util.LinkedHashMap<>();
        String fileName = multipart(call, parts);
        JsonObject answer = new JsonObject();
        String time = parts.containsKey("time") ? new String(parts.get("time"), StandardCharsets.UTF_8) : null;
        String sign = parts.containsKey("sign") ? new String(parts.get("sign"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("picurl");
        if (file == null || fileName == null || time == null || sign == null) {
            answer.addProperty("state", 101);
            answer.addProperty("msg", "no file");
            return answer;
        }
        String expected = NewsHandlers.md5(AVATAR_CLIENT_ID + time + AVATAR_SECRET + (file.length / 1000)
                + URLEncoder.encode(fileName, "UTF-8"));
        if (!expected.equals(sign)) {
            answer.addProperty("state", 103);
            answer.addProperty("msg", "sign error");
            return answer;
        }
        long id = state.nextId("avatars");
        state.<Long, byte[]>table("avatars").put(id, file);
        answer.addProperty("state", 100);
        answer.addProperty("msg", "https://files.example/avatar/upload/" + id + "/" + fileName);
        return answer;
    }

    /**
     * The picture that user id uploaded as the avatar their profile names (any from and size);
     * without one, no handler answers and the app gets a 404.
     */
    private Object avatarPicture(HttpCall call) {
        JsonObject user = user(state, Long.parseLong(call.param("id")));
        java.util.regex.Matcher upload = java.util.regex.Pattern.compile("/avatar/upload/(\\d+)/")
                .matcher(user == null ? "" : str(user, "avatar", ""));
        byte[] picture = upload.find() ? state.<Long, byte[]>table("avatars").get(Long.parseLong(upload.group(1))) : null;
        return picture == null ? Registry.NEXT : picture;
    }

    /** Splits a multipart/form-data body into its parts by name; returns the file part's file name. */
    private static String multipart(HttpCall call, Map<String, byte[]> parts) {
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String fileName = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) fileName = file.group(1);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return fileName;
    }

    // ---- helpers ----

    private static JsonObject rc(int rc) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rc", rc);
        return answer;
    }

    private static long longArg(SoapCall call, String name) {
        String value = call.arg(name);
        try {
            return value == null ? -1 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int intArg(SoapCall call, String name, int fallback) {
        String value = call.arg(name);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
