/*
 * Wraps the vertical-picture ad list item, rooted at a TTNativeAdView. It exposes the creative
 * button, the dislike, icon and main image views, the source, description and title text, and the
 * layout that holds the source and description. Unlike the small-picture item, the title and
 * button here are direct children rather than a bound sub-layout. inflate builds the view from
 * listitem_ad_vertical_pic and calls bind. bind finds all eight children in order and throws on
 * the first missing one, so every field of a returned instance is non-null.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.fenlebex.reader.R;

public final class ListitemAdVerticalPicBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  /**
   * A Button here, so the btn_listitem_creative view in this layout must be a Button for the
   * assignment from the generic lookup to succeed.
   */
  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final LinearLayout tvSourceDescLayout;

  private ListitemAdVerticalPicBinding(@NonNull TTNativeAdView rootView,
      @NonNull Button btnListitemCreative, @NonNull ImageView ivListitemDislike,
      @NonNull ImageView ivListitemIcon, @NonNull ImageView ivListitemImage,
      @NonNull TextView tvListitemAdDesc, @NonNull TextView tvListitemAdSource,
      @NonNull TextView tvListitemAdTitle, @NonNull LinearLayout tvSourceDescLayout) {
    this.rootView = rootView;
    this.btnListitemCreative = btnListitemCreative;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.tvSourceDescLayout = tvSourceDescLayout;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // addView below attaches only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_ad_vertical_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdVerticalPicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing child. For
    // example, with the title text absent, the six earlier lookups succeed, id is
    // tv_listitem_ad_title, and tv_source_desc_layout is never checked.
    missingId: {
      id = R.id.btn_listitem_creative;
      Button btnListitemCreative = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_desc_layout;
      LinearLayout tvSourceDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDescLayout == null) {
        break missingId;
      }

      // The root cast needs a TTNativeAdView; any other type fails here, only after all eight
      // children were found.
      return new ListitemAdVerticalPicBinding((TTNativeAdView) rootView, btnListitemCreative,
          ivListitemDislike, ivListitemIcon, ivListitemImage, tvListitemAdDesc, tvListitemAdSource,
          tvListitemAdTitle, tvSourceDescLayout);
    }
    // getResourceName expands the id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
