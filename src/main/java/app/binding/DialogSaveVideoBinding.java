/*
 * Abstract data-binding base for the dialog_save_video layout. It holds eleven final view
 * references, which a concrete subclass supplies through the constructor. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which returns the binding for that layout.
 * The overloads without a component use DataBindingUtil's default component. No bindable variables
 * are declared, so the class only gives typed access to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

public abstract class DialogSaveVideoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView intro;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Space progressBarSpace;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final TextView title;

    /**
     * Stores each view as given. _localFieldCount goes to ViewDataBinding, which sizes its
     * observable-field tracking with it.
     */
    public DialogSaveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, TextView confirm, TextView intro, ConstraintLayout layout,
        ConstraintLayout layoutRoot, View line, View line2, ProgressBar progressBar,
        Space progressBarSpace, TextView progressBarText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.intro = intro;
        this.layout = layout;
        this.layoutRoot = layoutRoot;
        this.line = line;
        this.line2 = line2;
        this.progressBar = progressBar;
        this.progressBarSpace = progressBarSpace;
        this.progressBarText = progressBarText;
        this.title = title;
    }

    @NonNull
    public static DialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout params, and attachToRoot decides
        // whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, and its generic return type
        // gives this class without an explicit cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_video, null, false, component);
    }

    /**
     * The view must come from dialog_save_video, because the binding is looked up by that layout
     * id.
     */
    public static DialogSaveVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSaveVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type, so the cast narrows it.
        return (DialogSaveVideoBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dialog_save_video);
    }
}
