package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the views of one local media item. itemRoot and rootView refer to the same view.
 */
public final class LocalMediaItemBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final TextView durationView;

  @annotation.NonNull
  public final ImageView imageView;

  @annotation.NonNull
  public final ConstraintLayout itemRoot;

  @annotation.NonNull
  public final TextView selectIndex;

  @annotation.NonNull
  public final View selectedMask;

  public LocalMediaItemBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull TextView durationView, @annotation.NonNull ImageView imageView,
      @annotation.NonNull ConstraintLayout itemRoot, @annotation.NonNull TextView selectIndex,
      @annotation.NonNull View selectedMask) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.imageView = imageView;
    this.itemRoot = itemRoot;
    this.selectIndex = selectIndex;
    this.selectedMask = selectedMask;
  }

  @Override
  @annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static LocalMediaItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static LocalMediaItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A list can pass itself as parent with attachToParent false. The item then gets its layout
    // parameters without being added.
    View root = inflater.inflate(R.layout.item_local_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static LocalMediaItemBinding bind(@annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.durationView;
      TextView durationView = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // itemRoot is the root itself, so it has no lookup and can never be the missing id.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.selectIndex;
      TextView selectIndex = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectIndex == null) {
        break missingId;
      }

      id = R.id.selectedMask;
      // selectedMask is kept as a plain View, so any view type with this id passes.
      View selectedMask = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedMask == null) {
        break missingId;
      }

      return new LocalMediaItemBinding((ConstraintLayout) rootView, durationView, imageView,
          itemRoot, selectIndex, selectedMask);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
