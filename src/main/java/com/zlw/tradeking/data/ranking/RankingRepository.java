/*
 * Serves the ranking tag selection and the remaining available tags. It checks RankingCache before
 * falling back to RankingLocalStore, and it also saves new selections. Each read concatenates a
 * cached value with a computed one and keeps the first non-null emission. Computed results are
 * written back to the cache. Saving clears the cached available tags so the next fetchItems
 * recomputes them against the new selection.
 */
package com.zlw.tradeking.data.ranking;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.model.Tag;

public final class RankingRepository implements ItemRepository {
    final RankingCache cache;
    final RankingLocalStore local;
    private final RankingSource source;

    public RankingRepository(RankingCache cache, RankingLocalStore local, RankingSource source) {
        this.cache = cache;
        this.local = local;
        this.source = source;
    }

    // Cached selection first, otherwise the stored selection (or the default tags)
    @Override
    public Observable<List<Tag>> getItems() {
        // Observable.just emits the cached list even when it is null; takeFirst's non-null filter
        // skips that, and concat subscribes to the second source only after the first completes,
        // so prefs are read only on a cache miss.
        return Observable.concat(Observable.just(cache.selectedTags),
                Observable.create(new Observable.OnSubscribe<List<Tag>>() {
                    @Override
                    public void call(Subscriber<? super List<Tag>> subscriber) {
                        List<Tag> tags = null;
                        String tagsStrs = local.prefs.getString("tags", null);
                        if (tagsStrs != null) {
                            String[] tagsStr = tagsStrs.split(",");
                            if (tagsStr != null) {
                                tags = RankingLocalStore.parseTags(tagsStr);
                            }
                        }
                        // An empty or unreadable stored string, e.g. "" which splits to one
                        // unknown label, falls back to the defaults.
                        if (tags == null || tags.isEmpty()) {
                            tags = RankingLocalStore.parseTags(local.defaultTags);
                        }
                        subscriber.onNext(tags);
                        subscriber.onCompleted();
                    }
                }).doOnNext(new Action1() {
                    @Override
                    public void call(Object tags) {
                        if (tags != null) {
                            // Caches the loaded selection so later getItems calls skip the prefs
                            // read.
                            cache.selectedTags = (List<Tag>) tags;
                        }
                    }
                })).takeFirst(new Func1() {
                    @Override
                    public Object call(Object tags) {
                        return tags != null;
                    }
                });
    }

    // Cached available tags first, otherwise all tags that are not selected
    @Override
    public Observable<List<Tag>> fetchItems() {
        return Observable.concat(Observable.just(cache.availableTags),
                getItems().flatMap(new Func1() {
                    @Override
                    public Object call(Object tags) {
                        final List<Tag> selected = (List<Tag>) tags;
                        return local.parseAvailableTags(selected);
                    }
                }).doOnNext(new Action1() {
                    @Override
                    public void call(Object tags) {
                        if (tags != null) {
                            cache.availableTags = (List<Tag>) tags;
                        }
                    }
                })).takeFirst(new Func1() {
                    @Override
                    public Object call(Object tags) {
                        return tags != null;
                    }
                });
    }

    @Override
    public Observable<Boolean> saveItems(final List<Tag> items) {
        return local.saveTags(items).map(new Func1() {
            @Override
            public Object call(Object result) {
                // saveTags emits only true, so this branch runs after every save.
                boolean success = (Boolean) result;
                if (success) {
                    cache.selectedTags = items;
                    cache.availableTags = null;
                }
                return success;
            }
        });
    }

}
