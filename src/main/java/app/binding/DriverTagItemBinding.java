/*
 * Binds the item_driver_tag row layout to four text views under a LinearLayout root. Inflation
 * goes through bind, which resolves the four ids in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

public final class DriverTagItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView itemTagContent;

  @androidx.annotation.NonNull
  public final TextView itemTagName;

  /**
   * Text view under item_tag_remove; only the reference is stored here, and this class sets no
   * listener on it.
   */
  @androidx.annotation.NonNull
  public final TextView itemTagRemove;

  @androidx.annotation.NonNull
  public final TextView itemTagUpdateTime;

  public DriverTagItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView itemTagContent, @androidx.annotation.NonNull TextView itemTagName,
      @androidx.annotation.NonNull TextView itemTagRemove, @androidx.annotation.NonNull TextView itemTagUpdateTime) {
    this.rootView = rootView;
    this.itemTagContent = itemTagContent;
    this.itemTagName = itemTagName;
    this.itemTagRemove = itemTagRemove;
    this.itemTagUpdateTime = itemTagUpdateTime;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DriverTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DriverTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below, and passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_driver_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DriverTagItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.item_tag_content;
      TextView itemTagContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Each check must run before the next id is assigned; otherwise the error would name the
      // wrong view.
      if (itemTagContent == null) {
        break missingId;
      }

      id = R.id.item_tag_name;
      TextView itemTagName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTagName == null) {
        break missingId;
      }

      id = R.id.item_tag_remove;
      TextView itemTagRemove = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTagRemove == null) {
        break missingId;
      }

      id = R.id.item_tag_update_time;
      TextView itemTagUpdateTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTagUpdateTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // throws ClassCastException rather than the missing-view error.
      return new DriverTagItemBinding((LinearLayout) rootView, itemTagContent, itemTagName,
          itemTagRemove, itemTagUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
