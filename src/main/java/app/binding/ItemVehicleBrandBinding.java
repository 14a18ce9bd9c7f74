/*
 * Holds a row's logo image and title text. inflate creates item_vehicle_brand, and bind looks up
 * item_iv and then item_title, throwing a NullPointerException that names the first missing id.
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

/** Holds the views of item_vehicle_brand: a brand (or model) row with its logo and name. */
public final class ItemVehicleBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  public ItemVehicleBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, layout params come from it while the view stays unattached until the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; a break leaves the failed one for the message.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemVehicleBrandBinding((ConstraintLayout) rootView, itemIv, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
