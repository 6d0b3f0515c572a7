package com.zlw.tradeking.region;

/**
 * A city of a province; id counts from 1 within its province.
 */
public final class City {
    public final int id;
    public final String name;

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
