/*
 * Binds the single-image ad list item, whose root is a TTNativeAdView, to its included title and
 * button block and icon and source block, one image and a description TextView. inflate inflates
 * R.layout.listitem_ad_large_pic and calls bind. bind finds each include by id and builds its
 * sub-binding through that type's own bind, then checks the remaining two children. A missing
 * child in either layer throws a NullPointerException naming that id.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.fenlebex.reader.R;

public final class ListitemAdLargePicBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  /**
   * Built from the view with id ad_title_creative_btn_layout by
   * ListitemAdTitleCreativeBtnLayoutBinding.bind, which has its own required children.
   */
  @NonNull
  public final ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  /**
   * Built from the view with id icon_source_layout. The nested bind casts that view to
   * RelativeLayout and requires four ids inside it.
   */
  @NonNull
  public final ListitemAdIconSourceLayoutBinding iconSourceLayout;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  private ListitemAdLargePicBinding(@NonNull TTNativeAdView rootView,
      @NonNull ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull ListitemAdIconSourceLayoutBinding iconSourceLayout,
      @NonNull ImageView ivListitemImage, @NonNull TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching only sets the root's layout params. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_ad_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdLargePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      // Held as a plain View, since only the nested binding built from it is kept.
      View adTitleCreativeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from here with the inner id, and the outer lookups
      // that follow never run.
      ListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = ListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View iconSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      ListitemAdIconSourceLayoutBinding binding_iconSourceLayout = ListitemAdIconSourceLayoutBinding.bind(iconSourceLayout);

      // After both includes bind, iv_listitem_image and then tv_listitem_ad_desc are checked, and
      // id keeps the last one tried for the error message.
      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      // The root must be a TTNativeAdView, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ListitemAdLargePicBinding((TTNativeAdView) rootView, binding_adTitleCreativeBtnLayout,
          binding_iconSourceLayout, ivListitemImage, tvListitemAdDesc);
    }
    // Reached only by a break in this method, so the reported id always belongs to the outer
    // layout, never to an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
