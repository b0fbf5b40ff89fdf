/*
 * Binds the lucky wheel layout to typed fields: inflate builds the views and hands the root to
 * bind, which finds the balance text, the go button and the wheel by id, in that order, and either
 * builds the holder or throws naming the first id that is absent. The root must be a LinearLayout.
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

import com.fenlebex.reader.R;
import com.fenlebex.reader.ui.widget.luckypan.LuckPanLayout;

/**
 * Holds typed references to the views of R.layout.lucky_pan_activity.
 */
public final class LuckyPanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView go;

  @NonNull
  public final LuckPanLayout luckpanLayout;

  private LuckyPanActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull ImageView go, @NonNull LuckPanLayout luckpanLayout) {
    this.rootView = rootView;
    this.balance = balance;
    this.go = go;
    this.luckpanLayout = luckpanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyPanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyPanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value the inflated view, not the parent, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.lucky_pan_activity, parent, false);
    // Only when asked, and then parent must be given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyPanActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view; reaching the return means all three exist.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.luckpan_layout;
      // The custom wheel is found like any other child; if the view under this id has another
      // type, the assignment throws ClassCastException.
      LuckPanLayout luckpanLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckpanLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LuckyPanActivityBinding((LinearLayout) rootView, balance, go, luckpanLayout);
    }
    // The full package:type/entry name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
