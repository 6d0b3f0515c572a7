/*
 * Hosts four WebViewFragment tabs in a ViewPager tied to a TabLayout, plus a drop-down popup for
 * picking a match on the first two tabs. setupView builds the pager, tabs and popup, then loads
 * page 0. Each page change goes through loadMatchesForPage, which records the current fragment,
 * toggles the filter button, and either reuses a cached week or month list or asks the presenter,
 * whose reply arrives via setWeekMatchInfo or setMonthMatchInfo. Picking a popup row makes the
 * current fragment load a match URL, and onBackPressed consults that fragment first.
 */
package com.zlw.tradeking.explore.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpActivity;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.component.ExploreComponent;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.domain.activity.model.ActivityInfo;
import com.zlw.tradeking.explore.presenter.MatchInfoPresenter;
import com.zlw.tradeking.explore.view.adapter.MatchPagerAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 周赛月赛页面
 */
public class WeekAndMonthMatchActivity extends LoadDataMvpActivity<MatchInfoPresenter, ExploreComponent2>
    implements MatchInfoView {
  @Bind(R.id.imb_back)
  ImageButton imbBack;
  @Bind(R.id.imb_filter)
  ImageButton imbRight;
  @Bind(R.id.tv_top_title)
  TextView tvTitle;
  @Bind(R.id.tl_wm_match)
  TabLayout tabLayout;
  @Bind(R.id.vp_wm_match)
  ViewPager matchViewPager;
  PopupWindow filterPopup;

  private List<ActivityInfo> weekMatches;
  private List<ActivityInfo> monthMatches;
  List<ActivityInfo> currentMatches;
  private MatchPagerAdapter pagerAdapter;
  private int currentPage = 0;
  /**
   * Set by loadMatchesForPage and read by the popup click handler and onBackPressed; null until a
   * page has been loaded.
   */
  volatile WebViewFragment currentFragment;

  @Inject
  EventBus sessionHelper;
  private MatchListAdapter popupAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_week_month_match;
  }

  @Override
  public void setWeekMatchInfo(List<ActivityInfo> matches) {
    // A null list is ignored and the cache stays empty, so the next visit to tab 0 asks the
    // presenter again.
    if (matches != null) {
      weekMatches = matches;
      currentMatches = weekMatches;
      showMatches(currentMatches);
    }
  }

  @Override
  public void setMonthMatchInfo(List<ActivityInfo> matches) {
    if (matches != null) {
      monthMatches = matches;
      currentMatches = monthMatches;
      showMatches(currentMatches);
    }
  }

  @OnClick(R.id.imb_back)
  public void onClickBack() {
    onBackPressed();
  }

  @OnClick(R.id.imb_filter)
  public void onClickSearch() {
    filterPopup.showAsDropDown(imbRight);
  }

  @Override
  public void onBackPressed() {
    // 如果当前页面是规则页面，返回一level
    if (currentPage == pagerAdapter.getCount() - 1) {
      if (currentFragment == null || !currentFragment.goBackInWebView()) {
        // With no fragment transactions on the back stack the activity itself finishes; otherwise
        // only the top transaction is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
          super.onBackPressed();
        } else {
          getSupportFragmentManager().popBackStack();
        }
      }
    } else {
      // Other tabs use the fragment's query protocol: the first press usually returns false, and
      // the leave happens when the page's answer re-enters this method and handleBackPressed
      // returns true.
      if (currentFragment == null || currentFragment.handleBackPressed()) {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
          super.onBackPressed();
        } else {
          getSupportFragmentManager().popBackStack();
        }
      }
    }
  }

  @Override
  protected void initViews() {
    // Builds the activity's component from the app component and the activity module, then injects
    // this activity's @Inject fields such as sessionHelper.
    component = ExploreComponent.builder()
        .appComponent(getAppComponent())
        .activityModule(createBinder())
        .build();
    component.inject(this);
  }

  @Override
  protected void setupView() {
    tvTitle.setText("月赛周赛");
    imbRight.setImageResource(R.drawable.filter);
    String[] titles = getResources().getStringArray(R.array.week_month_match_title_array);
    Fragment[] fragments = new Fragment[]{
        WebViewFragment.newInstance("https://m.matchsite.example/match/cgs/weekrank"),
        WebViewFragment.newInstance("https://m.matchsite.example/match/cgs/monthrank"),
        WebViewFragment.newInstance("https://m.matchsite.example/match/cgs/honor"),
        WebViewFragment.newInstance("https://m.matchsite.example/match/cgs/rules")
    };
    pagerAdapter = new MatchPagerAdapter(getSupportFragmentManager(), titles, fragments);
    matchViewPager.setAdapter(pagerAdapter);

    for (int i = 0; i < titles.length; i++) {
      tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
    }
    tabLayout.setupWithViewPager(matchViewPager);
    matchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // currentPage is updated before loading because onBackPressed compares it with the last
        // index to choose its strategy.
        currentPage = position;
        loadMatchesForPage(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    //  Popup info
    LayoutInflater inflater = LayoutInflater.from(WeekAndMonthMatchActivity.this.getApplicationContext());
    View popupContentView = inflater.inflate(R.layout.view_popupwindow, null);
    ListView popupListView = (ListView) popupContentView.findViewById(R.id.lv_popup_window);

    popupAdapter = new MatchListAdapter();
    popupListView.setAdapter(popupAdapter);
    popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Example: for a row whose actionid is 12, the request becomes the fragment's start URL
        // followed by ?acid=12, loaded through that fragment's presenter.
        if (currentFragment != null && currentMatches != null) {
          int actionid = currentMatches.get(i).actionid;
          StringBuilder sb = new StringBuilder(currentFragment.url).append("?acid=").append(actionid);
          currentFragment.presenter.loadMatchUrl(sb.toString());
        }
        if (filterPopup != null && filterPopup.isShowing()) {
          filterPopup.dismiss();
        }
      }
    });

    int width = getWindowManager().getDefaultDisplay().getWidth();
    // Popup width is 42% of the display width: a 1080-pixel display gives 453.6, which the int
    // cast truncates to 453.
    double reqWidth = width * 0.42;
    // The last argument makes the popup focusable; together with the background drawable set
    // below, this lets a touch outside dismiss it.
    filterPopup = new PopupWindow(popupContentView,
        (int) reqWidth,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true);
    filterPopup.setTouchable(true);
    filterPopup.setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets every touch reach the popup's own views, so row clicks still work.
        return false;
      }
    });
    filterPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_tools_bg));

    // Page 0 gets no onPageSelected callback during setup, so its fragment and week list are
    // loaded explicitly here.
    loadMatchesForPage(0);
  }

  private void loadMatchesForPage(int page) {
    Fragment item = pagerAdapter.getItem(page);
    if (item != null && item instanceof WebViewFragment) {
      currentFragment = (WebViewFragment) item;
    }
    if (page == 0 || page == 1) {
      imbRight.setVisibility(View.VISIBLE);
    } else {
      imbRight.setVisibility(View.GONE);
    }
    if (page == 0) {
      if (weekMatches == null) {
        presenter.getWeekMatches();
      } else {
        showMatches(weekMatches);
      }
    } else if (page == 1) {
      if (monthMatches == null) {
        presenter.getMonthMatches();
      } else {
        showMatches(monthMatches);
      }
    }
  }

  /**
   * Also resets currentMatches, so popup row positions index the list last shown.
   */
  private void showMatches(List<ActivityInfo> matches) {
    currentMatches = matches;
    popupAdapter.matches = matches;
    popupAdapter.notifyDataSetChanged();
  }

  @Override
  protected void loadData() {
  }

  final class MatchListAdapter extends BaseAdapter {
    List<ActivityInfo> matches;

    @Override
    public Object getItem(int i) {
      return matches.get(i);
    }

    @Override
    public int getCount() {
      // Reports zero rows until a list arrives, so the popup can be shown before any data loads.
      return matches != null ? matches.size() : 0;
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      ViewHolder holder;
      // Rows are inflated once and reused; the ViewHolder kept in the tag saves a findViewById on
      // each bind.
      if (view == null) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        view = inflater.inflate(R.layout.item_popupwindow, null);
        holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.tv_match_title);
        view.setTag(holder);
      } else {
        holder = (ViewHolder) view.getTag();
      }
      ActivityInfo info = matches.get(i);
      holder.titleView.setText(info.actionname);
      return view;
    }

    final class ViewHolder {
      TextView titleView;
    }

  }

}
