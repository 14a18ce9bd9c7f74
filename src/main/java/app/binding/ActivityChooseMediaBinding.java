/*
 * Wraps the inflated media-chooser layout in typed references to its app bar, menu area, list and
 * two action texts. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and throws as soon as one is absent, naming that id. The root is used as rootView and as
 * mainLayout, so those two fields hold the same object. The app bar view is handed to
 * ChooseBarBinding.bind before the remaining lookups run.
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
 * 媒体选择页面视图
 */
public final class ActivityChooseMediaBinding implements ViewBinding {

  /**
   * Same instance as mainLayout, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChooseBarBinding appBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView previewText;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees they are non-null.
   */
  public ActivityChooseMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseBarBinding appBar, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout menuCl, @NonNull RecyclerView rv, @NonNull TextView tvOk,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainLayout = main;
    this.menuLayout = menuCl;
    this.recyclerView = rv;
    this.okText = tvOk;
    this.previewText = tvPreview;
  }

  // The names the media chooser reads these views by.
  public TextView getTvOk() { return okText; }
  public TextView getTvPreview() { return previewText; }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from it; the
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_choose_media, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the view that failed;
    // e.g. if menu_cl is absent, the app_bar step has passed and the message names menu_cl.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ChooseBarBinding binding_appBar = ChooseBarBinding.bind(appBar);

      // The main layout is the root itself; this cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu_cl;
      ConstraintLayout menuCl = ViewBindings.findChildViewById(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new ActivityChooseMediaBinding(main, binding_appBar, main,
          menuCl, rv, tvOk, tvPreview);
    }
    // Turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
