/*
 * Runs the match screen, which has two tabs, each a web view fragment loading its own page into
 * one container. The tab handlers restyle the two labels and call showTab. showTab adds a tab's
 * fragment the first time and only shows it afterwards, hiding the previous one, so each page
 * keeps its state across switches. Back presses go to the visible web view's history before the
 * screen closes. A dependency component is built in onCreate for lookup through getComponent.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.component.ExploreComponent;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.di.ValueProvider;

/**
 * 实盘赛
 */
public class MatchActivity extends BaseActivity implements ValueProvider {

    /**
     * Starts at 0, which matches neither tab id, so the first onClickMyMatch from onCreate always
     * goes through.
     */
    private volatile int currentTabId;

    /**
     * The fragment currently shown, null until the first showTab.
     */
    private volatile WebViewFragment currentFragment;

    @Bind(R.id.imb_match_back)
    ImageButton imbBack;
    @Bind(R.id.tv_match_mine)
    TextView tvMatchMine;
    @Bind(R.id.tv_match_friend)
    TextView tvMatchFriend;

    private ExploreComponent2 component;

    @Override
    public final Object getComponent() {
        return component;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MatchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        component = ExploreComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();
        // Selects the mine tab as the initial state. This must follow setContentView, because it
        // styles the tab labels.
        onClickMyMatch();
    }

    @OnClick(R.id.imb_match_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_match_mine)
    public void onClickMyMatch() {
        // Returns early when this tab is already selected, so repeated taps do not re-style or
        // re-commit.
        if (currentTabId != R.id.tv_match_mine) {
            currentTabId = R.id.tv_match_mine;
            tvMatchMine.setBackgroundResource(R.drawable.button_switch_black);
            tvMatchFriend.setBackgroundColor(Color.TRANSPARENT);
            tvMatchMine.setTextColor(getResources().getColor(R.color.top_title_bg_yellow));
            tvMatchFriend.setTextColor(getResources().getColor(R.color.black_color));
            showTab("mine");
        }
    }

    private void showTab(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looking up by tag means a fragment added on an earlier switch is reused rather than
        // created again.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        switch (tag) {
            case "mine":
                if (fragment == null) {
                    fragment = WebViewFragment.newInstance("https://m.trading.example/app/match");
                    transaction.add(R.id.fl_container, fragment, tag);
                } else {
                    transaction.show(fragment);
                }
                break;
            // Any tag other than "mine", here "friend", loads the friends page.
            default:
                if (fragment == null) {
                    fragment = WebViewFragment.newInstance("https://m.trading.example/app/match/friends");
                    transaction.add(R.id.fl_container, fragment, tag);
                } else {
                    transaction.show(fragment);
                }
                break;
        }
        // The currentTabId guard in both callers keeps fragment and currentFragment distinct, so
        // this step never hides the tab being shown. On the first call there is nothing to hide.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();
        currentFragment = (WebViewFragment) fragment;
    }

    @OnClick(R.id.tv_match_friend)
    public void onClickFriendMatch() {
        // Mirrors onClickMyMatch with the styles swapped: the friend label gets the dark
        // background and yellow text.
        if (currentTabId != R.id.tv_match_friend) {
            currentTabId = R.id.tv_match_friend;
            tvMatchMine.setBackgroundColor(Color.TRANSPARENT);
            tvMatchFriend.setBackgroundResource(R.drawable.button_switch_black);
            tvMatchMine.setTextColor(getResources().getColor(R.color.black_color));
            tvMatchFriend.setTextColor(getResources().getColor(R.color.top_title_bg_yellow));
            showTab("friend");
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from goBackInWebView keeps the screen open. With no fragment shown yet,
        // the press closes it.
        if (currentFragment == null || !currentFragment.goBackInWebView()) {
            super.onBackPressed();
        }
    }
}
