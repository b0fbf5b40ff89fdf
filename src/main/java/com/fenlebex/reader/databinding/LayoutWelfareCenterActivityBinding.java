/*
 * Binds the welfare center layout to typed fields. Either inflate turns the layout into views and
 * passes its root to bind, or a caller with an existing view calls bind directly. bind looks up
 * each required child by id in a fixed order and builds the holder, or throws naming the first id
 * it could not find. Every field is set once at construction and is never null, and the root is
 * the layout's ScrollView.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;

/**
 * Holds typed references to the views of R.layout.layout_welfare_center_activity.
 */
public final class LayoutWelfareCenterActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to ScrollView, so
   * the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView choujiang;

  @NonNull
  public final LinearLayout gell;

  @NonNull
  public final SwitchCompat gexing;

  @NonNull
  public final TextView mycoins;

  @NonNull
  public final TextView read1;

  @NonNull
  public final TextView read2;

  @NonNull
  public final TextView read3;

  @NonNull
  public final TextView read4;

  @NonNull
  public final TextView read5;

  @NonNull
  public final TextView read6;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView todayRead;

  @NonNull
  public final TextView watchVideo;

  /**
   * Private: instances come only from bind, after every required view was found.
   */
  private LayoutWelfareCenterActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView choujiang, @NonNull LinearLayout gell, @NonNull SwitchCompat gexing,
      @NonNull TextView mycoins, @NonNull TextView read1, @NonNull TextView read2,
      @NonNull TextView read3, @NonNull TextView read4, @NonNull TextView read5,
      @NonNull TextView read6, @NonNull TextView sign, @NonNull TextView todayRead,
      @NonNull TextView watchVideo) {
    this.rootView = rootView;
    this.choujiang = choujiang;
    this.gell = gell;
    this.gexing = gexing;
    this.mycoins = mycoins;
    this.read1 = read1;
    this.read2 = read2;
    this.read3 = read3;
    this.read4 = read4;
    this.read5 = read5;
    this.read6 = read6;
    this.sign = sign;
    this.todayRead = todayRead;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params, while the
    // call returns the inflated view itself rather than the parent; the view is then added by hand
    // if asked, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_welfare_center_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareCenterActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block with id set to the first missing view; falling through to the
    // return means all thirteen were found.
    missingId: {
      id = R.id.choujiang;
      // Searches rootView's descendants and gives null when none has the id.
      TextView choujiang = ViewBindings.findChildViewById(rootView, id);
      if (choujiang == null) {
        break missingId;
      }

      id = R.id.gell;
      LinearLayout gell = ViewBindings.findChildViewById(rootView, id);
      if (gell == null) {
        break missingId;
      }

      id = R.id.gexing;
      SwitchCompat gexing = ViewBindings.findChildViewById(rootView, id);
      if (gexing == null) {
        break missingId;
      }

      id = R.id.mycoins;
      TextView mycoins = ViewBindings.findChildViewById(rootView, id);
      if (mycoins == null) {
        break missingId;
      }

      id = R.id.read1;
      TextView read1 = ViewBindings.findChildViewById(rootView, id);
      if (read1 == null) {
        break missingId;
      }

      id = R.id.read2;
      TextView read2 = ViewBindings.findChildViewById(rootView, id);
      if (read2 == null) {
        break missingId;
      }

      id = R.id.read3;
      TextView read3 = ViewBindings.findChildViewById(rootView, id);
      if (read3 == null) {
        break missingId;
      }

      id = R.id.read4;
      TextView read4 = ViewBindings.findChildViewById(rootView, id);
      if (read4 == null) {
        break missingId;
      }

      id = R.id.read5;
      TextView read5 = ViewBindings.findChildViewById(rootView, id);
      if (read5 == null) {
        break missingId;
      }

      id = R.id.read6;
      TextView read6 = ViewBindings.findChildViewById(rootView, id);
      if (read6 == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.today_read;
      TextView todayRead = ViewBindings.findChildViewById(rootView, id);
      if (todayRead == null) {
        break missingId;
      }

      id = R.id.watch_video;
      TextView watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind isn't a ScrollView.
      return new LayoutWelfareCenterActivityBinding((ScrollView) rootView, choujiang, gell, gexing,
          mycoins, read1, read2, read3, read4, read5, read6, sign, todayRead, watchVideo);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, instead of later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
