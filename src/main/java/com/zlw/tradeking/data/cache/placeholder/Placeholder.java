/*
 * Empty final class with no fields or methods, produced by PlaceholderFactory.
 */
package com.zlw.tradeking.data.cache.placeholder;

public final class Placeholder {
}
