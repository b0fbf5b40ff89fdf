/*
 * Binds the book store fragment layout, holding its root LinearLayout and three required children
 * in final fields. Both inflate overloads build the tree from R.layout.fragment_book_store and
 * pass the root to bind. bind finds each child by id, so a layout missing any of them fails at
 * once with an exception naming that id instead of failing later at first use.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;
import com.fenlebex.reader.ui.widget.TitleBar;

public final class FragmentBookStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TitleBar titleBar;

  private FragmentBookStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull FrameLayout loading, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ll = ll;
    this.loading = loading;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attaching is left to addView below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_book_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up most recently, so on break it names the child that was not
    // found. Lookups run in the order ll, loading, title_bar and stop at the first miss.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException;
      // findChildViewById searches only below the root.
      return new FragmentBookStoreBinding((LinearLayout) rootView, ll, loading, titleBar);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as the id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
