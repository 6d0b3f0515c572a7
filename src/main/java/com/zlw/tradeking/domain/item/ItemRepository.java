/*
 * Source of Tag lists with get, fetch and save operations, each returned as an RxJava Observable.
 */
package com.zlw.tradeking.domain.item;

import com.zlw.tradeking.domain.model.Tag;

import java.util.List;

import rx.Observable;

public interface ItemRepository {
    Observable<List<Tag>> getItems();

    Observable<Boolean> saveItems(List<Tag> items);

    Observable<List<Tag>> fetchItems();
}
