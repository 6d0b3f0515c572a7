package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The calls of the app's start: sysInfo with only a "datatype" argument
 * (ServiceManager.fetchAddresses: "4" the trade addresses, "2" the market ones) answers the
 * address set that the state holds for it. Other sysInfo calls pass on to the next handler.
 */
public final class SysHandlers implements Area {
    @Override
    public void register(Registry registry, State state) {
        registry.soap("StrategyEngine", "sysInfo", call -> {
            JsonObject args = call.args();
            if (args.entrySet().size() != 1 || !args.has("datatype")) {
                return Registry.NEXT;
            }
            Map<String, String> addresses = state.addresses.get(args.get("datatype").getAsString());
            // An unknown datatype has no addresses: an empty map, which the app reads as "keep the
            // current services".
            return addresses != null ? addresses : new java.util.HashMap<String, String>();
        });
    }
}
