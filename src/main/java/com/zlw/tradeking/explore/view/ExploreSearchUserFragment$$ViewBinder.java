/*
 * Butter Knife binder for the search fragment, built on the user-list binder: bind lets the parent
 * bind its fields first, then requires the keyword EditText and the result-count TextView; unbind
 * clears the parent's fields before its own.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class ExploreSearchUserFragment$$ViewBinder<T extends ExploreSearchUserFragment> extends ExploreUserListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Without this call the inherited fields, such as the list view, would stay unbound for this
    // fragment.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'keywordEditText'");
    target.keywordEditText = (EditText) finder.castView(view, R.id.et_keyword, "field 'keywordEditText'");
    view = finder.findRequiredView(source, R.id.tv_search_count, "field 'countTextView'");
    target.countTextView = (TextView) finder.castView(view, R.id.tv_search_count, "field 'countTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.keywordEditText = null;
    target.countTextView = null;
  }
}
