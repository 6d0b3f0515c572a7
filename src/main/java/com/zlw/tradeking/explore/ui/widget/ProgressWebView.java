/*
 * A WebView that lays a thin horizontal progress bar over its top edge and drives it from
 * page-load progress. The constructor adds the bar as a child view and installs the inner chrome
 * client, which shows and updates the bar while a page loads and hides it at 100. onScrollChanged
 * moves the bar by the scroll offset so it stays at the visible top.
 */
package com.zlw.tradeking.explore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar spans the full width, is 3 pixels tall and starts at (0,0); these absolute
        // layout params are what onScrollChanged later casts and moves.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3, 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Setting x and y to the new scroll offsets keeps the bar at the visible top-left; after
        // scrolling down 200 pixels it sits at y = 200 in content coordinates.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Only a value of exactly 100 hides the bar; any lower value makes it visible again,
            // so a new load after a finished one shows the bar once more.
            if (progress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }
    }
}
