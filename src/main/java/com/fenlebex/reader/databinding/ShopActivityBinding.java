/*
 * Binds the shop layout to typed fields. inflate builds the views without attaching them to the
 * parent, adds the root by hand when asked, and hands it to bind, which looks up the three charge
 * texts, daoqi and mycoins by id in that order. The first absent id stops the lookups and is named
 * in the thrown exception; otherwise a holder with a LinearLayout root is returned.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;

/**
 * Holds typed references to the views of R.layout.shop_activity.
 */
public final class ShopActivityBinding implements ViewBinding {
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
  public final TextView mycoins;

  private ShopActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView charge1,
      @NonNull TextView charge2, @NonNull TextView charge3, @NonNull TextView daoqi,
      @NonNull TextView mycoins) {
    this.rootView = rootView;
    this.charge1 = charge1;
    this.charge2 = charge2;
    this.charge3 = charge3;
    this.daoqi = daoqi;
    this.mycoins = mycoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout's own root, while the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.shop_activity, parent, false);
    // parent must be given whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it naming the missing view.
    int id;
    // Leaving this block by break means a view was missing; reaching the return means all five
    // were found.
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

      id = R.id.mycoins;
      TextView mycoins = ViewBindings.findChildViewById(rootView, id);
      if (mycoins == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ShopActivityBinding((LinearLayout) rootView, charge1, charge2, charge3, daoqi,
          mycoins);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
