/*
 * Binds the item_group_user_search layout's ConstraintLayout root, one ImageView and three
 * TextViews to final fields. inflate builds the layout and bind finds each id below the root,
 * throwing with the name of the first one missing.
 */
package app.binding;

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

import com.basic.dimoclub.R;

public final class ItemGroupUserSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Three parameters are TextViews, so their order must match what bind passes; swapping two still
   * compiles and puts the wrong view in a field.
   */
  public ItemGroupUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull ImageView itemImage, @NonNull TextView tagText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.itemImage = itemImage;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout's root rather than parent; parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_group_user_search, parent, false);
    // A true value requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order of checks is item_desc, item_iv, item_tag, item_title; with item_iv and item_title
    // both absent, the error names item_iv.
    missingId: {
      id = R.id.item_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root only once all four lookups succeed.
      return new ItemGroupUserSearchBinding((ConstraintLayout) rootView, descText, itemImage,
          tagText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
