/*
 * Holds typed references to the views of the activity_channel_user layout: a search area, an app
 * bar bound through its own LayoutBarBinding, and a SmartRefreshLayout that wraps a header, a
 * footer and a RecyclerView. Callers either inflate the layout, which hands the new root to bind,
 * or call bind on a root inflated elsewhere. bind looks up each required child by id in a fixed
 * order and throws with the name of the first id it cannot find. getRoot returns the root
 * ConstraintLayout, which is also exposed as main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChannelUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built by LayoutBarBinding.bind over the view found under R.id.app_bar, so the
   * app bar's own children are reached through it.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Same object as rootView; bind casts the root once more to fill this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEdit;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group searchHintGroup;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  public ChannelUserBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull ClassicsFooter refreshFooter,
      @NonNull MaterialHeader refreshHeader, @NonNull RecyclerView rv,
      @NonNull EditText searchEdit, @NonNull Group searchHintGroup, @NonNull ImageView searchIv,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clSearch = clSearch;
    this.main = main;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.searchEdit = searchEdit;
    this.searchHintGroup = searchHintGroup;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_channel_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly the first missing view.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The view under app_bar is wrapped in its own binding here, before the remaining lookups
      // run.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_hint_group;
      Group searchHintGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHintGroup == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new ChannelUserBinding((ConstraintLayout) rootView, binding_appBar, clSearch, main,
          refresh, refreshFooter, refreshHeader, rv, searchEdit, searchHintGroup, searchIv,
          searchTv);
    }
    // getResourceName gives the package:type/entry form, so if search_edit is absent the message
    // ends with "<package>:id/search_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
