package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Simulated trading (service SimTrade, as RoomRepository calls it), the phone check before a room
 * is opened (ZLBLogin phoneLogin oper getRoomTel), the actions a new room may join (Activity
 * goingAction / newRoomOnAction) and the room's yield (SimStat statmi).
 *
 * <p>Table "trade_rooms": uid to the user's room (rid, aid, rmc, rnum, rname, rtype, rfee, the
 * instruments "inst", the account "fund" with balance/available/deposit/frozen/closeprofit/tfee,
 * the positions "positions" by iid and direction (0 long, 1 short), the orders "orders" by did
 * and the waiting conditions "conditions"). A user has at most one room (addNewRoom twice answers
 * returnCode 1).
 *
 * <p>An order (trade, otype 0, action 1) is checked against the last price that MarketHandlers
 * keeps in table "instruments": a buy at or above it, or a sell at or below it, is filled at that
 * price (status 3) and changes the position and the account; otherwise it waits (status 1) until
 * the price reaches it (checked every second) or it is cancelled (action 2). A volume of 0 or less
 * answers returncode 1, an unknown instrument 2, too little money for the margin 3, too little
 * position to close 4, a cancel of an order that is not waiting 6. A price condition (otype 1:
 * con 0..3 = &gt; &gt;= &lt; &lt;= conprice) or a time condition (otype 3: at restime) waits until
 * it is due, is fired at once by action 3 or cancelled by action 2, and then becomes a plain order
 * at the last price. Every change is pushed on the trade broker under the room's aid (actiontype
 * 1 fill, 4 account, 5 position, 6 waiting or cancelled order, 11 condition), the topic the open
 * room listens to; a fill also becomes the user's trade in the news (NewsHandlers.dynamic), told to
 * their followers.
 */
public final class TradeHandlers implements Area {
    static final float INITIAL_BALANCE = 1000000f;

    private final Gson gson = new Gson();
    private State state;

