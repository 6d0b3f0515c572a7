/*
 * Nearby-news screen. It sets its layout, builds a NewsComponent for its ValueProvider role, and
 * sets up the toolbar with a back button that finishes the activity. It also creates its own
 * EventBus, and choosing the friends menu item posts 0 on that bus instead of opening a screen.
 */
package com.zlw.tradeking.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.NewsComponent;
import com.zlw.tradeking.component.NewsComponent2;
import com.zlw.tradeking.event.EventBus;

public class NewsNearbyActivity extends BaseActivity implements ValueProvider {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_settings)
    public ImageView toolbarSetting;

    private NewsComponent2 component;
    @Override
    public Object getComponent() {
        return component;
    }

    /**
     * Public, and created in onCreate, so it is null until then; each activity makes its own
     * instance rather than taking one from the component.
     */
    public EventBus helper;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_nearby);

        this.component = NewsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();

        toolbar.setTitle(R.string.dynamic);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitleTextAppearance(getApplicationContext(),R.style.ToolbarTitleAppearance);
        setSupportActionBar(toolbar);

        // Back navigation is handled by this listener rather than in onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        helper = new EventBus();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NewsNearbyActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_nearby, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_friends){
            // Posts the integer 0 on this activity's own bus; what it means is up to whoever
            // listens on that bus.
            helper.post(0);
        }
        // Every item, including the friends entry, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
