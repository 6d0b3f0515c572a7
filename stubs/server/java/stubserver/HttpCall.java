package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One call to a JSON service: path, query and form fields (URL-encoded bodies), and the raw body. */
public final class HttpCall {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** The fields of an application/x-www-form-urlencoded body (empty for other bodies). */
    public final Map<String, String> form;
    public final String contentType;
    public final byte[] body;
    final Map<String, String> pathParams = new LinkedHashMap<>();

    HttpCall(String method, String path, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = decode(rawQuery);
        this.contentType = contentType;
        this.body = body;
        this.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? decode(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<String, String>();
    }

    /** A "{name}" part of the route's path pattern. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A form field, else a query parameter, else null. */
    public String param(String name) {
        return form.containsKey(name) ? form.get(name) : query.get(name);
    }

    static Map<String, String> decode(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
