/*
 * Runs the user filter screen. It reads a position from its launch intent, sets up a toolbar with
 * a confirm menu item, and builds a dependency component that other code fetches through
 * getComponent. Events go out through the activity's own EventBus instance. The position is posted
 * each time the activity starts, and the confirm item's id is posted when confirm is tapped.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.component.ExploreComponent;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.di.ValueProvider;

import java.util.HashMap;

/**
 * 用户筛选界面
 */
public class FilterUserActivity extends BaseActivity implements ValueProvider {

    /**
     * Created in onCreate. onStart and the menu handler post to this instance, so listeners must
     * register on it to receive the position and confirm events.
     */
    EventBus filterPresenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private ExploreComponent2 component;
    private int position;


    @Override
    public final Object getComponent() {
        return component;
    }

    /**
     * The params map is stored under "args" only when it is non-null and non-empty, so readers
     * must allow "args" to be absent. The position is always stored.
     */
    public static Intent createIntent(Context context, HashMap<String, Object> params, int position) {
        Intent intent = new Intent(context, FilterUserActivity.class);
        if (params != null && !params.isEmpty()) {
            intent.putExtra("args", params);
        }
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_user);
        ButterKnife.bind(this);
        filterPresenter = new EventBus();
        Intent intent = getIntent();
        // Defaults to 0 when the intent carries no position.
        position = intent.getIntExtra("position", 0);

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("筛选");
        toolbar.setTitleTextAppearance(this.getApplicationContext(), R.style.ToolbarTitleAppearance);
        setSupportActionBar(toolbar);

        // The component is only built after super.onCreate, so getComponent returns null before then.
        component = ExploreComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_explore_filter_user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // Posts the menu item's id itself as the event, which listeners can compare against
            // action_confirm.
            filterPresenter.post(R.id.action_confirm);
        } else if (id == android.R.id.home) {
            this.onBackPressed();
        }

        // Still delegates to super after handling, so the base class sees every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so listeners receive the
        // position again each time.
        filterPresenter.post(position);
    }
}
