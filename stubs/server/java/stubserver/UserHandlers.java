package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Another user's page and the follow screen (user/, through data/cache2/UserRepository2):
 * PhoneServices attention proinfo (the user's rooms, with whether the caller gets their dynamics
 * pushed), addurole (follow, subscribing the chosen rooms) and upurole with utype 2 (push on with
 * jtype 2, off with jtype 4); other opers and utypes pass on (unfollow delurole is NewsHandlers',
 * the counts attfannum ProfileHandlers').
 *
 * Reads TradeHandlers' "trade_rooms" (uid -> room; a user's one room is their product, pid 1) and
 * writes NewsHandlers' "follows" ("uid>touid" -> touid). Its own table: "user_push"
 * "uid>touid>rid" -> true while the user gets that room's dynamics.
 */
public final class UserHandlers implements Area {
    /** The product a user's trade room stands under. */
    static final int ROOM_PID = 1;

    @Override
    public void register(Registry registry, State state) {
        final Map<String, Map<String, Object>> rooms = state.table("trade_rooms");
        final Map<String, Long> follows = state.table("follows");
        final Map<String, Boolean> push = state.table("user_push");

        registry.soap("PhoneServices", "attention", call -> {
            String oper = call.arg("oper");
            boolean subscribe = "upurole".equals(oper) && "2".equals(call.arg("utype"));
            if (!"proinfo".equals(oper) && !"addurole".equals(oper) && !subscribe) return Registry.NEXT;
            long uid = longArg(call, "uid");
            long touid = longArg(call, "touid");
            JsonObject answer = new JsonObject();
            if (AuthHandlers.signedIn(state.table("users"), state.table("users_by_id"), call.arg("uid"),
                    call.arg("lc")) == null) {
                answer.addProperty("rc", 100);
                return answer;
            }
            Map<String, Object> room = rooms.get(String.valueOf(touid));
            String key = uid + ">" + touid;
            if ("proinfo".equals(oper)) {
                JsonArray rinfos = new JsonArray();
                if (room != null) {
                    long rid = ((Number) room.get("rid")).longValue();
                    JsonObject info = new JsonObject();
                    info.addProperty("pid", ROOM_PID);
                    info.addProperty("rid", rid);
                    info.addProperty("rtype", ((Number) room.get("rtype")).intValue());
                    // 5: no push; the page's toggle reads any other flag as on
                    info.addProperty("flag", follows.containsKey(key) && push.containsKey(key + ">" + rid) ? 2 : 5);
                    rinfos.add(info);
                }
                answer.addProperty("rc", 0);
                answer.add("rinfos", rinfos);
                return answer;
            }
            JsonElement pids = call.args().get("pids");
            if (subscribe && (pids == null || !pids.isJsonArray() || pids.getAsJsonArray().size() == 0)) {
                answer.addProperty("rc", 5);
                return answer;
            }
            if (!subscribe) follows.put(key, touid);
            JsonArray results = new JsonArray();
            if (pids != null && pids.isJsonArray()) {
                for (JsonElement e : pids.getAsJsonArray()) {
                    JsonObject ref = e.getAsJsonObject();
                    long rid = ref.get("rid").getAsLong();
                    // 0: done; 9: not a room of that user; 15: the user is not followed
                    int roomrc = room == null || ((Number) room.get("rid")).longValue() != rid ? 9
                            : !follows.containsKey(key) ? 15 : 0;
                    if (roomrc == 0 && (!subscribe || ref.get("jtype").getAsInt() == 2)) {
                        push.put(key + ">" + rid, true);
                    } else if (roomrc == 0) {
                        push.remove(key + ">" + rid);
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("pid", ref.get("pid").getAsInt());
                    result.addProperty("roomrc", roomrc);
                    results.add(result);
                }
            }
            answer.addProperty("rc", 0);
            answer.add("pids", results);
            return answer;
        });
    }

    private static long longArg(SoapCall call, String name) {
        String value = call.arg(name);
        return value == null ? -1 : (long) Double.parseDouble(value);
    }
}
