/*
 * Finds and holds the views of the single-image chooser layout. inflate creates the layout with no
 * parent, and bind looks up the title bar, the list and the camera text by id. It wraps the title
 * bar in ChooseBarBinding, and a missing view ends in a NullPointerException that names it.
 */
package app.binding;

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

import com.basic.dimoclub.R;

/**
 * View binding for R.layout.activity_choose_single_image, the one-image chooser.
 */
public final class ActivityChooseSingleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ChooseBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCamera;

  public ActivityChooseSingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseBarBinding appBar, @NonNull RecyclerView rv, @NonNull TextView tvCamera) {
    this.root = rootView;
    this.appBar = appBar;
    this.recyclerView = rv;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChooseSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_choose_single_image, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSingleImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it on the first
    // missing view for the message below.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ChooseBarBinding binding_appBar = ChooseBarBinding.bind(appBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChooseSingleImageBinding((ConstraintLayout) rootView, binding_appBar, rv,
          tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
