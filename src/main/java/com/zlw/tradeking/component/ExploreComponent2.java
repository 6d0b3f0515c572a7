/*
 * Declares one void inject overload per explore screen type and nothing else; whatever implements
 * the interface decides what each call does to the screen object passed in.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.explore.view.ExploreSearchUserFragment;
import com.zlw.tradeking.explore.view.ExploreUserFragment;
import com.zlw.tradeking.explore.view.FilterUserFragment;
import com.zlw.tradeking.explore.view.WebViewFragment;
import com.zlw.tradeking.explore.view.WeekAndMonthMatchActivity;

/**
 * Java picks the overload from the argument's declared type, so the reference passed must be typed
 * as one of these five screens for the call to compile.
 */
public interface ExploreComponent2 {
    void inject(ExploreUserFragment exploreUserFragment);

    void inject(ExploreSearchUserFragment exploreSearchUserFragment);

    void inject(FilterUserFragment filterUserFragment);

    void inject(WebViewFragment webViewFragment);

    void inject(WeekAndMonthMatchActivity weekAndMonthMatchActivity);
}
