package com.zlw.tradeking.region;

import java.util.List;

/**
 * A province and its cities; id counts from 1 in the order of the region list.
 */
public final class Province {
    public final int id;
    public final String name;
    public final List<City> city;

    public Province(int id, String name, List<City> city) {
        // Counts from 1, so the province's index in getRegions() is id - 1.
        this.id = id;
        this.name = name;
        this.city = city;
    }
}
