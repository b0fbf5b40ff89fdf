/*
 * Binds the book store row layout to a ConstraintLayout root with a RecyclerView and a title
 * TextView. Both inflate overloads inflate R.layout.item_book_store and hand the root to bind,
 * which finds both children by id and throws if either is absent.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;

public final class ItemBookStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final TextView title;

  private ItemBookStoreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFind,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvFind = rvFind;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the view is a separate step, so
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_book_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookStoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, rv_find then title, so after a break it holds exactly the
    // first id that was not found.
    missingId: {
      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both child
      // lookups have already succeeded.
      return new ItemBookStoreBinding((ConstraintLayout) rootView, rvFind, title);
    }
    // Reached only by a break: the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
