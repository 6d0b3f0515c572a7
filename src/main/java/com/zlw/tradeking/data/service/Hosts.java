package com.zlw.tradeking.data.service;

import android.content.Context;

import com.zlw.tradeking.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replaces the fixed hosts of the service base URLs, broker URLs and picture URLs by the ones that the
 * res/values/hosts.xml setting names ("fixed-prefix replacement" items). A URL that starts with
 * none of the prefixes, such as a dynamic address from sysInfo, stays as it is.
 */
public final class Hosts {
    /**
     * load() replaces the whole map, so readers never see a half-filled one. Insertion order
     * matters: resolve takes the first matching prefix, so a longer prefix must come before any
     * shorter prefix it starts with.
     */
    private static volatile Map<String, String> hostMap = new LinkedHashMap<>();

    private Hosts() {
    }

    /** Reads the setting; ServiceManager calls it before it builds the services. */
    public static void load(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String item : context.getResources().getStringArray(R.array.host_map)) {
            // Each item is "prefix replacement" separated by whitespace. An item with one word
            // throws, and extra words are ignored. A repeated prefix keeps its first position but
            // takes the later replacement.
            String[] parts = item.trim().split("\\s+");
            map.put(parts[0], parts[1]);
        }
        hostMap = map;
    }

    public static String resolve(String url) {
        for (Map.Entry<String, String> entry : hostMap.entrySet()) {
            if (url.startsWith(entry.getKey())) {
                // Only the prefix is swapped. For example, prefix P with replacement R turns
                // "P/api/x" into "R/api/x".
                return entry.getValue() + url.substring(entry.getKey().length());
            }
        }
        return url;
    }
}
