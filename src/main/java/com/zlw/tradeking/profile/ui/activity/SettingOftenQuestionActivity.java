package com.zlw.tradeking.profile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.explore.ui.widget.ProgressWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingOftenQuestionActivity extends BaseActivity{

    @Bind(R.id.pv_often_question)
    ProgressWebView oftenQuestionWebView;

    /**
     * The returned Intent carries no extras; this screen reads none.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SettingOftenQuestionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_often_question);
        // oftenQuestionWebView must already be assigned once setContentView returns; otherwise
        // getSettings throws a NullPointerException.
        WebSettings webSettings = oftenQuestionWebView.getSettings();
        webSettings.setDefaultFontSize(18);

        // JavaScript and, below, DOM storage are turned on so that the loaded pages can run their
        // scripts and use local storage.
        webSettings.setJavaScriptEnabled(true);

        // 启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDomStorageEnabled(true);

        // 禁用水平滚动条
        oftenQuestionWebView.setHorizontalScrollBarEnabled(false);
        // 启用垂直滚动条
        oftenQuestionWebView.setVerticalScrollBarEnabled(true);

        oftenQuestionWebView.loadUrl("http://m.newsportal.example/jyw/news/lists/4");

        oftenQuestionWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                String url = s;
                try {
                    // 页面通过 webjs2app:// 前缀传递 JSON 指令
                    JSONObject jsonObject = new JSONObject(s.replace("webjs2app://",""));
                    String actionType = jsonObject.getString("action");
                    if ("goto_news_detail".equals(actionType)) {
                        url = "http://m.newsportal.example/jyw/news/detail/" + jsonObject.getString("id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!url.startsWith("webjs2app://")) {
                    webView.loadUrl(url);
                }
                // Returning true tells WebView that the client has handled the request, so the
                // default loading does not also run.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }
        });

    }

    @OnClick(R.id.imb_back)
    public void onClickBack() {
        // Pages visited inside the web view are undone first. Only when no history remains does
        // the activity's normal back handling run.
        if(oftenQuestionWebView.canGoBack()){
            oftenQuestionWebView.goBack();
        }else {
            this.onBackPressed();
        }

    }
}
