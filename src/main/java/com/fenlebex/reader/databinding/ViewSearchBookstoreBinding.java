/*
 * Wraps a layout whose root is a single TextView and exposes that same view both as the root and
 * as searchView, so no child lookup is done.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlebex.reader.R;

public final class ViewSearchBookstoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchView;

  private ViewSearchBookstoreBinding(@NonNull TextView rootView, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view when attachToParent is
    // true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_search_bookstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBookstoreBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a TextView; any other type throws ClassCastException.
    TextView searchView = (TextView) rootView;

    return new ViewSearchBookstoreBinding((TextView) rootView, searchView);
  }
}
