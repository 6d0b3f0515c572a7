package com.zlw.tradeking.region;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The provinces and cities users pick their region from, read once from regions.txt, which ships
 * with the app next to this class. A user's province is stored as its id, one more than its index
 * in getRegions().
 */
public final class RegionCache {
    private static List<Province> regions;

    private RegionCache() {
    }

    /**
     * Synchronized so that concurrent first calls parse the file only once.
     */
    public static synchronized List<Province> getRegions() {
        if (regions == null) {
            InputStream in = RegionCache.class.getResourceAsStream("regions.txt");
            if (in == null) {
                throw new IllegalStateException("regions.txt is missing");
            }
            try {
                // Unmodifiable, so no caller can change the list that every later caller gets.
                regions = Collections.unmodifiableList(parse(new BufferedReader(new InputStreamReader(in, "UTF-8"))));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } finally {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
        return regions;
    }

    /** Lines "province: city, city, ..."; empty lines and lines starting with # are skipped. */
    static List<Province> parse(BufferedReader reader) throws IOException {
        List<Province> provinces = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Every line that is not blank and not a comment must contain a colon. The province
            // name is the text before the first colon.
            int colon = line.indexOf(':');
            List<City> cities = new ArrayList<>();
            for (String name : line.substring(colon + 1).split(",")) {
                if (!name.trim().isEmpty()) {
                    // Blank names are skipped without using an id, so city ids stay contiguous.
                    // For example "P: a,,b" gives a = 0 and b = 1.
                    cities.add(new City(cities.size(), name.trim()));
                }
            }
            // Province ids count only the parsed lines, so blank and # lines do not use up an id.
            provinces.add(new Province(provinces.size() + 1, line.substring(0, colon).trim(), cities));
        }
        return provinces;
    }
}
