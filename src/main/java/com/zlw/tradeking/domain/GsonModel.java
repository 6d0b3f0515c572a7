/*
 * Gives every subclass a toString that is its own JSON form.
 */
package com.zlw.tradeking.domain;

import com.google.gson.Gson;

public class GsonModel {
    @Override
    public String toString() {
        // A new Gson is made per call and serializes the runtime subclass's fields.
        return new Gson().toJson(this);
    }
}
