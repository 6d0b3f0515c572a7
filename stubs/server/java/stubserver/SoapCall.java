package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** One SOAP call as the app's SoapRequestConverter sends it: its single argument args0 is JSON text. */
public final class SoapCall {
    public final String service;
    public final String namespace;
    public final String method;
    /** The args0 text as sent (JSON, or a plain string). */
    public final String args0;

    SoapCall(String service, String namespace, String method, String args0) {
        this.service = service;
        this.namespace = namespace;
        this.method = method;
        this.args0 = args0;
    }

    /** args0 read as JSON. */
    public JsonElement json() {
        return new JsonParser().parse(args0);
    }

    /** args0 read as a JSON object (an empty one when args0 is not an object). */
    public JsonObject args() {
        JsonElement e = args0 == null || args0.isEmpty() ? null : json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The named argument as text, or null. */
    public String arg(String name) {
        JsonElement e = args().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
