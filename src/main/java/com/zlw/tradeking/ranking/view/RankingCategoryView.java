/*
 * Contract the category fragment implements to receive the tag list for its pager and the
 * alternative tag list for its popup.
 */
package com.zlw.tradeking.ranking.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.model.Tag;

import java.util.List;

public interface RankingCategoryView extends MvpView  {

    void setTags(List<Tag> tags);

    void setAlternativeTags(List<Tag> tags);
}
