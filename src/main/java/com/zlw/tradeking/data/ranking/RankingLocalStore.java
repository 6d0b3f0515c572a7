/*
 * Stores and derives the ranking tag lists for the local side of RankingRepository. The
 * constructor opens the private "ranking" preferences and loads two string-array resources: every
 * selectable label and the default selection. parseTag turns labels into Tag objects, and saveTags
 * saves them as one comma-joined string under the "tags" key. parseAvailableTags compares the
 * selection against the full label list. RankingRepository reads the same prefs and key directly,
 * so the file name, key and comma format must stay in step with it.
 */
package com.zlw.tradeking.data.ranking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.model.Tag;

public final class RankingLocalStore {
    /**
     * Read directly by RankingRepository, which expects the stored selection under the "tags" key.
     */
    final SharedPreferences prefs;
    /**
     * One editor kept for the store's lifetime and reused by every save.
     */
    final SharedPreferences.Editor editor;
    final String[] allTags;
    final String[] defaultTags;

    public RankingLocalStore(Context context) {
        this.prefs = context.getSharedPreferences("ranking", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        // Every label the user may pick from; parseAvailableTags walks it in this order.
        this.allTags = context.getResources().getStringArray(R.array.ranking_all_tags);
        // Fallback selection used by RankingRepository when nothing usable is stored.
        this.defaultTags = context.getResources().getStringArray(R.array.ranking_default_tags);
    }

    /**
     * Keeps input order and drops labels parseTag does not recognise, e.g. two known labels plus
     * one unknown give a list of two; an empty array gives an empty list.
     */
    public static List<Tag> parseTags(String[] tagStrs) {
        List<Tag> tags = new ArrayList<>(tagStrs.length);
        for (int i = 0; i < tagStrs.length; i++) {
            Tag tag = parseTag(tagStrs[i]);
            if (tag != null) {
                tags.add(tag);
            }
        }
        return tags;
    }

    /**
     * Maps each known display label to a key constant on Tag and pairs the two; an unmatched
     * label, including null or an empty string, leaves key null and the method returns null.
     */
    static Tag parseTag(String label) {
        String key = null;
        if ("手续费占比".equals(label)) {
            key = Tag.pouRate;
        } else if ("当年手续费".equals(label)) {
            key = Tag.yPou;
        } else if ("当季手续费".equals(label)) {
            key = Tag.qPou;
        } else if ("当月手续费".equals(label)) {
            key = Tag.mPou;
        } else if ("当周手续费".equals(label)) {
            key = Tag.wPou;
        } else if ("总手续费".equals(label)) {
            key = Tag.tPou;
        } else if ("当年盈利".equals(label)) {
            key = Tag.yProfit;
        } else if ("当月盈利".equals(label)) {
            key = Tag.mProfit;
        } else if ("当周盈利".equals(label)) {
            key = Tag.wProfit;
        } else if ("当日盈利".equals(label)) {
            key = Tag.tProfit;
        } else if ("日内占比".equals(label)) {
            key = Tag.iRate;
        } else if ("隔夜占比".equals(label)) {
            key = Tag.oRate;
        } else if ("隔夜次数".equals(label)) {
            key = Tag.overTimes;
        } else if ("日内次数".equals(label)) {
            key = Tag.inDayTimes;
        } else if ("胜算率".equals(label)) {
            key = Tag.wRate;
        } else if ("亏损总次数".equals(label)) {
            key = Tag.lTimes;
        } else if ("盈利总次数".equals(label)) {
            key = Tag.wTimes;
        } else if ("交易总次数".equals(label)) {
            key = Tag.tTimes;
        } else if ("最大单笔盈利".equals(label)) {
            key = Tag.maxSe;
        } else if ("最大盈利".equals(label)) {
            key = Tag.maxEarn;
        } else if ("最大回撤金额".equals(label)) {
            key = Tag.maxLoss;
        } else if ("总亏损".equals(label)) {
            key = Tag.tlProfit;
        } else if ("总盈利".equals(label)) {
            key = Tag.teProfit;
        } else if ("年度收益率".equals(label)) {
            key = Tag.yyRate;
        } else if ("总收益率".equals(label)) {
            key = Tag.yRate;
        } else if ("当日收益率".equals(label)) {
            key = Tag.dRate;
        } else if ("当周收益率".equals(label)) {
            key = Tag.weekRate;
        } else if ("当月收益率".equals(label)) {
            key = Tag.mRate;
        } else if ("当年收益率".equals(label)) {
            key = Tag.yearRate;
        } else if ("总盈亏".equals(label)) {
            key = Tag.profit;
        } else if ("最大回撤率".equals(label)) {
            key = Tag.maxLRate;
        } else if ("最大单笔亏损".equals(label)) {
            key = Tag.maxSl;
        } else if ("当日手续费".equals(label)) {
            key = Tag.dPou;
        }
        return key != null ? new Tag(key, label) : null;
    }

    // Stores the labels comma-separated; an empty selection is not written
    public Observable<Boolean> saveTags(final List<Tag> tags) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Null and empty lists skip the write, so the previous selection stays stored, yet
                // the result is still true.
                if (tags != null && !tags.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (Tag tag : tags) {
                        // Separator goes before every label but the first, so three labels yield
                        // "a,b,c"; a label containing a comma would read back as two pieces.
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(tag.getLabel());
                    }
                    // commit writes synchronously, so the save completes on whichever thread
                    // subscribes.
                    editor.putString("tags", sb.toString()).commit();
                }
                // Emits true unconditionally; RankingRepository.saveItems uses this value to
                // update its cache.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    // All known tags that are not part of the given selection
    public Observable<List<Tag>> parseAvailableTags(final List<Tag> selected) {
        return Observable.create(new Observable.OnSubscribe<List<Tag>>() {
            @Override
            public void call(Subscriber<? super List<Tag>> subscriber) {
                // Matching is by label text and the result keeps allTags order, e.g. labels A,B,C
                // with B selected yield A,C; selected must be non-null or the loop throws.
                List<Tag> availables = new ArrayList<>();
                for (String all : allTags) {
                    boolean selectable = true;
                    for (Tag tag : selected) {
                        if (all.equals(tag.getLabel())) {
                            selectable = false;
                            break;
                        }
                    }
                    if (selectable) {
                        availables.add(parseTag(all));
                    }
                }
                subscriber.onNext(availables);
                subscriber.onCompleted();
            }
        });
    }
}
