/*
 * Binds WebViewFragment's webView field to the wv_inner view after the parent binder has bound the
 * inherited fields, and clears it on unbind once the parent has unbound its own.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wv_inner, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_inner, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
