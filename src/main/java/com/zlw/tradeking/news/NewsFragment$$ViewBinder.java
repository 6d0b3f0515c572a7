/*
 * Connects a NewsFragment to its inflated layout: bind looks up each required view id in source,
 * casts it to the type of the matching target field and stores it. It also wires a debounced click
 * on the toolbar settings button to onClickToolBarSetting. unbind clears the same fields. Both
 * methods first delegate to the base fragment's binder, which handles the inherited fields.
 */
package com.zlw.tradeking.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class NewsFragment$$ViewBinder<T extends com.zlw.tradeking.news.NewsFragment> extends com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the fields declared on the parent fragment class are set
    // before this subclass's views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.slider, "field 'mSliderLayout'");
    target.mSliderLayout = finder.castView(view, R.id.slider, "field 'mSliderLayout'");
    view = finder.findRequiredView(source, R.id.custom_indicator, "field 'customIndicator'");
    target.customIndicator = finder.castView(view, R.id.custom_indicator, "field 'customIndicator'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // One view backs both a field and a click method, so the description names both; it appears in
    // the failure message when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_settings, "field 'mToolbarSettings' and method 'onClickToolBarSetting'");
    target.mToolbarSettings = finder.castView(view, R.id.toolbar_settings, "field 'mToolbarSettings'");
    // The listener calls back into target, so the view keeps a reference to the fragment;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickToolBarSetting();
        }
      });
    view = finder.findRequiredView(source, R.id.rv_news_recommend, "field 'mRecommendRecyclerView'");
    target.mRecommendRecyclerView = finder.castView(view, R.id.rv_news_recommend, "field 'mRecommendRecyclerView'");
    view = finder.findRequiredView(source, R.id.collapsing_news, "field 'mCollapsingNews'");
    target.mCollapsingNews = finder.castView(view, R.id.collapsing_news, "field 'mCollapsingNews'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.view_pop, "field 'popView'");
    // No cast is needed because popView is declared as a plain View.
    target.popView = view;
    view = finder.findRequiredView(source, R.id.appbar_news, "field 'appBarNews'");
    target.appBarNews = finder.castView(view, R.id.appbar_news, "field 'appBarNews'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Each field set in bind is nulled here so the fragment stops referencing views of a discarded
    // layout.
    target.mSliderLayout = null;
    target.customIndicator = null;
    target.mToolbar = null;
    target.mToolbarSettings = null;
    target.mRecommendRecyclerView = null;
    target.mCollapsingNews = null;
    target.titleText = null;
    target.popView = null;
    target.appBarNews = null;
  }
}
