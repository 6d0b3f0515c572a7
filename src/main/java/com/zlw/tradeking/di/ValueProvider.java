/*
 * Lets a holder hand out its component of type C.
 */
package com.zlw.tradeking.di;

public interface ValueProvider<C> {

    C getComponent();

}
