/*
 * Fills the nine optional view fields of the news list holder on bind and sets them back to null
 * on unbind, after the base user binding has handled its own fields. One holder type serves the
 * title, dynamic-strip, recommend-title and recommend rows, so every lookup goes through
 * findOptionalView. An id that the inflated layout lacks simply leaves its field null, and only
 * the fields a given row type uses are expected to be non-null.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter$ViewHolder$$ViewBinder;

public class NewsRecyclerAdapter$ViewHolder$$ViewBinder<T extends com.zlw.tradeking.news.ui.adapter.NewsRecyclerAdapter.ViewHolder> extends BaseUserRecyclerAdapter$ViewHolder$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent binding first keeps the inherited user views bound in the same pass as
    // the news-specific ones.
    super.bind(finder, target, source);

    View view;
    // The cast passes a field description so that a view of the wrong type produces a message
    // naming the field.
    view = finder.findOptionalView(source, R.id.tv_tag, null);
    target.tagTextView = finder.castView(view, R.id.tv_tag, "field 'tagTextView'");

    view = finder.findOptionalView(source, R.id.tv_news_name_specific, null);
    target.nameSpecificTextView = finder.castView(view, R.id.tv_news_name_specific, "field 'nameSpecificTextView'");

    view = finder.findOptionalView(source, R.id.tv_new_indival, null);
    target.indivalTextView = finder.castView(view, R.id.tv_new_indival, "field 'indivalTextView'");

    view = finder.findOptionalView(source, R.id.ib_news_refresh, null);
    target.refreshImageButton = finder.castView(view, R.id.ib_news_refresh, "field 'refreshImageButton'");

    view = finder.findOptionalView(source, R.id.rv_news_dynamic, null);
    target.mNewsDynamicRecycler = finder.castView(view, R.id.rv_news_dynamic, "field 'mNewsDynamicRecycler'");

    view = finder.findOptionalView(source, R.id.tv_news_more, null);
    target.newsMoreTextView = finder.castView(view, R.id.tv_news_more, "field 'newsMoreTextView'");

    view = finder.findOptionalView(source, R.id.tv_empty, null);
    target.emptyTextView = finder.castView(view, R.id.tv_empty, "field 'emptyTextView'");

    view = finder.findOptionalView(source, R.id.empty_layout, null);
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");

    view = finder.findOptionalView(source, R.id.news_dynamic_title, null);
    target.dynamicTitleTextView = finder.castView(view, R.id.news_dynamic_title, "field 'dynamicTitleTextView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the inherited fields through the parent, then each news field, so the holder keeps no
    // references to old views.
    super.unbind(target);

    target.tagTextView = null;
    target.nameSpecificTextView = null;
    target.indivalTextView = null;
    target.refreshImageButton = null;
    target.mNewsDynamicRecycler = null;
    target.newsMoreTextView = null;
    target.emptyTextView = null;
    target.emptyLayout = null;
    target.dynamicTitleTextView = null;
  }

}
