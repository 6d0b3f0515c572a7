/*
 * Hosts a trade room screen. onCreate reads the user id from the launching Intent, builds the
 * TradeComponent that getComponent hands to child fragments, and sets the toolbar up as the action
 * bar with a back button. The hosted fragment later pushes the room owner's UserInfo and
 * FollowStats into setUserInfo and setFollowInfo. The first retitles the toolbar. The second
 * invalidates the options menu so that onCreateOptionsMenu can add the follow item with its
 * current followed state. The follow action, from both the action provider click and
 * onOptionsItemSelected, goes to dataManager with the stored uid.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.component.TradeViewComponent;
import com.zlw.tradeking.di2.EmptyModule;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.common.util.PriceFormatter;

import dagger.internal.Preconditions;

public class TradeRoomActivity extends BaseActivity implements ValueProvider {

    private static final String INTENT_RID = "rid";
    private static final String INTENT_UID = "uid";

    /**
     * Static handle on the most recently created instance, assigned in onCreate.
     */
    public static TradeRoomActivity currentInstance = null;

    private TradeComponent component;

    private long uid;
    private UserInfo userInfo;
    private FollowStats followInfo;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * TradeRoomFragment reads the same rid and uid keys straight from this activity's Intent, so
     * these key strings must stay in step with it.
     */
    public static Intent createIntent(Context context, long rid, long uid) {
        Intent intent = new Intent(context, TradeRoomActivity.class);
        intent.putExtra(INTENT_RID, rid);
        intent.putExtra(INTENT_UID, uid);
        return intent;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (this.userInfo != null) {
            updateTitle();
        }
    }

    /**
     * Requires userInfo to be non-null. An empty or null nickname falls back to the trade_emulate
     * title; otherwise the nickname is passed through PriceFormatter.format and a fixed suffix is
     * appended.
     */
    private void updateTitle() {
        if (TextUtils.isEmpty(userInfo.nickName)) {
            toolbar.setTitle(R.string.trade_emulate);
        } else {
            PriceFormatter formatter = PriceFormatter.getInstance();
            String nick = formatter.format(userInfo.nickName);
            StringBuilder builder = new StringBuilder(nick).append("的主页");
            toolbar.setTitle(builder.toString());
        }
    }

    /**
     * invalidateOptionsMenu makes the framework call onCreateOptionsMenu again, which now sees
     * followInfo and inflates the follow item.
     */
    public void setFollowInfo(FollowStats followInfo) {
        this.followInfo = followInfo;
        invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_room);
        currentInstance = this;
        // -1 marks a missing uid, which selects the fixed trade_emulate title below instead of a
        // title built from user info.
        uid = getIntent().getLongExtra(INTENT_UID, -1);
        TradeViewComponent.Builder builder = TradeViewComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createBinder());
        Preconditions.checkNotNull(new EmptyModule());
        // Built here so that getComponent has a value for the fragments that inject from it.
        component = builder.build();

        if (uid == -1) {
            toolbar.setTitle(R.string.trade_emulate);
        } else {
            if (userInfo != null) {
                updateTitle();
            }
        }


        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.ToolbarTitleAppearance);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Until setFollowInfo supplies data, nothing is inflated, so the action bar has no follow
        // item. Returning true still lets the empty menu be displayed.
        if (followInfo != null) {
            getMenuInflater().inflate(R.menu.menu_trade_other_room, menu);
            MenuItem item = menu.findItem(R.id.action_attention);
            AttentionActionProvider actionProvider = (AttentionActionProvider) MenuItemCompat.getActionProvider(item);
            actionProvider.setAttentionClickListener(new AttentionActionProvider.AttentionClickListener() {
                @Override
                public void onAttentionClick() {
                    dataManager.openFollowUser(TradeRoomActivity.this, uid);
                }
            });
            actionProvider.setFollowed(followInfo.followed);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity. The follow item goes to dataManager only when uid is not 0.
        // Every case still falls through to the superclass handler.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_attention && uid != 0) {
            dataManager.openFollowUser(this, uid);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Object getComponent() {
        return component;
    }
}
