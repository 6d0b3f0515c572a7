package com.zlw.tradeking.base.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.LinearLayout;

import com.zlw.tradeking.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A tab host whose tabs show fragments (one per tab, created on first selection, then hidden and
 * shown, from the time the host is attached to its window), and whose tabs named by
 * {@link #addAuthRequiredTab} open only for a signed-in user: for those, the auth listener is asked
 * first; when it takes over (returns true), the current tab stays and the asked tab opens once
 * {@link #setLoggedIn} reports a sign-in.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /** Asked before an auth-only tab opens; returns true when it handles the request itself. */
    public interface AuthRequestListener {
        boolean onRequestAuth();
    }

    /** A tab's fragment class and, once created, its fragment. */
    public static final class TabInfo {
        final String tag;
        final Class<?> cls;
        public Fragment fragment;

        public TabInfo(String tag, Class<?> cls) {
            this.tag = tag;
            this.cls = cls;
        }
    }

    /** Gives every tab an empty view; the fragments live in the real content frame. */
    public static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context context;

        public DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    /**
     * Entries are matched to the TabHost's tabs by tag; with duplicate tags the last entry wins.
     */
    public final List<TabInfo> tabs = new ArrayList<>();
    public FragmentManager fragmentManager;
    public boolean attached;

    private final Set<String> authRequiredTabs = new HashSet<>();
    private Context context;
    private int containerId;
    private TabInfo lastTab;
    private String lastTag;
    private String pendingAuthTag;
    private boolean loggedIn;
    private AuthRequestListener authRequestListener;
    private OnTabChangeListener onTabChangeListener;

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the tab widget and content frames when the layout holds none, and keeps the manager. */
    public void setup(Context context, FragmentManager manager) {
        // A layout that already has a tab widget must also hold android.R.id.tabcontent, and the
        // fragments then go into that frame.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            FrameLayout real = new FrameLayout(context);
            real.setId(android.R.id.tabcontent);
            // The TabHost's own content frame gets zero size because it only holds the empty views
            // from DummyTabFactory; fragments go into realtabcontent, which takes the free height.
            ll.addView(real, new LinearLayout.LayoutParams(0, 0, 0));
            FrameLayout content = new FrameLayout(context);
            content.setId(R.id.realtabcontent);
            ll.addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));
            containerId = content.getId();
        } else {
            containerId = android.R.id.tabcontent;
        }
        // super.setup() looks up the tabs and tabcontent ids, so the frames must exist before it
        // runs.
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        // The host listens to itself; the caller's listener is kept apart by the override below
        // and called from onTabChanged.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    public void setOnRequestAuthListener(AuthRequestListener listener) {
        authRequestListener = listener;
    }

    public void addAuthRequiredTab(String tag) {
        authRequiredTabs.add(tag);
    }

    /** A sign-in opens the auth-only tab that was asked for while signed out. */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (loggedIn && pendingAuthTag != null) {
            String tag = pendingAuthTag;
            pendingAuthTag = null;
            // loggedIn is already true here, so the onTabChanged this causes passes the auth
            // check.
            setCurrentTabByTag(tag);
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        // The tab widget has already switched when this runs.
        if (authRequiredTabs.contains(tabId) && !loggedIn && authRequestListener != null
                && authRequestListener.onRequestAuth()) {
            pendingAuthTag = tabId;
            // Switching back re-enters onTabChanged for lastTag, which passes. doTabChanged finds
            // that tab already shown and changes nothing. With no earlier tab there is nothing to
            // switch back to.
            if (lastTag != null && !lastTag.equals(tabId)) {
                setCurrentTabByTag(lastTag);
            }
            return;
        }
        lastTag = tabId;
        // Before attach only lastTag is kept; onAttachedToWindow shows the current tab's fragment
        // then.
        if (attached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                // Allowing state loss lets a switch after the state was saved go through;
                // executing at once adds the fragment before the caller's listener hears of the
                // change.
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * Fragments restored with the activity are found by tag; all but the current tab's are hidden,
     * then the current tab's fragment is shown (created when there is none).
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo tab : tabs) {
            // Each attach re-reads the fragments by tag, so those restored with the activity
            // replace any references held before.
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        attached = true;
        // Uses the same transaction as the hides above, so they commit together.
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // An unknown tag, or the tab already shown, returns the transaction unchanged, possibly
        // null.
        if (newTab == null || lastTab == newTab) {
            return ft;
        }
        if (ft == null) {
            ft = fragmentManager.beginTransaction();
        }
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // Fragment.instantiate needs a public no-argument constructor on cls.
            newTab.fragment = Fragment.instantiate(context, newTab.cls.getName());
            // The tag lets onAttachedToWindow find this fragment again after a restore.
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        lastTab = newTab;
        return ft;
    }
}
