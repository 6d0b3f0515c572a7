/*
 * Builds its whole content in code as a single WebView, with no layout file.
 */
package com.zlw.tradeking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web page whose address comes in the "url" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Adds no extra; callers must put the address under the key url, or the page stays blank.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, WebViewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links followed in the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
