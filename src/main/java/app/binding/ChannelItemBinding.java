/*
 * Wraps the item_channel layout so callers reach its image, tag image and title views as typed
 * fields instead of repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds each required child and either returns a filled binding or throws,
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemTag;

  @NonNull
  public final TextView itemTitle;

  public ChannelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull ImageView itemTag, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemIv = itemIv;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params without attaching the view.
    // Attaching happens on the next lines only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so leaving the block early names exactly the view
    // that was not found. Lookups run in this order, so with item_iv and item_title both absent
    // the message names item_iv.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tag;
      ImageView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class ends in a
      // ClassCastException rather than the missing-view error.
      return new ChannelItemBinding((ConstraintLayout) rootView, itemIv, itemTag, itemTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
