/*
 * Stand-in for the ad SDK's ad video view (the real ad service is not rebuilt here):
 * a plain FrameLayout that layouts can hold.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
