/*
 * User search page built on the shared user-list fragment: it injects from ExploreComponent2,
 * starts with pull-to-refresh disabled, and runs a search when Enter is pressed in the keyword
 * field. Each result page goes through setUserInfos, which updates the count label, shows a toast
 * when nothing matched, and enables pulling from the end only while more pages remain. loadData
 * fetches nothing; it registers this fragment with the hosting search activity so that activity's
 * filter menu reads this fragment's parameters.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.explore.presenter.SearchPresenter;

import java.util.Collections;

public class ExploreSearchUserFragment extends ExploreUserListFragment<SearchPresenter> {

  @Bind(R.id.et_keyword) EditText keywordEditText;

  @Bind(R.id.tv_search_count) TextView countTextView;

  @Override protected final int getLayoutId() {
    return R.layout.fragment_explore_search_user;
  }

  @Override
  public void setUserInfos(UserListPage userListPage) {
    super.setUserInfos(userListPage);
    // The count is read from the adapter after the parent has handled the page, so it covers every
    // item the adapter holds at that point.
    int userCount = userAdapter.getCount();
    // With 7 items held, the label ends in (7).
    countTextView.setText("搜索结果(" + userCount + ")");
    if (userCount == 0) { Toast.makeText(getActivity(), "没有符合筛选条件的搜索结果", Toast.LENGTH_SHORT).show(); }

    PullToRefreshListView ptrListView = this.usersListView;
    /**
     * Get current Mode from the list
     */
    Mode currentMode = ptrListView.getMode();
    // A page number equal to the total page count means the last page has arrived, so pulling for
    // more is turned off; page 3 of 3 disables it, while page 2 of 3 sets PULL_FROM_END.
    if(userListPage.page == userListPage.ptotal) {
      // If the Current Mode is not Disabled, set it to be so
      if (currentMode != Mode.DISABLED) {
        ptrListView.setMode(Mode.DISABLED);
      }
    } else {
      // If the Current Mode is not PULL_FROM_END, set it to be so
      if (currentMode != Mode.PULL_FROM_END) {
        ptrListView.setMode(Mode.PULL_FROM_END);
      }
    }
  }

  @Override
  protected final void initData() {
    getComponent(ExploreComponent2.class).inject(this);
  }

  @Override protected void setupView() {
    super.setupView();
    // Pulling stays off until the first result arrives and setUserInfos decides whether more pages
    // exist.
    usersListView.setMode(Mode.DISABLED);
    keywordEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

    keywordEditText.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
          case KeyEvent.KEYCODE_ENTER:
            InputMethodManager localInputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            // The search only runs on key press while the input method is active; otherwise
            // Enter is still consumed but does nothing.
            if (event.getAction() == KeyEvent.ACTION_DOWN && localInputMethodManager.isActive()) {
              String keyword = keywordEditText.getText().toString().trim();
              // An empty or whitespace-only keyword starts no search and keeps the current
              // results, though the keyboard is still hidden below.
              if (!keyword.isEmpty()) {
                // Clearing the adapter and resetting currentPage to 0 makes a new keyword start
                // from an empty list instead of adding to the previous results.
                userAdapter.setItems(Collections.EMPTY_LIST);
                currentPage = 0;
                presenter.search(keyword);
              }


              localInputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            // Keys other than Enter return false and pass on to other handlers.
            handled = true;
            break;
        }
        return handled;
      }


    });
  }

  /**
   * The cast assumes the host is ExploreSearchUserActivity; any other host throws
   * ClassCastException.
   */
  @Override protected final void loadData() {
    ((ExploreSearchUserActivity)getActivity()).setCurrentFragment(this);
  }
}
