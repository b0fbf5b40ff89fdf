/*
 * Wraps the native-express ad list item, whose root is a TTNativeAdView holding one required
 * FrameLayout child. inflate builds the view and passes it to bind, which looks up that child or
 * throws with its resource name.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.fenlebex.reader.R;

public final class ListitemAdNativeExpressBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  @NonNull
  public final FrameLayout ivListitemExpress;

  private ListitemAdNativeExpressBinding(@NonNull TTNativeAdView rootView,
      @NonNull FrameLayout ivListitemExpress) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to it below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_ad_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      // The cast fails if the bound view's root is not a TTNativeAdView, even when the child was
      // found.
      return new ListitemAdNativeExpressBinding((TTNativeAdView) rootView, ivListitemExpress);
    }
    // getResourceName turns the id stored last into its full name, so the message shows which
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
