/*
 * Connects the chat screen's layout to the ActivityChatBinding view fields through the data
 * binding runtime, with no bound variables or expressions. The static table gives each view id a
 * slot. The public constructor has mapBindings fill a 19-slot array from the inflated root, and
 * the second constructor casts each slot to its view type and hands the views to the superclass.
 * mDirtyFlags is guarded by the binding's own monitor and records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

public class ChatBinding2 extends ActivityChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty from construction; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers run from 1 to 18, and slot 0 is left for the root, which is why mapBindings
        // is asked for 19 slots. Each number here must match the index the second constructor
        // reads: talk_edit_text sits in slot 9 and is read back as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.chat_recycler_view, 3);
        sViewsWithIds.put(R.id.talk_bg, 4);
        sViewsWithIds.put(R.id.speak, 5);
        sViewsWithIds.put(R.id.keyboard, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.press_speak, 8);
        sViewsWithIds.put(R.id.talk_edit_text, 9);
        sViewsWithIds.put(R.id.emoji, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.send_text, 12);
        sViewsWithIds.put(R.id.more_layout, 13);
        sViewsWithIds.put(R.id.chat_photo, 14);
        sViewsWithIds.put(R.id.chat_camera, 15);
        sViewsWithIds.put(R.id.chat_locate, 16);
        sViewsWithIds.put(R.id.emoji_recycler_view, 17);
        sViewsWithIds.put(R.id.key_board_view, 18);
    }

    public ChatBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // includes is null, so no included layouts are mapped into the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    public ChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[17]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (View) bindings[18]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[5]
                , (View) bindings[4]
                , (EditText) bindings[9]
                , (TextView) bindings[2]
        );
        // Clears layoutRoot's tag first, so the tag setRootTag puts on root marks root as bound to
        // this binding.
        layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the view fields and root tag are set, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings; the lock keeps this
            // write from interleaving with executeBindings clearing the flag, while requestRebind
            // is called outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and executeBindings, so it reports true from
            // construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object data) {
        // Stores nothing; the id and data are ignored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object viewModelObj, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
