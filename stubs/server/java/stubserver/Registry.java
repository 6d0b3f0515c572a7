package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's handlers: SOAP ones by (service, method) and JSON ones by (HTTP method, path
 * pattern). Several handlers may share one key (e.g. sysInfo, which the areas call with different
 * args): they are tried in registration order, and one that returns {@link #NEXT} passes the call on.
 */
public final class Registry {
    /** Returned by a handler to let the next handler with the same key answer. */
    public static final Object NEXT = new Object();

    /** A SOAP call handler: the answer is turned into the response's JSON text (a String as is). */
    public interface Soap {
        Object handle(SoapCall call) throws Exception;
    }

    /** A JSON service handler: the answer is sent as JSON (a String as is). */
    public interface Json {
        Object handle(HttpCall call) throws Exception;
    }

    private final Map<String, List<Soap>> soapHandlers = new ConcurrentHashMap<>();
    private final List<JsonRoute> jsonRoutes = new CopyOnWriteArrayList<>();

    /** service is the name after /axis2/services/, e.g. "StrategyEngine"; method the SOAP method. */
    public void soap(String service, String method, Soap handler) {
        soapHandlers.computeIfAbsent(service + "#" + method, k -> new CopyOnWriteArrayList<>()).add(handler);
    }

    /**
     * pathPattern is the request path, e.g. "/api/appusers/reg"; a segment part "{name}" matches
     * any text without '/' and is read back with {@link HttpCall#pathParam}.
     */
    public void json(String httpMethod, String pathPattern, Json handler) {
        jsonRoutes.add(new JsonRoute(httpMethod, pathPattern, handler));
    }

    List<Soap> soapHandlers(String service, String method) {
        List<Soap> handlers = soapHandlers.get(service + "#" + method);
        return handlers == null ? new ArrayList<Soap>() : handlers;
    }

    /** The handlers whose route matches, each with the call's path parameters filled in. */
    List<Json> jsonHandlers(HttpCall call) {
        List<Json> handlers = new ArrayList<>();
        for (JsonRoute route : jsonRoutes) {
            if (!route.httpMethod.equalsIgnoreCase(call.method)) continue;
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.pathParams.put(route.names.get(i), m.group(i + 1));
            }
            handlers.add(route.handler);
        }
        return handlers;
    }

    private static final class JsonRoute {
        final String httpMethod;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Json handler;

        JsonRoute(String httpMethod, String pathPattern, Json handler) {
            this.httpMethod = httpMethod;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(pathPattern);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(pathPattern.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(pathPattern.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }
}
