/*
 * Shared in-memory tag lists; both stay null until RankingRepository fills them.
 */
package com.zlw.tradeking.data.ranking;

import java.util.List;

import com.zlw.tradeking.domain.model.Tag;

public final class RankingCache {
    List<Tag> selectedTags;
    List<Tag> availableTags;
}
