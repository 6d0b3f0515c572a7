/*
 * Drives the news home screen: a collapsing app bar with an auto-cycling ad carousel, a toolbar
 * popup menu, and a list of recommended users and latest dynamics. initData injects the presenter,
 * navigator, permission helper and image loader. setupView then builds the popup, the
 * NewsRecyclerAdapter with its callbacks, and the scroll and carousel behaviour, and loadData
 * hands loading to the presenter. The NewsView methods pass ads to the slider and lists or flags
 * to the adapter. onResume and onPause start and stop the carousel cycle, and onPause also closes
 * the popup.
 */
package com.zlw.tradeking.news;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.widget.HorizontalDividerItemDecoration;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.domain.dto.AdItem;
import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.explore.view.GuideActivity;
import com.zlw.tradeking.explore.view.MatchActivity;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.model.NearbyDynamicItem;
import com.zlw.tradeking.news.presenter.NewsHomePresenter;
import com.zlw.tradeking.news.ui.activity.CaptureActivity;
import com.zlw.tradeking.news.ui.activity.NewsNearbyActivity;
import com.zlw.tradeking.news.ui.adapter.NewsRecyclerAdapter;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.listener.UserClickCallback;

import java.util.List;

import rx.Subscriber;

public class NewsFragment extends LoadDataMvpFragment<NewsHomePresenter> implements NewsView {
    @Bind(R.id.slider)
    SliderLayout mSliderLayout;
    @Bind(R.id.custom_indicator)
    PagerIndicator customIndicator;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_settings)
    ImageButton mToolbarSettings;
    @Bind(R.id.rv_news_recommend)
    RecyclerView mRecommendRecyclerView;
    @Bind(R.id.collapsing_news)
    CollapsingToolbarLayout mCollapsingNews;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.view_pop)
    View popView;
    /**
     * Created in setupView; the NewsView callbacks write into it, so they depend on setupView
     * having run first.
     */
    NewsRecyclerAdapter newsAdapter;
    Picasso picasso;
    /**
     * Built once in setupView and only shown or dismissed afterwards.
     */
    PopupWindow popupWindow;
    Navigator navigator;
    com.tbruyelle.rxpermissions.RxPermissions rxPermissions;
    @Bind(R.id.appbar_news)
    AppBarLayout appBarNews;

    @OnClick(R.id.toolbar_settings)
    public void onClickToolBarSetting() {
        // Anchors the menu below popView, shifted 30 pixels left of its left edge; update then
        // refreshes the shown window's state.
        popupWindow.showAsDropDown(popView, -30, 0);
        popupWindow.update();
    }

    @Override
    public void setCarousel(AdListResponse carousel) {
        // A null response falls back to one local placeholder slide; a non-null response with a
        // null or empty ad list adds no slide at all.
        if (carousel != null) {
            List<AdItem> ads = carousel.data;
            if (ads != null && !ads.isEmpty()) {
                for (int i = 0; i < ads.size(); i++) {
                    // Each ad gets its own slide, added in list order, so a slide's stored index
                    // equals the ad's position in the list.
                    BaseSliderView sliderView = new DefaultSliderView(
                            getActivity().getApplicationContext());
                    sliderView.setPicasso(picasso);
                    String adPic = ads.get(i).ad_pic;
                    // A slider takes exactly one of URL, file or resource.
                    sliderView.image(adPic);
                    sliderView.setScaleType(BaseSliderView.ScaleType.Fit);
                    sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            // The index comes from the bundle filled in below. Slide 1 opens the
                            // match screen and slide 2 the guide; slide 0 or any index from 3 on
                            // matches no case, so tapping it does nothing. The bundle is attached
                            // after this listener is registered, which works because it is only
                            // read on a click.
                            switch ((Integer) slider.getBundle().get("carousel_index")) {
                                case 1: {
                                    Context activity = getActivity();
                                    // getActivity returns null once the fragment is detached, so
                                    // the tap is ignored then.
                                    if (activity != null) {
                                        activity.startActivity(MatchActivity.createIntent(activity));
                                    }
                                    break;
                                }
                                case 2: {
                                    Context activity = getActivity();
                                    if (activity != null) {
                                        activity.startActivity(GuideActivity.createIntent(activity));
                                    }
                                    break;
                                }
                            }
                        }
                    });
                    // Each slide gets a fresh Bundle holding its own loop index; e.g. the third ad
                    // stores 2 and so opens the guide.
                    sliderView.bundle(new Bundle());
                    sliderView.getBundle().putInt("carousel_index", i);

                    mSliderLayout.addSlider(sliderView);
                }
            }
        } else {
            BaseSliderView sliderView = new DefaultSliderView(
                    getActivity().getApplicationContext());
            sliderView.setPicasso(picasso);
            sliderView.image(R.drawable.bg);
            sliderView.setScaleType(BaseSliderView.ScaleType.Fit);
            mSliderLayout.addSlider(sliderView);
        }
    }

    @Override
    public void setLastDynamic(List<DynamicItemModel> models) {
        newsAdapter.setDynamicData(models);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected final void initData() {
        // Fills presenter, navigator, rxPermissions and picasso; setupView uses picasso and
        // navigator, so this must happen before it.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        ((MainActivity) getActivity()).setSupportActionBar(mToolbar);
//         设置初始显示
        mToolbarSettings.setImageDrawable(getResources().getDrawable(R.drawable.near));
        // The navigation button finishes the whole host activity, not just this fragment.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Inflated without a parent; the PopupWindow built below supplies the menu's size.
        View view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.listview_popupwindow, null);
        view.setBackgroundResource(R.drawable.menu);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        // The item order fixes the click positions handled below: position 0 is the nearby entry,
        // any other position the scan entry.
        String[] data = {getString(R.string.dynamic_nearby), getString(R.string.scan)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), R.layout.item_news_popup,
                R.id.tv_news_popup, data);
        listView.setAdapter(adapter);
        // The menu is 23% of the display width, truncated; e.g. a 1080-pixel-wide display gives
        // 248.4, so 248 pixels.
        int popupMenuWidth = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.23);
        // The last argument makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(view, popupMenuWidth, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only touches outside the popup are consumed, and they close it; every other
                // event returns false so the list still receives it.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    Activity activity = getActivity();
                    // requireLogin gates the nearby screen; when it returns false nothing opens
                    // here, though the popup is still dismissed below.
                    if (activity != null && navigator.requireLogin(activity)) {
                        activity.startActivity(NewsNearbyActivity.newIntent(activity));
                    }
                } else {
                    // Scanning needs both storage and camera access; the request is asynchronous,
                    // so the result is handled in the subscriber after the popup has already
                    // closed.
                    rx.Observable permissionRequest = rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    permissionRequest.subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Object granted) {
                            // The emitted value is taken as the grant result; on denial a dialog
                            // offers to open this app's details page in system settings.
                            if ((Boolean) granted) {
                                Activity activity = getActivity();
                                if (activity != null && navigator.requireLogin(activity)) {
                                    activity.startActivity(new Intent(activity, CaptureActivity.class));
                                }
                            } else {
                                new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.permission_request_sd)).setPositiveButton(getString(R.string.go_settings), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package URI built from this app's package name makes
                                        // the settings screen show this app's page.
                                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                        startActivityForResult(intent, 1);
                                    }
                                }).setNegativeButton(getString(R.string.now_no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }
                        }
                    });
                }
                // Runs after every item click, whichever branch was taken.
                popupWindow.dismiss();
            }
        });

        // Both callbacks cast the clicked profile to NearbyDynamicItem and act on its id, so the
        // adapter must pass items of that type.
        newsAdapter = new NewsRecyclerAdapter(getActivity().getApplicationContext(), picasso,
                /* 点击用户去个人界面 */
                (UserClickCallback) userProfile -> {
                    NearbyDynamicItem nearbyDynamicItem = (NearbyDynamicItem) userProfile;
                    navigator.openUserFacade(getActivity(), nearbyDynamicItem.id);
                },
                /* 关注用户 */
                (FollowCallback) userProfile -> {
                    NearbyDynamicItem nearbyDynamicItem = (NearbyDynamicItem) userProfile;
                    navigator.openFollowUser(getActivity(), nearbyDynamicItem.id);
                });

        // The refresh action reloads only the recommended users, not the carousel or dynamics.
        newsAdapter.setOnClickRefresh(() -> {
            presenter.loadRecommendUsers();
        });
        // Opening dynamics from an item clears the adapter's changed flag that onDynamicsChanged
        // sets; the listener on the next line opens the same screen without clearing it.
        newsAdapter.setOnClickDynamicItemListener(() -> {
            newsAdapter.setDynamicChanged(false);
            navigator.openNewsDynamic(getActivity());
        });
        newsAdapter.setInToDynamicListener(() -> navigator.openNewsDynamic(getActivity()));

        newsAdapter.setGoToLoginOnClickListener(() -> {
            navigator.openLogin(getActivity());
        });

        mRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecommendRecyclerView.setAdapter(newsAdapter);
        // The adapter also serves as the paint provider, so it decides how each divider is drawn.
        HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(getActivity());
        dividerBuilder.paintProvider(newsAdapter);
        mRecommendRecyclerView.addItemDecoration(dividerBuilder.build());

        appBarNews.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 with the bar fully expanded and grows more negative as it
                // collapses. Above -150, e.g. -100, the title stays hidden with the near icon; at
                // -150 or below, e.g. -200, the title shows and the icon switches to near_b.
                if (i > -150) {
                    titleText.setVisibility(View.GONE);
                    mToolbarSettings.setImageResource(R.drawable.near);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    mToolbarSettings.setImageResource(R.drawable.near_b);
                }
            }
        });


        // Cycling starts here and again in onResume, and onPause stops it; setDuration below sets
        // 5000 milliseconds between slides.
        mSliderLayout.startAutoCycle();
        mSliderLayout.setCustomIndicator(customIndicator);// 设置指示器
        mSliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        mSliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        //获得PagerIndicator实例后，自行设定显示的图片
        mSliderLayout.getPagerIndicator().setIndicatorStyleResource(R.drawable.dot_on, R.drawable.dot);
        mSliderLayout.setDuration(5000);
    }

    @Override
    protected final void loadData() {
        presenter.loadAll();
    }

    @Override
    public void setRecommendUsers(List<NearbyDynamicItem> nearbyDynamicItems) {
        newsAdapter.setData(nearbyDynamicItems);
    }

    @Override
    public final void onDynamicsChanged() {
        // The adapter flag is set every time, but dynamics reload here only while the fragment is
        // visible; a hidden fragment relies on onHiddenChanged and presenter.needsRefresh instead.
        newsAdapter.setDynamicChanged(true);
        if (isVisible()) {
            presenter.loadDynamics();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is not checked, so a pending refresh runs both when the fragment is hidden and
        // when it is shown.
        if (presenter.needsRefresh) {
            presenter.loadDynamics();
        }
    }

    @Override
    public final void setSubscribed(long userId, boolean subscribed) {
        // Follow state is passed per user id, so the adapter updates the matching user's entry.
        newsAdapter.setFollowed(userId, subscribed);
    }

    @Override
    public void setLogined(boolean logined) {
        newsAdapter.setLogined(logined);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with stopAutoCycle in onPause so the carousel runs only while the fragment is
        // resumed.
        mSliderLayout.startAutoCycle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the menu so it does not stay open over a paused screen.
        popupWindow.dismiss();
        // stop the slider's pending cycle tasks; the slider is left in its stopped state.
        mSliderLayout.stopAutoCycle();
    }
}
