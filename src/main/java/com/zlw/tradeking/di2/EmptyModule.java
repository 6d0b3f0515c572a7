/*
 * Holds no fields or methods; its only member is a public no-argument constructor.
 */
package com.zlw.tradeking.di2;

public final class EmptyModule {
    public EmptyModule() { }
}
