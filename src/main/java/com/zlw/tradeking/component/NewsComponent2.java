/*
 * Declares inject overloads for the news feed fragments and the capture activity. A caller gets
 * the overload that matches the static type of the object it passes.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.news.ui.activity.CaptureActivity;
import com.zlw.tradeking.news.ui.fragment.NewsDynamicFragment;
import com.zlw.tradeking.news.ui.fragment.NewsNearbyFragment;
import com.zlw.tradeking.news.ui.fragment.NewsUpdateFollowFriendsFragment;

/**
 * 动态页面相关的组件
 */
public interface NewsComponent2 {

    void inject(NewsDynamicFragment newsDynamicFragment);

    void inject(NewsNearbyFragment newsNearbyFragment);

    void inject(NewsUpdateFollowFriendsFragment newsUpdateFollowFriendsFragment);

    void inject(CaptureActivity captureActivity);
}
