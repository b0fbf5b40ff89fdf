/*
 * Binds a single book store entry: a ConstraintLayout root holding a cover image and two text
 * views for author and name. inflate builds the tree from R.layout.item_book_store_item, and bind
 * resolves each child by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a binding exists only with every field set.
 */
package com.fenlebex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlebex.reader.R;

public final class ItemBookStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  private ItemBookStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull TextView tvAuthor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cover = cover;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching gives the root layout params from that parent.
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_book_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // The order cover, tv_author, tv_name decides which id is reported when more than one is
    // missing, because id is overwritten before each lookup and the block breaks at the first
    // null.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only when all three children exist.
      return new ItemBookStoreItemBinding((ConstraintLayout) rootView, cover, tvAuthor, tvName);
    }
    // Only a break reaches this line, and id then still holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
