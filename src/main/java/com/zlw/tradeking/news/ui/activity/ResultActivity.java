/*
 * Shows a scan result passed in the launching intent's extras: the decoded text, plus an image of
 * the barcode sized to the given width and height. With no extras, only the bare layout is shown.
 */
package com.zlw.tradeking.news.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zlw.tradeking.R;

public class ResultActivity extends Activity {

    private TextView resultText = null;
    private ImageView resultImage = null;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_result);
        Bundle extras = getIntent().getExtras();

        resultImage = (ImageView) findViewById(R.id.result_image);
        resultText = (TextView) findViewById(R.id.result_text);

        if (extras != null) {

            // Missing keys read as 0, which gives the image a size of 0x0.
            int width = extras.getInt("width");
            int height = extras.getInt("height");

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(width, height);
            // Margins are given in dp and converted to pixels for this screen: at a density of
            // 2.0, 30 dp on top becomes 60 px and 20 dp on each side becomes 40 px, cast down to
            // int.
            layoutParam.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources()
                    .getDisplayMetrics());
            layoutParam.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources()
                    .getDisplayMetrics());
            layoutParam.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources()
                    .getDisplayMetrics());
            resultImage.setLayoutParams(layoutParam);

            Bitmap barcode = null;
            // The bitmap arrives compressed as a byte array; when it is absent, barcode stays null
            // and setImageBitmap(null) leaves the image empty.
            byte[] compressedBitmap = extras.getByteArray("barcode_bitmap");
            if (compressedBitmap != null) {
                // Decoded, then copied to an RGB_565 bitmap marked mutable, so the image that is
                // shown can be drawn on.
                barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                // Mutable copy:
                barcode = barcode.copy(Bitmap.Config.RGB_565, true);
            }

            String result = extras.getString("result");
            resultText.setText(result);

            resultImage.setImageBitmap(barcode);

        }
    }
}
