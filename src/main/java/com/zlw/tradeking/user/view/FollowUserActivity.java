/*
 * Screen that receives a user's id in the "uid" extra and builds a dependency component from the
 * app component and a binder for itself. Fragments reach that component through getComponent. It
 * styles the toolbar with a back arrow and the follow title before making it the action bar, and
 * the arrow then closes the screen.
 */
package com.zlw.tradeking.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.component.UserComponent;
import com.zlw.tradeking.component.UserComponent2;
import com.zlw.tradeking.di.ValueProvider;

/**
 * Follow screen for the user whose id comes in the "uid" extra; hosts FollowUserFragment.
 */
public class FollowUserActivity extends BaseActivity implements ValueProvider<UserComponent2> {
    @Bind(R.id.toolbar) Toolbar toolbar;

    private UserComponent2 component;

    /**
     * The id goes under the key "uid", which FollowUserFragment.loadData reads back, with -1 as
     * the default when the extra is missing.
     */
    public static Intent createIntent(Context context, long leaderUid) {
        Intent intent = new Intent(context, FollowUserActivity.class);
        intent.putExtra("uid", leaderUid);
        return intent;
    }

    /**
     * The component is built before setContentView, so it already exists when the layout is
     * inflated and its fragments ask for it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = UserComponent.builder()
                .activityModule(createBinder())
                .appComponent(getAppComponent())
                .build();
        setContentView(R.layout.activity_follow_user);
        // The toolbar is styled first and only then handed to setSupportActionBar, which turns the
        // back arrow into the home item handled in onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(R.string.follow);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
        setSupportActionBar(toolbar);
    }

    @Override public UserComponent2 getComponent() {
        return component;
    }

    /**
     * The home item finishes the screen. Every item, handled or not, still goes to the superclass,
     * and its result is returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
