/*
 * Binds the icon and source block of an ad list item, a RelativeLayout holding a dislike image in
 * a FrameLayout, an icon image and an ad source TextView. inflate inflates
 * R.layout.listitem_ad_icon_source_layout and calls bind. ListitemAdGroupPicBinding and
 * ListitemAdLargePicBinding also call bind directly with the view they find by id
 * icon_source_layout. bind checks four child ids and throws a NullPointerException naming the
 * first one missing.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;

public final class ListitemAdIconSourceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout iconSourceLayout;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final FrameLayout ivListitemDislikeLayout;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final TextView tvListitemAdSource;

  private ListitemAdIconSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconSourceLayout, @NonNull ImageView ivListitemDislike,
      @NonNull FrameLayout ivListitemDislikeLayout, @NonNull ImageView ivListitemIcon,
      @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemDislikeLayout = ivListitemDislikeLayout;
    this.ivListitemIcon = ivListitemIcon;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdIconSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdIconSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_ad_icon_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdIconSourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below the given view, so the root cannot be found by its own
    // id and is taken directly instead. This cast runs before any lookup, so a root of the wrong
    // type throws ClassCastException rather than the missing-id error.
    missingId: {
      // The layout's root view is itself the icon source layout.
      RelativeLayout iconSourceLayout = (RelativeLayout) rootView;

      // Lookup order is dislike, dislike layout, icon, source. id is reassigned before each step,
      // so the message names the earliest missing one.
      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike_layout;
      FrameLayout ivListitemDislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislikeLayout == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as iconSourceLayout, so getRoot() and
      // the iconSourceLayout field return the same view.
      return new ListitemAdIconSourceLayoutBinding((RelativeLayout) rootView, iconSourceLayout,
          ivListitemDislike, ivListitemDislikeLayout, ivListitemIcon, tvListitemAdSource);
    }
    // When this bind is called from an outer ad binding, the exception escapes through that caller
    // with the inner id in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
