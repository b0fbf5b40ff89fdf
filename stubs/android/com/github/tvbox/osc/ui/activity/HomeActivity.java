/*
 * Stand-in for the video player's home screen (the player is another program, not rebuilt here):
 * it opens and shows whether it was asked to use its cached config.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("useCache: " + getIntent().getBooleanExtra("useCache", false));
        setContentView(text);
    }
}
