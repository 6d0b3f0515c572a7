/*
 * Shows a search screen whose top bar has a fixed title and a hidden filter button, with the back
 * button wired to close the screen.
 */
package com.zlw.tradeking.explore.view;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseActivity;

public class FilterMatchActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.imb_back)
    ImageButton imbBack;
    @Bind(R.id.tv_top_title)
    TextView tvTitle;
    @Bind(R.id.imb_filter)
    ImageButton imbSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because a window feature can only be
        // requested before content is added.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_match);

        tvTitle.setText("搜索");
        imbBack.setOnClickListener(this);
        // GONE also removes the button from the layout, not just from view.
        imbSearch.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.imb_back:
                onBackPressed();
                break;
        }
    }
}
