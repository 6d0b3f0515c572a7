/*
 * Holds the PriceFormatter instance, fetched once when the holder is constructed.
 */
package com.zlw.tradeking.data.provider;

import com.zlw.tradeking.common.util.PriceFormatter;

public final class ProviderHolder {
    private PriceFormatter provider = PriceFormatter.getInstance();
}
