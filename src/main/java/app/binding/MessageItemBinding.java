package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the nine child views of item_message plus the root, each set once in the constructor.
 */
public final class MessageItemBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final TextView itemBadge;

  @f.p0_2
  public final TextView itemDesc;

  @f.p0_2
  public final TextView itemDescTag;

  @f.p0_2
  public final ImageView itemIv;

  @f.p0_2
  public final TextView itemState;

  @f.p0_2
  public final TextView itemTime;

  @f.p0_2
  public final TextView itemTitle;

  @f.p0_2
  public final ImageView itemTypeIv;

  @f.p0_2
  public final View line;

  /**
   * Argument order must match the call in bind; the six TextView parameters can be swapped without
   * a compile error.
   */
  public MessageItemBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 TextView itemBadge,
      @f.p0_2 TextView itemDesc, @f.p0_2 TextView itemDescTag, @f.p0_2 ImageView itemIv,
      @f.p0_2 TextView itemState, @f.p0_2 TextView itemTime, @f.p0_2 TextView itemTitle,
      @f.p0_2 ImageView itemTypeIv, @f.p0_2 View line) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemDesc = itemDesc;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemTypeIv = itemTypeIv;
    this.line = line;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static MessageItemBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static MessageItemBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so a parent only provides layout parameters.
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static MessageItemBinding bind(@f.p0_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id naming that view, and the views after it are never
    // checked.
    missingId: {
      id = R.ViewIds.item_badge;
      TextView itemBadge = (TextView) m7.c_2.a(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.ViewIds.item_desc;
      TextView itemDesc = (TextView) m7.c_2.a(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.ViewIds.item_desc_tag;
      TextView itemDescTag = (TextView) m7.c_2.a(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.ViewIds.item_iv;
      ImageView itemIv = (ImageView) m7.c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.ViewIds.item_state;
      TextView itemState = (TextView) m7.c_2.a(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.ViewIds.item_time;
      TextView itemTime = (TextView) m7.c_2.a(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.ViewIds.item_title;
      TextView itemTitle = (TextView) m7.c_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.ViewIds.item_type_iv;
      ImageView itemTypeIv = (ImageView) m7.c_2.a(rootView, id);
      if (itemTypeIv == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // line is not cast, so any view type under this id passes.
      View line = m7.c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MessageItemBinding((ConstraintLayout) rootView, itemBadge, itemDesc, itemDescTag,
          itemIv, itemState, itemTime, itemTitle, itemTypeIv, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
