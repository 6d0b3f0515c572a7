/*
 * Hosts a SettingSearchFragment and supplies a ProfileComponent to whatever asks for one. onCreate
 * builds the component from the app component and this activity's module. It then passes the int
 * "url" extra, which is 0 when absent, to a new fragment through its arguments and places it in
 * fg_setting_search. getComponent returns the component built in onCreate, so it is null if asked
 * earlier.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.component.DaggerProfileComponent;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.profile.ui.fragment.SettingSearchFragment;

public class SettingSearchActivity extends BaseActivity implements ValueProvider {

    private ProfileComponent component;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_search);
        component = DaggerProfileComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder())
                .build();
        int url = getIntent().getIntExtra("url", 0);
        SettingSearchFragment searchFragment = new SettingSearchFragment();
        Bundle bundle  = new Bundle();
        bundle.putInt("url",url);
        searchFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fg_setting_search,searchFragment)
                .commit();
    }

    /**
     * The returned Intent has no "url" extra, so the fragment receives 0 unless the caller adds
     * one.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,SettingSearchActivity.class);
    }

    @Override public ProfileComponent getComponent() {
        return component;
    }
}
