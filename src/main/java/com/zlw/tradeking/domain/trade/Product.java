/*
 * Groups a list of Instrument objects under a product id, a product name and an exchange id;
 * getInstrument and setInstrument pass the same list reference in and out, so changes through
 * either side are shared.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

public final class Product {

    public String pid;//品种id

    public String pname;//品种名称

    public String eid;//交易所id

    public List<Instrument> instrument;//品种 Model

    @Override
    public final String toString() {
        // The list is printed through its own toString, which prints each element in turn; a null
        // list prints as null.
        return "Product{" +
                "pid='" + pid + '\'' +
                ", pname='" + pname + '\'' +
                ", eid='" + eid + '\'' +
                ", instrument=" + instrument +
                '}';
    }

    public final List<Instrument> getInstrument() {
        return instrument;
    }

    public final void setInstrument(List<Instrument> instrument) {
        this.instrument = instrument;
    }
}
