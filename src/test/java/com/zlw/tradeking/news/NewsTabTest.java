package com.zlw.tradeking.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The news tab shows the stand-in's ads, with their pictures, and recommended traders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsTabTest {
    @Test
    public void showsAdsAndRecommendedTraders() {
        // Unlike the other news tests, this one never signs in, which is why the dynamics row asks
        // for a login.
        MainActivity main = AppStart.toMainActivity();
        final NewsFragment news = (NewsFragment) ExploreSteps.openTab(main, MainTab.NEWS);
        ExploreSteps.waitUntil("recommended traders", () -> AppStart.texts(news.getView()).contains("常胜将军"));
        List<String> texts = AppStart.texts(news.getView());
        // "winrate" is shown as the 常胜牛人 ranking; signed out, the dynamics row asks for a login
        assertTrue(texts.toString(), texts.contains("常胜牛人"));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_login)));
        // getCurrentSlider stays null until the ads have been added to the slider.
        ExploreSteps.waitUntil("the ads", () -> news.mSliderLayout.getCurrentSlider() != null);
        // The carousel turns by itself, so any of the stand-in's three ads may be showing.
        String shown = news.mSliderLayout.getCurrentSlider().getUrl();
        assertTrue(shown, shown.matches("https://files\\.example/ads/[123]\\.png"));
        // This waits until the slider's image view holds a bitmap, meaning the picture itself has
        // loaded.
        ExploreSteps.waitUntil("an ad's picture", () -> ((ImageView) news.mSliderLayout
                .findViewById(R.id.daimajia_slider_image)).getDrawable() instanceof BitmapDrawable);
    }
}
