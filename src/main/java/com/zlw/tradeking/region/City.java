package com.zlw.tradeking.region;

/**
 * A city of a province; id is its index in its province (0 for the first), the code the lists
 * read a user's city by.
 */
public final class City {
    public final int id;
    public final String name;

    public City(int id, String name) {
        // Counts from 0, unlike Province.id, which counts from 1.
        this.id = id;
        this.name = name;
    }
}
