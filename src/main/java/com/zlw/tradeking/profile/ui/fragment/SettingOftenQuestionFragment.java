/*
 * Shows a help page in a ProgressWebView that ButterKnife binds from the fragment's layout.
 * setupView configures the view and starts loading a fixed address. initData is empty because the
 * fragment has no injected dependencies.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.explore.ui.widget.ProgressWebView;

/**
 * 设置 常见问题 fragment
 */
public class SettingOftenQuestionFragment extends BaseFragment {

    @Override protected final int getLayoutId() {
        return R.layout.fragment_setting_often_question;
    }

    @Override protected final void initData() {
    }

    @Bind(R.id.pv_often_question) ProgressWebView oftenQuestionWebView;

    @Override protected void setupView() {
        // Settings are applied before loadUrl, so the first page already uses default font size
        // 18, JavaScript and the built-in zoom controls.
        WebSettings settings = oftenQuestionWebView.getSettings();
        settings.setDefaultFontSize(18);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        // 滚动条设置为0（横向滚动条）
        oftenQuestionWebView.setHorizontalScrollBarEnabled(false);
        oftenQuestionWebView.setVerticalScrollBarEnabled(true);
        oftenQuestionWebView.loadUrl("http://www.baidu.com");
        oftenQuestionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去webview打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }

            // Both page callbacks only call the superclass, so they add nothing beyond
            // WebViewClient's defaults.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
    }

}
