/*
 * Binds the multi-image ad list item, whose root is a TTNativeAdView from the ad SDK. Besides
 * plain views it holds two sub-bindings for included layouts, a title and button block and an icon
 * and source block. bind finds each include by id and passes it to that binding's own bind. It
 * then finds three images, their LinearLayout group and a description TextView, and throws a
 * NullPointerException naming the first id not found.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.fenlebex.reader.R;

public final class ListitemAdGroupPicBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  /**
   * Sub-binding built from the view with id ad_title_creative_btn_layout through
   * ListitemAdTitleCreativeBtnLayoutBinding.bind.
   */
  @NonNull
  public final ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  /**
   * Sub-binding built by ListitemAdIconSourceLayoutBinding.bind, whose root is the view found here
   * by id icon_source_layout. Its own iconSourceLayout field refers to that same view.
   */
  @NonNull
  public final ListitemAdIconSourceLayoutBinding iconSourceLayout;

  @NonNull
  public final ImageView ivListitemImage1;

  @NonNull
  public final ImageView ivListitemImage2;

  @NonNull
  public final ImageView ivListitemImage3;

  @NonNull
  public final LinearLayout layoutImageGroup;

  @NonNull
  public final TextView tvListitemAdDesc;

  private ListitemAdGroupPicBinding(@NonNull TTNativeAdView rootView,
      @NonNull ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull ListitemAdIconSourceLayoutBinding iconSourceLayout,
      @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
      @NonNull ImageView ivListitemImage3, @NonNull LinearLayout layoutImageGroup,
      @NonNull TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemImage1 = ivListitemImage1;
    this.ivListitemImage2 = ivListitemImage2;
    this.ivListitemImage3 = ivListitemImage3;
    this.layoutImageGroup = layoutImageGroup;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdGroupPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdGroupPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.listitem_ad_group_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdGroupPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      // The include is fetched as a plain View because it is only handed to the nested binding's
      // bind, not stored.
      View adTitleCreativeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // If the nested bind cannot find its own children, its exception propagates from here, and
      // no ids after this point in the outer layout are checked.
      ListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = ListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View iconSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      // ListitemAdIconSourceLayoutBinding.bind casts this view to RelativeLayout and needs four
      // ids inside it. A missing one throws a NullPointerException naming that inner id, and a
      // wrong view type throws ClassCastException.
      ListitemAdIconSourceLayoutBinding binding_iconSourceLayout = ListitemAdIconSourceLayoutBinding.bind(iconSourceLayout);

      // Image ids are checked in order 1, 2, 3, then the group and description. After a break, id
      // still holds the first one that was missing.
      id = R.id.iv_listitem_image1;
      ImageView ivListitemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage1 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image2;
      ImageView ivListitemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage2 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image3;
      ImageView ivListitemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage3 == null) {
        break missingId;
      }

      id = R.id.layout_image_group;
      LinearLayout layoutImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGroup == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      // The root must be a TTNativeAdView, or the cast throws ClassCastException. Both
      // sub-bindings have already been built by the time it runs.
      return new ListitemAdGroupPicBinding((TTNativeAdView) rootView, binding_adTitleCreativeBtnLayout,
          binding_iconSourceLayout, ivListitemImage1, ivListitemImage2, ivListitemImage3,
          layoutImageGroup, tvListitemAdDesc);
    }
    // Only a break reaches here. A failure inside a nested bind throws before this line and never
    // passes through it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