    @Override
    public void register(Registry registry, State state) {
        this.state = state;
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "trade-ticker");
            t.setDaemon(true);
            return t;
        });
        ticker.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
        registry.soap("SimTrade", "room", this::room);
        registry.soap("SimTrade", "accountInfo", call -> fund(roomOf(call)));
        registry.soap("SimTrade", "tradeInfo", this::tradeInfo);
        registry.soap("SimTrade", "trade", this::trade);
        // the phone bound to the signed-in user, asked before a room is opened (rc 0 with it)
        registry.soap("ZLBLogin", "phoneLogin", call -> {
            if (!"getRoomTel".equals(call.arg("oper"))) return Registry.NEXT;
            JsonObject user = AuthHandlers.signedIn(state.table("users"), state.table("users_by_id"),
                    call.arg("uid"), call.arg("lc"));
            Map<String, Object> answer = new LinkedHashMap<>();
            String tel = user != null && user.has("tel") ? user.get("tel").getAsString() : "";
            answer.put("rc", tel.isEmpty() ? 1 : 0);
            answer.put("tel", tel);
            return answer;
        });
        // the actions a new room may join (ExploreHandlers' table "matches") and the joins
        registry.soap("Activity", "activityOper", call -> {
            if (!"goingAction".equals(call.arg("oper"))) return Registry.NEXT;
            Map<String, Object> answer = new LinkedHashMap<>();
            List<Object> data = new ArrayList<>();
            Map<Long, JsonObject> matches = state.table("matches");
            for (JsonObject m : matches.values()) {
                Map<String, Object> action = new LinkedHashMap<>();
                action.put("actionid", m.get("actionid").getAsLong());
                action.put("actionname", m.get("actionname").getAsString());
                action.put("startdate", m.get("startdate").getAsLong());
                action.put("enddate", m.get("enddate").getAsLong());
                action.put("type", m.get("type").getAsInt());
                action.put("state", m.get("state").getAsInt());
                data.add(action);
            }
            answer.put("rc", 0);
            answer.put("data", data);
            return answer;
        });
        registry.soap("Activity", "newRoomOnAction", call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            Map<String, Object> room = roomOf(call);
            if (room == null) {
                answer.put("rc", 1);
                return answer;
            }
            List<Long> joined = new ArrayList<>();
            call.args().getAsJsonArray("aidlist").forEach(e -> joined.add(e.getAsLong()));
            room.put("actions", joined);
            answer.put("rc", 0);
            return answer;
        });
        // the room's yield chart
        registry.soap("SimStat", "statmi", call -> {
            Map<String, Object> room = roomOf(call);
            Map<String, Object> answer = new LinkedHashMap<>();
            List<String> days = new ArrayList<>();
            List<Float> rates = new ArrayList<>();
            if (room != null) {
                Map<String, Object> fund = fund(room);
                days.add(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                rates.add((((Number) fund.get("floatbalance")).floatValue() - INITIAL_BALANCE) * 100f / INITIAL_BALANCE);
            }
            answer.put("xSeries", days);
            answer.put("yrate", rates);
            answer.put("sType", days);
            return answer;
        });
    }

    private Map<String, Object> roomOf(SoapCall call) {
        Map<String, Object> room = roomWithRid(state, call.arg("rid"));
        return room != null ? room : state.<String, Map<String, Object>>table("trade_rooms").get(call.arg("uid"));
    }

    /** The room with the rid, or null. */
    static Map<String, Object> roomWithRid(State state, String rid) {
        for (Map<String, Object> room : state.<String, Map<String, Object>>table("trade_rooms").values()) {
            if (String.valueOf(room.get("rid")).equals(rid)) return room;
        }
        return null;
    }

    private synchronized Object room(SoapCall call) {
        Map<String, Map<String, Object>> rooms = state.table("trade_rooms");
        String oper = call.arg("oper");
        String uid = call.arg("uid");
        Map<String, Object> room = roomOf(call);
        Map<String, Object> answer = new LinkedHashMap<>();
        switch (oper == null ? "" : oper) {
            case "addNewRoom": {
                if (rooms.containsKey(uid)) {
                    answer.put("returnCode", 1);
                    return answer;
                }
                long rid = state.nextId("trade_room");
                room = new LinkedHashMap<>();
                room.put("uid", uid);
                room.put("rid", rid);
                room.put("aid", 1000 + rid);
                room.put("rmc", 73877);
                room.put("rnum", 800000 + rid);
                room.put("rname", "房间" + (800000 + rid));
                room.put("rtype", 1);
                room.put("rfee", 0);
                room.put("rcdate", System.currentTimeMillis());
                List<String> inst = new ArrayList<>();
                JsonObject args = call.args();
                if (args.has("inst")) {
                    // a product code (e.g. "rb") stands for the feed's contracts of that product
                    Map<String, Map<String, Object>> instruments = state.table("instruments");
                    args.getAsJsonArray("inst").forEach(e -> {
                        String code = e.getAsString();
                        if (instruments.containsKey(code)) inst.add(code);
                        for (Map<String, Object> info : instruments.values()) {
                            if (code.equals(info.get("pid"))) inst.add((String) info.get("iid"));
                        }
                    });
                }
                room.put("inst", inst);
                Map<String, Object> fund = new LinkedHashMap<>();
                fund.put("balance", INITIAL_BALANCE);
                fund.put("available", INITIAL_BALANCE);
                fund.put("deposit", 0f);
                fund.put("frozen", 0f);
                fund.put("closeprofit", 0f);
                fund.put("tfee", 0f);
                room.put("fund", fund);
                room.put("positions", new LinkedHashMap<String, Map<String, Object>>());
                room.put("orders", new LinkedHashMap<Long, Map<String, Object>>());
                room.put("conditions", new LinkedHashMap<Long, Map<String, Object>>());
                rooms.put(uid, room);
                answer.putAll(roomFields(room));
                answer.put("role", 1);
                answer.put("returnCode", 0);
                return answer;
            }
            case "getRidByUid":
                answer.put("returnCode", room == null ? 1 : 0);
                answer.put("rid", room == null ? -1 : room.get("rid"));
                return answer;
            case "roomDetail":
            case "init":
                if (room == null) {
                    answer.put("rid", -1);
                    return answer;
                }
                answer.putAll(roomFields(room));
                answer.put("uid", room.get("uid"));
                return answer;
            case "roomStat": {
                Map<String, Object> fund = fund(room);
                answer.put("balance", fund.get("balance"));
                answer.put("profit", fund.get("closeprofit"));
                answer.put("ttimes", room == null ? 0 : orders(room).size());
                if (room != null) answer.putAll(rates(room, fund));
                return answer;
            }
            case "search": {
                List<Object> inst = new ArrayList<>();
                if (room != null) {
                    for (Object iid : (List<?>) room.get("inst")) {
                        Map<String, Object> info = instrument(String.valueOf(iid));
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("iid", iid);
                        if (info != null) {
                            item.put("iname", info.get("iname"));
                            item.put("price", info.get("price"));
                            item.put("step", info.get("step"));
                            item.put("volmul", info.get("volmul"));
                            item.put("deprate", info.get("deprate"));
                        }
                        inst.add(item);
                    }
                }
                answer.put("inst", inst);
                return answer;
            }
            case "addInst":
            case "removeInst": {
                if (room == null) {
                    answer.put("returncode", 1);
                    return answer;
                }
                @SuppressWarnings("unchecked") List<String> list = (List<String>) room.get("inst");
                for (com.google.gson.JsonElement e : call.args().getAsJsonArray("inst")) {
                    String iid = e.getAsString();
                    if ("addInst".equals(oper) && !list.contains(iid)) list.add(iid);
                    if ("removeInst".equals(oper)) list.remove(iid);
                }
                answer.put("returncode", 0);
                return answer;
            }
            case "update":
                if (room != null) {
                    room.put("rtype", Integer.parseInt(call.arg("rtype")));
                    room.put("rfee", call.arg("rfee"));
                }
                answer.put("returncode", room == null ? 1 : 0);
                return answer;
            default:
                return Registry.NEXT;
        }
    }

    private static Map<String, Object> roomFields(Map<String, Object> room) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String key : new String[]{"rid", "aid", "rmc", "rnum", "rname", "rtype", "rfee", "rcdate"}) {
            fields.put(key, room.get(key));
        }
        fields.put("rnum", String.valueOf(room.get("rnum")));
        return fields;
    }

    /**
     * The room's figures that the user page shows, rates in percent: yrate the return on the
     * initial balance at its pace since the room opened, taken over a year; mprofit the closed
     * profit less fees of this month's fills; wrate the share of closing fills that gained;
     * maxlrate the largest fall of the balance from its high, fill by fill.
     */
    private static Map<String, Object> rates(Map<String, Object> room, Map<String, Object> fund) {
        List<Map<String, Object>> fills = new ArrayList<>();
        for (Map<String, Object> o : orders(room).values()) {
            if (((Number) o.get("status")).intValue() == 3) fills.add(o);
        }
        fills.sort((a, b) -> Long.compare(((Number) a.get("dtime")).longValue(), ((Number) b.get("dtime")).longValue()));
        java.text.SimpleDateFormat month = new java.text.SimpleDateFormat("yyyy-MM");
        String thisMonth = month.format(new java.util.Date());
        float balance = INITIAL_BALANCE;
        float high = INITIAL_BALANCE;
        float monthProfit = 0f;
        float maxFall = 0f;
        int closes = 0;
        int wins = 0;
        for (Map<String, Object> o : fills) {
            float profit = ((Number) o.get("offsetprofit")).floatValue();
            float net = profit - ((Number) o.get("tfee")).floatValue();
            balance += net;
            high = Math.max(high, balance);
            maxFall = Math.max(maxFall, (high - balance) * 100f / high);
            if (thisMonth.equals(month.format(new java.util.Date(((Number) o.get("dtime")).longValue())))) {
                monthProfit += net;
            }
            if (((Number) o.get("co")).intValue() == 1) {
                closes++;
                if (profit > 0) wins++;
            }
        }
        float days = Math.max(1f, (System.currentTimeMillis() - ((Number) room.get("rcdate")).longValue()) / 86400000f);
        Map<String, Object> rates = new LinkedHashMap<>();
        rates.put("yrate", (((Number) fund.get("floatbalance")).floatValue() - INITIAL_BALANCE) * 100f / INITIAL_BALANCE * 365 / days);
        rates.put("mprofit", monthProfit);
        rates.put("wrate", closes == 0 ? 0f : wins * 100f / closes);
        rates.put("maxlrate", maxFall);
        return rates;
    }

    private Map<String, Object> instrument(String iid) {
        Map<String, Map<String, Object>> instruments = state.table("instruments");
        return instruments.get(iid);
    }

    private float lastPrice(String iid) {
        Map<String, Object> info = instrument(iid);
        return info == null ? 0f : ((Number) info.get("price")).floatValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Map<String, Object>> orders(Map<String, Object> room) {
        return (Map<Long, Map<String, Object>>) room.get("orders");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> positions(Map<String, Object> room) {
        return (Map<String, Map<String, Object>>) room.get("positions");
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Map<String, Object>> conditions(Map<String, Object> room) {
        return (Map<Long, Map<String, Object>>) room.get("conditions");
    }

    /** The account with the floating profit of the open positions at the last prices. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> fund(Map<String, Object> room) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (room == null) return answer;
        Map<String, Object> fund = (Map<String, Object>) room.get("fund");
        float floatProfit = 0f;
        for (Map<String, Object> p : positions(room).values()) {
            floatProfit += floatProfit(p);
        }
        answer.putAll(fund);
        answer.put("floatprofit", floatProfit);
        answer.put("floatbalance", ((Number) fund.get("balance")).floatValue() + floatProfit);
        float deposit = ((Number) fund.get("deposit")).floatValue();
        answer.put("risk", String.format("%.1f%%", deposit * 100f / ((Number) fund.get("balance")).floatValue()));
        answer.put("rnum", room.get("rnum"));
        return answer;
    }

    /** The volume of the position that can be closed: its volume less that of its waiting close orders. */
    private static int closable(Map<String, Object> room, Map<String, Object> p) {
        int vol = ((Number) p.get("vol")).intValue();
        for (Map<String, Object> o : orders(room).values()) {
            if (((Number) o.get("status")).intValue() == 1 && ((Number) o.get("co")).intValue() == 1 && p.get("iid").equals(o.get("iid"))
                    && ((Number) p.get("dir")).intValue() == positionDir(((Number) o.get("dir")).intValue(), 1)) {
                vol -= ((Number) o.get("vol")).intValue();
            }
        }
        return vol;
    }

    private float floatProfit(Map<String, Object> p) {
        String iid = (String) p.get("iid");
        Map<String, Object> info = instrument(iid);
        int volmul = info == null ? 1 : ((Number) info.get("volmul")).intValue();
        int sign = ((Number) p.get("dir")).intValue() == 0 ? 1 : -1;
        return (lastPrice(iid) - ((Number) p.get("avgprice")).floatValue()) * sign
                * ((Number) p.get("vol")).intValue() * volmul;
    }

    private synchronized Object tradeInfo(SoapCall call) {
        Map<String, Object> room = roomOf(call);
        String oper = call.arg("oper");
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Object> data = new ArrayList<>();
        answer.put("data", data);
        if (room == null) return answer;
        switch (oper == null ? "" : oper) {
            case "getMP":
                for (Map<String, Object> p : positions(room).values()) {
                    Map<String, Object> item = new LinkedHashMap<>(p);
                    item.put("floatprofit", floatProfit(p));
                    item.put("volfcls", closable(room, p));
                    data.add(item);
                }
                return answer;
            case "getInstStat": {
                String iid = call.arg("iid");
                Map<String, Object> stat = new LinkedHashMap<>();
                stat.put("iid", iid);
                float profit = 0f;
                for (Map<String, Object> p : positions(room).values()) {
                    if (iid.equals(p.get("iid"))) profit += floatProfit(p);
                }
                stat.put("floatprofit", profit);
                return stat;
            }
            case "getAllDepute":
                for (Map<String, Object> o : orders(room).values()) {
                    if (((Number) o.get("status")).intValue() != 3) data.add(o);
                }
                return answer;
            case "getAllOrder":
            case "getHisTrade":
                for (Map<String, Object> o : orders(room).values()) {
                    if (((Number) o.get("status")).intValue() == 3) data.add(o);
                }
                return answer;
            case "getConditionOrder":
                data.addAll(conditions(room).values());
                return answer;
            default:
                return Registry.NEXT;
        }
    }

    private synchronized Object trade(SoapCall call) {
        Map<String, Object> room = roomOf(call);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (room == null) {
            answer.put("returncode", 5);
            return answer;
        }
        int otype = call.arg("otype") == null ? 0 : Integer.parseInt(call.arg("otype"));
        int action = Integer.parseInt(call.arg("action"));
        if (otype == 1 && action != 1) {
            // a price condition by its ctime: 2 cancels it, 3 fires it now at the last price
            Map<String, Object> c = conditions(room).remove(Long.parseLong(call.arg("ctime")));
            if (c == null) {
                answer.put("returncode", 6);
                return answer;
            }
            c.put("status", 2);
            answer.put("returncode", action == 3 ? fire(room, c) : 0);
            answer.put("order", c);
            push(room, 11, c);
            return answer;
        }
        if (otype == 3 && action == 2) {
            Map<String, Object> c = conditions(room).remove(Long.parseLong(call.arg("oid")));
            if (c == null) {
                answer.put("returncode", 6);
                return answer;
            }
            c.put("status", 2);
            answer.put("order", c);
            answer.put("returncode", 0);
            push(room, 11, c);
            return answer;
        }
        if (action == 2) {
            Map<String, Object> o = orders(room).get(Long.parseLong(call.arg("did")));
            if (o == null || ((Number) o.get("status")).intValue() != 1) {
                answer.put("returncode", 6);
                return answer;
            }
            o.put("status", 2);
            answer.put("order", o);
            answer.put("returncode", 0);
            push(room, 6, o);
            return answer;
        }
        int vol = Integer.parseInt(call.arg("vol"));
        if (vol <= 0) {
            answer.put("returncode", 1);
            return answer;
        }
        String iid = call.arg("iid");
        if (instrument(iid) == null) {
            answer.put("returncode", 2);
            return answer;
        }
        Map<String, Object> o = order(call, otype);
        if (otype == 1 || otype == 3) {
            // a condition (1: on the price, con 0..3 = > >= < <= conprice; 3: at restime) waits
            // with status 1 until it fires
            long ctime = System.currentTimeMillis();
            o.put("ctime", ctime);
            o.put("con", call.arg("con") == null ? -1 : Integer.parseInt(call.arg("con")));
            o.put("conprice", call.arg("conprice") == null ? 0f : Float.parseFloat(call.arg("conprice")));
            o.put("expirydate", call.arg("expirydate") == null ? 0 : Integer.parseInt(call.arg("expirydate")));
            o.put("restime", Long.parseLong(call.arg("restime")));
            conditions(room).put(otype == 1 ? ctime : (Long) o.get("oid"), o);
            answer.put("order", o);
            answer.put("returncode", 0);
            push(room, 11, o);
            return answer;
        }
        int code = place(room, o);
        if (code == 0) answer.put("order", o);
        answer.put("returncode", code);
        return answer;
    }

    /** A condition that fires becomes a plain order at the last price. */
    private int fire(Map<String, Object> room, Map<String, Object> c) {
        Map<String, Object> o = new LinkedHashMap<>(c);
        long id = state.nextId("trade_order");
        o.put("otype", 0);
        o.put("did", id);
        o.put("oid", id);
        o.put("otime", System.currentTimeMillis());
        o.put("status", 1);
        o.put("price", lastPrice((String) c.get("iid")));
        return place(room, o);
    }

    /**
     * Fills o when its limit reaches the last price (a buy at or above it, a sell at or below it),
     * else queues it; either way it is pushed to the room's topic.
     */
    private int place(Map<String, Object> room, Map<String, Object> o) {
        String iid = (String) o.get("iid");
        float last = lastPrice(iid);
        float limit = ((Number) o.get("price")).floatValue();
        int dir = ((Number) o.get("dir")).intValue();
        boolean fills = dir == 0 ? limit >= last : limit <= last;
        if (fills) {
            int code = fill(room, o, instrument(iid), last, dir, ((Number) o.get("co")).intValue(),
                    ((Number) o.get("vol")).intValue());
            if (code != 0) return code;
        } else if (((Number) o.get("co")).intValue() == 1) {
            Map<String, Object> p = positions(room).get(iid + "#" + positionDir(dir, 1));
            if (p == null || ((Number) p.get("vol")).intValue() < ((Number) o.get("vol")).intValue()) return 4;
        }
        orders(room).put((Long) o.get("did"), o);
        // a waiting order goes out as actiontype 6 with status 1, which the app lists as pending
        push(room, fills ? 1 : 6, o);
        return 0;
    }

    /** Every second: queued orders whose limit the price has reached fill, due conditions fire. */
    private synchronized void tick() {
        Map<String, Map<String, Object>> rooms = state.table("trade_rooms");
        long now = System.currentTimeMillis();
        for (Map<String, Object> room : rooms.values()) {
            for (Map<String, Object> o : new ArrayList<>(orders(room).values())) {
                if (((Number) o.get("status")).intValue() != 1) continue;
                String iid = (String) o.get("iid");
                float last = lastPrice(iid);
                int dir = ((Number) o.get("dir")).intValue();
                float limit = ((Number) o.get("price")).floatValue();
                if (dir == 0 ? limit >= last : limit <= last) {
                    if (fill(room, o, instrument(iid), last, dir, ((Number) o.get("co")).intValue(),
                            ((Number) o.get("vol")).intValue()) == 0) {
                        push(room, 1, o);
                    }
                }
            }
            for (Map.Entry<Long, Map<String, Object>> e : new ArrayList<>(conditions(room).entrySet())) {
                Map<String, Object> c = e.getValue();
                boolean due;
                if (((Number) c.get("otype")).intValue() == 3) {
                    due = ((Number) c.get("restime")).longValue() <= now;
                } else {
                    float last = lastPrice((String) c.get("iid"));
                    float at = ((Number) c.get("conprice")).floatValue();
                    int con = ((Number) c.get("con")).intValue();
                    due = con == 0 ? last > at : con == 1 ? last >= at : con == 2 ? last < at : con == 3 && last <= at;
                }
                if (due) {
                    conditions(room).remove(e.getKey());
                    c.put("status", 3);
                    push(room, 11, c);
                    fire(room, c);
                }
            }
        }
    }

    private static int positionDir(int dir, int co) {
        // an open buy or a closing sell concerns the long position (0), the others the short one (1)
        return (dir == 0) == (co == 0) ? 0 : 1;
    }

    /**
     * Sends the room's trade update on the trade broker under the room's aid, the topic the app
     * subscribes to: the order (actiontype 1 fill, 6 waiting or cancelled, 11 condition), and after a
     * fill the account (4) and the position (5).
     */
    private void push(Map<String, Object> room, int actiontype, Map<String, Object> o) {
        String topic = String.valueOf(room.get("aid"));
        Map<String, Object> message = new LinkedHashMap<>(o);
        message.put("actiontype", actiontype);
        send(topic, message);
        if (actiontype == 1) {
            Map<String, Object> account = fund(room);
            account.put("actiontype", 4);
            send(topic, account);
            String key = o.get("iid") + "#" + positionDir(((Number) o.get("dir")).intValue(), ((Number) o.get("co")).intValue());
            Map<String, Object> p = positions(room).get(key);
            Map<String, Object> position = new LinkedHashMap<>();
            if (p != null) {
                position.putAll(p);
                position.put("floatprofit", floatProfit(p));
                position.put("volfcls", closable(room, p));
            } else {
                position.put("iid", o.get("iid"));
                position.put("dir", positionDir(((Number) o.get("dir")).intValue(), ((Number) o.get("co")).intValue()));
                position.put("vol", 0);
            }
            position.put("actiontype", 5);
            send(topic, position);
        }
    }

    private void send(String topic, Map<String, Object> message) {
        StandIn.startOnce().publishTrade(topic, gson.toJson(message).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> order(SoapCall call, int otype) {
        Map<String, Object> o = new LinkedHashMap<>();
        long id = state.nextId("trade_order");
        o.put("otype", otype);
        o.put("iid", call.arg("iid"));
        o.put("co", Integer.parseInt(call.arg("co")));
        o.put("dir", Integer.parseInt(call.arg("dir")));
        o.put("vol", Integer.parseInt(call.arg("vol")));
        // the app reads a depute's volume from volfcls
        o.put("volfcls", Integer.parseInt(call.arg("vol")));
        o.put("price", Float.parseFloat(call.arg("dprice")));
        // the pending and condition lists show dprice and tvol (a fill sets them to its own)
        o.put("dprice", o.get("price"));
        o.put("tvol", o.get("vol"));
        o.put("pricetype", call.arg("pricetype") == null ? 0 : Integer.parseInt(call.arg("pricetype")));
        o.put("did", id);
        o.put("oid", id);
        o.put("otime", System.currentTimeMillis());
        o.put("status", 1);
        return o;
    }

    /** Fills o at price: opens or closes the position and books margin, fee and profit. */
    @SuppressWarnings("unchecked")
    private int fill(Map<String, Object> room, Map<String, Object> o, Map<String, Object> info, float price,
                     int dir, int co, int vol) {
        Map<String, Object> fund = (Map<String, Object>) room.get("fund");
        int volmul = ((Number) info.get("volmul")).intValue();
        float deprate = ((Number) info.get("deprate")).floatValue();
        float margin = price * vol * volmul * deprate;
        float fee = price * vol * volmul * 0.0001f;
        String iid = (String) o.get("iid");
        int posDir = positionDir(dir, co);
        int sign = posDir == 0 ? 1 : -1;
        String key = iid + "#" + posDir;
        Map<String, Object> p = positions(room).get(key);
        float available = ((Number) fund.get("available")).floatValue();
        float profit = 0f;
        if (co == 0) {
            if (available < margin + fee) return 3;
            if (p == null) {
                p = new LinkedHashMap<>();
                p.put("opened", System.currentTimeMillis());
                p.put("iid", iid);
                p.put("dir", posDir);
                p.put("vol", 0);
                p.put("avgprice", 0f);
                p.put("deposit", 0f);
                positions(room).put(key, p);
            }
            int held = ((Number) p.get("vol")).intValue();
            float avg = (((Number) p.get("avgprice")).floatValue() * held + price * vol) / (held + vol);
            p.put("vol", held + vol);
            p.put("avgprice", avg);
            p.put("deposit", ((Number) p.get("deposit")).floatValue() + margin);
            fund.put("deposit", ((Number) fund.get("deposit")).floatValue() + margin);
            available -= margin;
        } else {
            if (p == null || ((Number) p.get("vol")).intValue() < vol) return 4;
            int held = ((Number) p.get("vol")).intValue();
            float avg = ((Number) p.get("avgprice")).floatValue();
            profit = (price - avg) * sign * vol * volmul;
            float released = ((Number) p.get("deposit")).floatValue() * vol / held;
            if (held == vol) positions(room).remove(key);
            else {
                p.put("vol", held - vol);
                p.put("deposit", ((Number) p.get("deposit")).floatValue() - released);
            }
            fund.put("deposit", ((Number) fund.get("deposit")).floatValue() - released);
            fund.put("closeprofit", ((Number) fund.get("closeprofit")).floatValue() + profit);
            available += released;
        }
        fund.put("available", available + profit - fee);
        fund.put("balance", ((Number) fund.get("balance")).floatValue() + profit - fee);
        fund.put("tfee", ((Number) fund.get("tfee")).floatValue() + fee);
        o.put("status", 3);
        o.put("dprice", price);
        o.put("tvol", vol);
        o.put("tfee", fee);
        o.put("offsetprofit", profit);
        long now = System.currentTimeMillis();
        o.put("dtime", now);
        // the fill is the user's dynamic; a close held its position since the position opened
        long held = co == 0 ? 0 : (now - ((Number) p.get("opened")).longValue()) / 1000;
        NewsHandlers.tellFollowers(state, NewsHandlers.dynamic(state, Long.parseLong(String.valueOf(room.get("uid"))),
                iid, co, dir, price, vol, profit, held, now));
        return 0;
    }
}
