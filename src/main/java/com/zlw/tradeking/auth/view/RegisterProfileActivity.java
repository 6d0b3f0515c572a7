/*
 * Hosts the profile-completion screen after registration. Its layout supplies the fragment, and
 * through ValueProvider it exposes an AuthComponent that child fragments fetch to inject
 * themselves.
 */
package com.zlw.tradeking.auth.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.AuthComponent;
import com.zlw.tradeking.component.ViewInjector;

public class RegisterProfileActivity extends BaseActivity implements ValueProvider {
    private ViewInjector component;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterProfileActivity.class);
    }

    @Override
    public final Object getComponent() {
        // Returns null until onCreate has built the component.
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_profile);
        // Built after setContentView, so anything that asks for the component while the layout is
        // inflating still sees null.
        component = AuthComponent.builder().appComponent(getAppComponent()).activityModule(this.createBinder()).build();
    }
}
