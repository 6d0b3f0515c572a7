/*
 * Screen listing the users being followed. It binds the toolbar, builds a NewsComponent exposed
 * through getComponent, and shows a fixed black title with a back button that finishes the
 * activity. setTitle(int) later rewrites that title to include the follow count.
 */
package com.zlw.tradeking.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.NewsComponent;
import com.zlw.tradeking.component.NewsComponent2;

public class NewsUpdateFollowFriendsActivity extends BaseActivity implements ValueProvider {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    private NewsComponent2 component;
    @Override
    public Object getComponent(){
        return component;
    }

    public static Intent newIntent(Context context){
        return new Intent(context, NewsUpdateFollowFriendsActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_update_follow_friends);
        ButterKnife.bind(this);
        
        component = NewsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setTitle("我关注的人");
        mToolbar.setTitleTextAppearance(getApplicationContext(),R.style.ToolbarTitleAppearance);
        // Applied after setTitleTextAppearance so that the black color replaces the color the
        // appearance sets.
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Has the same signature as Activity.setTitle(int), so it replaces it, and any int passed in,
     * a string resource id included, becomes the count in the text. For example, 12 gives the
     * fixed label followed by (12). It writes to the toolbar directly, so onCreate must have bound
     * mToolbar first.
     */
    public void setTitle(int followNum){
        mToolbar.setTitle("我关注的人(" + followNum + ")" );
    }
}
