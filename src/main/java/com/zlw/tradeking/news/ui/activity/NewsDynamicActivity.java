/*
 * Screen for the news dynamic feed. It sets its layout, binds the toolbar with ButterKnife, builds
 * a NewsComponent for its ValueProvider role, and installs the toolbar as the action bar with a
 * back icon. Its menu has a friends entry that opens NewsUpdateFollowFriendsActivity.
 */
package com.zlw.tradeking.news.ui.activity;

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
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.NewsComponent;
import com.zlw.tradeking.component.NewsComponent2;

public class NewsDynamicActivity extends BaseActivity implements ValueProvider {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    private NewsComponent2 component;
    @Override
    public Object getComponent() {
        return component;
    }

    public static Intent newIntent(Context context){
        return new Intent(context, NewsDynamicActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_dynamic);
        // Must follow setContentView, so that the toolbar view exists when it is bound.
        ButterKnife.bind(this);

        // Built here but not used to inject this activity; getComponent hands it out and returns
        // null until onCreate gets this far.
        component = NewsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(R.string.dynamic);
        toolbar.setTitleTextAppearance(getApplicationContext(),R.style.ToolbarTitleAppearance);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dynamic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's navigation icon arrives here as android.R.id.home because the toolbar is
        // the support action bar.
        if (id == android.R.id.home) {
            finish();
        }else if (id == R.id.action_friends){
            if(this != null) {
                startActivity(NewsUpdateFollowFriendsActivity.newIntent(this));
            }
        }
        // Every item falls through to the superclass, including the ones handled above, and its
        // result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
