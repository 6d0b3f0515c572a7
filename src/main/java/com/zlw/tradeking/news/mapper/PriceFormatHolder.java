/*
 * Holds the PriceFormatter returned by PriceFormatter.getInstance() in a public field.
 */
package com.zlw.tradeking.news.mapper;

import com.zlw.tradeking.common.util.PriceFormatter;

public final class PriceFormatHolder {

    public PriceFormatter formatter = PriceFormatter.getInstance();

}
