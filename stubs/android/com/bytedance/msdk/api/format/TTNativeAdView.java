/*
 * Stand-in for the ad SDK's native ad container view (the real ad service is not rebuilt here):
 * a plain FrameLayout that layouts can hold.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
