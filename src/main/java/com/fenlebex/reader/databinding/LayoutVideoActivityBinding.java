/*
 * Binds the video screen layout: a LinearLayout root with a TitleBar, three charge TextViews, a
 * daoqi TextView, an inner LinearLayout videoLl, a CardView watch and a watchVideo TextView. The
 * inflate overloads inflate R.layout.layout_video_activity and delegate to bind. bind checks all
 * eight children by id before building the object, so each public field is non-null in any
 * instance. If a child is absent, a NullPointerException names the first id missing in lookup
 * order.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;
import com.fenlebex.reader.ui.widget.TitleBar;

public final class LayoutVideoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charge1;

  @NonNull
  public final TextView charge2;

  @NonNull
  public final TextView charge3;

  @NonNull
  public final TextView daoqi;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final CardView watch;

  @NonNull
  public final TextView watchVideo;

  private LayoutVideoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView charge1,
      @NonNull TextView charge2, @NonNull TextView charge3, @NonNull TextView daoqi,
      @NonNull TitleBar titleBar, @NonNull LinearLayout videoLl, @NonNull CardView watch,
      @NonNull TextView watchVideo) {
    this.rootView = rootView;
    this.charge1 = charge1;
    this.charge2 = charge2;
    this.charge3 = charge3;
    this.daoqi = daoqi;
    this.titleBar = titleBar;
    this.videoLl = videoLl;
    this.watch = watch;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and adding happens separately.
    // With attachToParent true and no parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is charge1, charge2, charge3, daoqi, title_bar, videoLl, watch, watch_video. id
    // is reassigned before each lookup, so if, for example, both daoqi and watch were missing, the
    // message would name daoqi, the first id checked.
    missingId: {
      id = R.id.charge1;
      TextView charge1 = ViewBindings.findChildViewById(rootView, id);
      if (charge1 == null) {
        break missingId;
      }

      id = R.id.charge2;
      TextView charge2 = ViewBindings.findChildViewById(rootView, id);
      if (charge2 == null) {
        break missingId;
      }

      id = R.id.charge3;
      TextView charge3 = ViewBindings.findChildViewById(rootView, id);
      if (charge3 == null) {
        break missingId;
      }

      id = R.id.daoqi;
      TextView daoqi = ViewBindings.findChildViewById(rootView, id);
      if (daoqi == null) {
        break missingId;
      }

      // title_bar must resolve to a TitleBar, the same view type the fragment binding expects
      // under this id.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoLl;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.watch;
      CardView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.watch_video;
      TextView watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // The constructor receives every child only after all eight lookups succeed. The root must
      // itself be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutVideoActivityBinding((LinearLayout) rootView, charge1, charge2, charge3,
          daoqi, titleBar, videoLl, watch, watchVideo);
    }
    // getResourceName gives the full resource name of the missing id, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
