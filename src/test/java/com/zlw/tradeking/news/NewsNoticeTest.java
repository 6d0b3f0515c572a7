package com.zlw.tradeking.news;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.AuthScreens;
import com.zlw.tradeking.base.widget.BadgeView;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.profile.ProfileScreens;
import com.zlw.tradeking.user.UserScreens;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

/**
 * The news tab's badge: a followed trader's fills reach the user's topic (the trade broker's
 * "UID_2", as the trade server publishes them); a newer one shows the badge on the news tab while
 * another tab is open, and the tab then lists it. The app looks at the topic once a minute; here
 * the clock of Rx's timed work runs 60 times faster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsNoticeTest {
    @Test
    public void newerNewsShowTheNewsTabBadge() throws Exception {
        // Registered before the app starts so that its computation work runs on Faster. The
        // one-minute check then runs about once a second, on two threads.
        RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getComputationScheduler() {
                return new Faster(Schedulers.from(Executors.newScheduledThreadPool(2)));
            }
        });
        UserScreens.traderOpensRoom(9001);
        MainActivity main = ExploreSteps.signedInMain();
        ProfileScreens.follow(AuthScreens.session(main).userId, 9001);
        final BadgeView badge = newsBadge(main);
        // 1.5 s here is about 90 s of app time, which lets the first check run.
        AppStart.idleFor(1500);
        // the first minute's news only sets the mark
        UserScreens.traderBuys(9001, 1);
        // About 150 s of app time passes, so the badge stays hidden after the news that only sets
        // the mark.
        AppStart.idleFor(2500);
        assertFalse(badge.isShown());
        UserScreens.traderBuys(9001, 2);
        ExploreSteps.waitUntil("the badge", () -> badge.getVisibility() == View.VISIBLE);
        // the news tab shows the buy among the dynamics
        final NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        ExploreSteps.waitUntil("the buy", () -> AppStart.texts(news.getView()).toString().contains("rb1910 以"));
    }

    private static BadgeView newsBadge(MainActivity main) {
        TabHost tabs = (TabHost) main.findViewById(R.id.main_tabhost);
        // The news tab is the first tab widget child.
        return find((ViewGroup) tabs.getTabWidget().getChildTabViewAt(0));
    }

    private static BadgeView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BadgeView) return (BadgeView) child;
            // Depth-first in child order. A matching nested group is searched a second time to
            // return its badge. Returns null when the subtree holds no badge.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    /** Runs timed work 60 times sooner than asked. */
    static final class Faster extends Scheduler {
        final Scheduler real;

        Faster(Scheduler real) {
            this.real = real;
        }

        @Override
        public Worker createWorker() {
            // Each Faster worker wraps one real worker, so unsubscribing it cancels that worker's
            // pending work.
            final Worker worker = real.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    // Work with no delay passes straight through.
                    return worker.schedule(action);
                }

                @Override
                public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                    // The delay is converted to milliseconds, then divided as an integer: 60 s
                    // becomes 1000 ms, and any delay under 60 ms becomes 0.
                    return worker.schedule(action, unit.toMillis(delayTime) / 60, TimeUnit.MILLISECONDS);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }
}
