/*
 * Binds the item_platform_select layout, rooted in a LinearLayout, to a description text, an item
 * image, a tag name text and a selection image. inflate creates the tree and bind looks up the
 * four children in order. The binding is constructed only when all four are found; otherwise bind
 * throws a NullPointerException that names the first missing id.
 */
package app.binding;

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

import com.basic.dimoclub.R;

public final class ItemPlatformSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTagName;

  /**
   * ivSelect and itemIv are both ImageViews, so swapping their ids in the layout would still bind
   * without error.
   */
  @NonNull
  public final ImageView ivSelect;

  public ItemPlatformSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIv, @NonNull TextView itemTagName, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIv = itemIv;
    this.itemTagName = itemTagName;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the returned view is always the LinearLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_platform_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // Checks run in the order item_desc, item_iv, item_tag_name, iv_select; with item_iv and
      // iv_select both missing, the message names item_iv.
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tag_name;
      TextView itemTagName = ViewBindings.findChildViewById(rootView, id);
      if (itemTagName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPlatformSelectBinding((LinearLayout) rootView, itemDesc, itemIv, itemTagName,
          ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
