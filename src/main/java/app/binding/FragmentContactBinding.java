/*
 * Declares the data-binding holder for the fragment_contact layout; the concrete subclass and its
 * construction come from the data binding library. Every inflate and bind overload here ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_contact. Each
 * passes the default component when the caller gives none and casts the result to this type. The
 * five view fields are final and filled once through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView clean;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
   * arguments only fill the view fields.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRecyclerView, ImageView clean, ConstraintLayout layoutRoot,
      EditText searchEdit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.clean = clean;
    this.layoutRoot = layoutRoot;
    this.searchEdit = searchEdit;
    this.title = title;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns ViewDataBinding, so the cast narrows it to this layout's binding type.
    return ((FragmentContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, null, false, component));
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_contact instead of inflating a new one.
    return ((FragmentContactBinding)ViewDataBinding.bind(component, view, R.layout.fragment_contact));
  }
}
