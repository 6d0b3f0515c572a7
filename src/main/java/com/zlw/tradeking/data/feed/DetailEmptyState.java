/*
 * A final class with no fields and no behaviour, so any two instances are interchangeable.
 */
package com.zlw.tradeking.data.feed;

public final class DetailEmptyState {
    public DetailEmptyState() {
    }
}
