/*
 * Holds typed references to the views of the chat screen layout R.layout.activity_chat, on top of
 * the data binding base class ViewDataBinding. The class is abstract, so callers get instances
 * only through the static inflate and bind methods. Those methods hand the layout id to
 * ViewDataBinding and return or cast what it produces. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and, for inflate(inflater), a null root with no attaching,
 * then fall through to the full versions. Every view field is final and is set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView chatCamera;

  @androidx.annotation.NonNull
  public final TextView chatLocate;

  @androidx.annotation.NonNull
  public final TextView chatPhoto;

  @androidx.annotation.NonNull
  public final RecyclerView chatRecyclerView;

  @androidx.annotation.NonNull
  public final ImageView emoji;

  @androidx.annotation.NonNull
  public final RecyclerView emojiRecyclerView;

  @androidx.annotation.NonNull
  public final ImageView iconBack;

  @androidx.annotation.NonNull
  public final LinearLayout inputLayout;

  @androidx.annotation.NonNull
  public final View keyBoardView;

  @androidx.annotation.NonNull
  public final ImageView keyboard;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutRoot;

  @androidx.annotation.NonNull
  public final ImageView more;

  @androidx.annotation.NonNull
  public final LinearLayout moreLayout;

  @androidx.annotation.NonNull
  public final TextView pressSpeak;

  @androidx.annotation.NonNull
  public final LinearLayout sendText;

  @androidx.annotation.NonNull
  public final ImageView speak;

  @androidx.annotation.NonNull
  public final View talkBg;

  @androidx.annotation.NonNull
  public final EditText talkEditText;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * The first three arguments go to ViewDataBinding; the other nineteen are stored as passed.
   * Their order must match the parameter list exactly, because several share a type (five TextView
   * and five ImageView, for example), so a swapped pair would still compile and silently bind the
   * wrong view.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatCamera, TextView chatLocate, TextView chatPhoto, RecyclerView chatRecyclerView,
      ImageView emoji, RecyclerView emojiRecyclerView, ImageView iconBack,
      LinearLayout inputLayout, View keyBoardView, ImageView keyboard,
      ConstraintLayout layoutRoot, ImageView more, LinearLayout moreLayout, TextView pressSpeak,
      LinearLayout sendText, ImageView speak, View talkBg, EditText talkEditText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCamera = chatCamera;
    this.chatLocate = chatLocate;
    this.chatPhoto = chatPhoto;
    this.chatRecyclerView = chatRecyclerView;
    this.emoji = emoji;
    this.emojiRecyclerView = emojiRecyclerView;
    this.iconBack = iconBack;
    this.inputLayout = inputLayout;
    this.keyBoardView = keyBoardView;
    this.keyboard = keyboard;
    this.layoutRoot = layoutRoot;
    this.more = more;
    this.moreLayout = moreLayout;
    this.pressSpeak = pressSpeak;
    this.sendText = sendText;
    this.speak = speak;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.title = title;
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the component-only overload, which passes a null root and false, so the layout is
    // created without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat into root, attaching only when attachToRoot
    // is true, and returns the binding for the new layout; component is annotated Nullable here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the returned
    // binding's root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one; the view is expected to
    // be the root of R.layout.activity_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The inherited bind(component, view, layoutId) is declared to return ViewDataBinding, so the
    // result is cast to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
