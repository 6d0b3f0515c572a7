package com.zlw.tradeking.explore.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.explore.presenter.ExploreHomePresenter;
import com.zlw.tradeking.navigation.Navigator;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass to display web page
 */
public class WebViewFragment extends LoadDataMvpFragment<ExploreHomePresenter> implements WebPageView {
  protected static final String KEY_URL = "url";

  @Inject
  Navigator userNavigator;
  @Bind(R.id.wv_inner)
  protected WebView webView;

  String url;
  // 首页返回的url参数，跳转奖励页时使用
  private String homeUrl;
  private boolean canGoBack = false;
  /**
   * True means the page must be asked, through android_get_uid, before a back press may leave;
   * finishLoading and handleMessage clear it.
   */
  private boolean isLoaded = true;

  public WebViewFragment() {
  }

  public static WebViewFragment newInstance(String url) {
    WebViewFragment fragment = new WebViewFragment();
    Bundle args = new Bundle();
    args.putString(KEY_URL, url);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_webview;
  }

  @Override
  protected void setupView() {
    WebSettings webSettings = webView.getSettings();
    webSettings.setDefaultFontSize(18);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBuiltInZoomControls(true);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollBarEnabled(true);
    webView.addJavascriptInterface(new JavaScriptInterface(), "getuid");
  }

  @Override
  protected void loadData() {
    url = getArguments().getString(KEY_URL);
    presenter.refresh();
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
          if (url.contains("webjs2app://")) {
            String pa = url.replace("webjs2app://", "");
            JSONObject jsonObject2 = new JSONObject(pa);
            String action = jsonObject2.getString("action");
            if ("goto_reward".equals(action)) {
              // goto_reward only rewrites the URL, appending the homeUrl part saved by setHomeUrl,
              // then falls through to the loadUrl below; any other action loads the link
              // unchanged.
              url = "https://m.matchsite.example/match/reward" + homeUrl;
            } else if ("gotocgs".equals(action)) {
              // 跳转周赛月赛页面
              startActivity(new Intent(getActivity(), WeekAndMonthMatchActivity.class));
              view.stopLoading();
              return true;
            } else if ("gotouc".equals(action)) {
              String uid = jsonObject2.getString("uid");
              userNavigator.openUserFacade(getActivity(), Long.parseLong(uid));
              return true;
            }
          }
          view.loadUrl(url);
        } catch (JSONException e) {
        }
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    });
  }

  @Override
  protected void initData() {
    getComponent(ExploreComponent2.class).inject(this);
  }

  @Override
  public void setHomeUrl(String urlPart) {
    homeUrl = urlPart;
    new StringBuilder("setHomeUrl: url = ").append(url).append(urlPart);
    // The saved start URL is concatenated with the part passed in, so a part of "?t=1" loads the
    // start page with that query; homeUrl keeps the part for later reward links.
    webView.loadUrl(url + urlPart);
  }

  @Override
  public void setMatchUrl(String url) {
    webView.loadUrl(url);
  }

  @Override
  public void finishLoading() {
    // Marks the page as needing no query, so the next handleBackPressed skips JavaScript and
    // reports that the caller may leave.
    isLoaded = false;
    canGoBack = true;
  }

  /**
   * js 返回回掉
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      new StringBuilder("handleMessage: msg uid = ").append(msg.what);
      isLoaded = false;
      // A uid of 0 lets the follow-up back press leave; any other value makes it call close_att
      // instead and re-arm the query.
      if (msg.what == 0) {
        canGoBack = true;
      } else {
        canGoBack = false;
      }
      // Re-enters the activity's back handling, which calls handleBackPressed again now that
      // isLoaded is false.
      getActivity().onBackPressed();
    }

  };

  public boolean handleBackPressed() {
    boolean leave = false;
    try {
      new StringBuilder("onBackPressed: isLoad : ").append(isLoaded);
      // The first press with isLoaded true only asks the page and returns false, so the activity
      // stays; the decision arrives later via handleMessage.
      if (isLoaded) {
        webView.loadUrl("javascript:android_get_uid()");
        // 获取js返回数据，再处理
      } else {
        new StringBuilder("onBackPressed: isBack : ").append(canGoBack);
        if (canGoBack) {
          canGoBack = false;
          if (webView.canGoBack()) {
            webView.goBack();
          }
          leave = true;
        } else {
          webView.loadUrl("javascript:close_att()");
          isLoaded = true;
        }
      }
    } catch (Exception e) {
    }
    return leave;
  }

  public boolean goBackInWebView() {
    boolean back = false;
    // Used for the rules tab: true only when WebView history existed and one step back was taken.
    if (webView.canGoBack()) {
      webView.goBack();
      back = true;
    }
    return back;
  }

  /**
   * js 回掉类
   */
  public class JavaScriptInterface {
    JavaScriptInterface() {
    }

    @JavascriptInterface
    public void getWebUid(final int uid) {
      // JavaScript bridge calls arrive off the main thread, so the uid is handed to the handler's
      // thread before fragment state is touched.
      handler.post(new Runnable() {
        @Override
        public void run() {
          Message msg = Message.obtain();
          msg.what = uid;
          handler.sendMessage(msg);
        }
      });
    }
  }
}
