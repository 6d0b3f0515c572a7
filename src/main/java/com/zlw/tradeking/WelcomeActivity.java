package com.zlw.tradeking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Welcome screen shown on first launch; its start button returns result 2 to the splash.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The splash checks for 2. Leaving with Back skips this, so the caller gets
                // RESULT_CANCELED instead.
                setResult(2);
                finish();
            }
        });
    }
}
