/*
 * Exchange with id eid, name ename and its product list; toString serialises the whole object,
 * product list included, to JSON.
 */
package com.zlw.tradeking.domain.trade;

import com.google.gson.Gson;

import java.util.List;

public final class Exchange {

    public String eid;
    public String ename;

    public List<Product> product;

    public final List<Product> getProduct() {
        return product;
    }

    public final void setProduct(List<Product> product) {
        this.product = product;
    }

    @Override
    public final String toString() {
        // Builds a new Gson on each call.
        return new Gson().toJson(this);
    }
}
