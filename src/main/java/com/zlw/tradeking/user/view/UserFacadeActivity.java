/*
 * Screen for another user, given by the "uid" extra, that builds its dependency component from the
 * app component before inflating its layout. Fragments get that component through getComponent. It
 * does no toolbar setup of its own, and the toolbar field is public, so code outside the activity
 * can reach it.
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
 * Another user's page; hosts UserFacadeFragment, which sets the toolbar title to the user's name.
 */
public class UserFacadeActivity extends BaseActivity implements ValueProvider<UserComponent2> {
    @Bind(R.id.toolbar) public Toolbar toolbar;

    private UserComponent2 component;

    /**
     * The id goes under "uid", the same key FollowUserActivity uses.
     */
    public static Intent createIntent(Context context, long uid) {
        Intent intent = new Intent(context, UserFacadeActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before setContentView, so the component exists before the layout's fragments are
        // created.
        component = UserComponent.builder()
                .activityModule(createBinder())
                .appComponent(getAppComponent())
                .build();
        setContentView(R.layout.activity_user_facade);
    }

    @Override public UserComponent2 getComponent() {
        return component;
    }

    /**
     * The home item closes the screen, and every item is still passed on to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
