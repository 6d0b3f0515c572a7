/*
 * Shows the novice guide page in a progress web view and treats link clicks as commands. A link
 * with the app scheme carries JSON whose title goes to the host toolbar and whose action may
 * redirect to a news detail page. Back presses step through web history first and reset the
 * toolbar title. The fragment must be hosted by GuideActivity, because it casts getActivity() to
 * that type.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import org.json.JSONException;
import org.json.JSONObject;

import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ui.widget.ProgressWebView;

public class GuideFragment extends BackHandledFragment implements View.OnClickListener {

    @Bind(R.id.pv_guide)
    ProgressWebView pvGuide;

    @Override
    protected final void initData() {
    }

    @Override
    protected void setupView() {
        WebSettings webSettings = pvGuide.getSettings();
        webSettings.setDefaultFontSize(18);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        pvGuide.setHorizontalScrollBarEnabled(false);
        pvGuide.setVerticalScrollBarEnabled(true);
        pvGuide.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // the page sends "webjs2app://" followed by a JSON command
                try {
                    // A plain https link is not JSON, so the JSONObject constructor throws, the
                    // catch swallows it, and the link then loads unchanged.
                    String page = url.replace("webjs2app://", "");
                    JSONObject jsonObject = new JSONObject(page);
                    // getString throws if action or title is missing. That skips the title update
                    // and the redirect, and the still-prefixed url is then not loaded.
                    String action = jsonObject.getString("action");
                    String title = jsonObject.getString("title");
                    ((GuideActivity) getActivity()).setToolbarTitle(title);
                    // Only this action replaces url. For any other action url keeps its prefix,
                    // and the check below suppresses loading.
                    if ("goto_news_detail".equals(action)) {
                            url = "https://m.trading.example/app/news/detail/" + jsonObject.getString("id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!url.startsWith("webjs2app://")) {
                    webView.loadUrl(url);
                }
                // Returns true in every case, so the web view never navigates on its own and every
                // load goes through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
        pvGuide.loadUrl("https://m.trading.example/app/news/novice");
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public final boolean handleBackPressed() {
        ((GuideActivity) getActivity()).setToolbarTitle(null);
        try {
            if (pvGuide.canGoBack()) {
                pvGuide.goBack();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // False lets GuideActivity pop its back stack or close.
        return false;
    }
}
