/*
 * Runs the guide screen, whose toolbar title its fragment can change. Back presses are handled in
 * three steps. The selected fragment gets the first chance, then the fragment back stack is
 * popped, and the activity closes only when that stack is empty.
 */
package com.zlw.tradeking.explore.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.explore.ui.callback.BackHandledInterface;

public class GuideActivity extends BaseActivity implements BackHandledInterface {

    /**
     * Set through setSelectedFragment and null until a fragment registers, in which case back
     * handling skips the fragment step.
     */
    private BackHandledFragment currentFragment;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, GuideActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Passing null shows the default title.
        setToolbarTitle(null);
    }

    /**
     * 设置标题
     * @param title title
     */
    public final void setToolbarTitle(String title) {
        toolbar.setNavigationIcon(R.drawable.back);
        // A null title selects the default text. Each call also resets the navigation icon and
        // re-installs the toolbar as the action bar.
        if (title == null) {
            toolbar.setTitle("新手指导");
        } else {
            toolbar.setTitle(title);
        }
        toolbar.setTitleTextAppearance(this.getApplicationContext(), R.style.ToolbarTitleAppearance);
        setSupportActionBar(toolbar);
    }

    @Override
    public void onBackPressed() {
        // A true result from handleBackPressed consumes the press, and nothing else happens.
        if (currentFragment == null || !currentFragment.handleBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.currentFragment = selectedFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar's home button is routed through the same three-step back handling.
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
