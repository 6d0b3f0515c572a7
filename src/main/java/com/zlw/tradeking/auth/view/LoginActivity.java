/*
 * Hosts the login screen. It sets up the toolbar, builds an AuthComponent exposed through
 * getComponent, and forwards certain activity results to the fragment in R.id.fragment_login.
 * Leaving by Back or the toolbar home button posts a failed LoginEvent, and finishLogin posts a
 * successful one. Either event goes on the injected EventBus only when it has observers.
 */
package com.zlw.tradeking.auth.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.AuthComponent;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.LoginEvent;

public class LoginActivity extends BaseActivity implements ValueProvider {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    /**
     * Filled by component.inject in onCreate, so it is null before that call.
     */
    @Inject EventBus eventBus2;
    ProgressDialog progressDialog;
    private AuthComponent component;
    @Override public final Object getComponent() {
        return component;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before the toolbar calls below, which would otherwise hit a null
        // field.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(R.string.login);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
        setSupportActionBar(toolbar);

        component = AuthComponent.builder().
                appComponent(getAppComponent()).
                activityModule(createBinder()).
                build();

        component.inject(this);

        // finishLogin cancels this dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.login_ing));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 20 is passed on as this activity's own result and closes it; the
        // forwarding below still runs afterwards.
        switch (resultCode) {
            case 20:
                setResult(20);
                finish();
                break;
            default:
                break;
        }

        // Only the listed request codes are forwarded, and for those the fragment in
        // R.id.fragment_login must be present.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_login);
        if (requestCode == 32973) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 11101 || requestCode == 10102) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onBackPressed() {
        // A back press counts as a failed login, and the event is posted before the activity
        // finishes.
        postLoginEvent(false);
        super.onBackPressed();
    }

    public final void finishLogin() {
        // Posts success first, then dismisses the progress dialog, then closes the activity.
        postLoginEvent(true);
        progressDialog.cancel();
        finish();
    }

    private void postLoginEvent(boolean loginSuccess) {
        // With no observers on the subject the event is dropped rather than posted.
        if (eventBus2.subject.hasObservers()) {
            eventBus2.post(new LoginEvent(loginSuccess));
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so it also posts a failed LoginEvent before
        // the superclass handles the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
