/*
 * Shows a full-height bottom sheet of share actions with an optional remove entry. Callers use
 * showSheet so that showRemove is set before the sheet is shown, because onViewCreated reads it
 * once to show or hide the remove row. Tapping remove runs the onRemove callback passed to the
 * constructor, then dismisses. onStart forces the sheet expanded and fixed in place.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.basic.dimoclub.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * onRemove defaults to a no-op, so a sheet built without it only closes when remove is tapped.
 */
class ShareOptionsSheet(
    private val onRemove: () -> Unit = {}
) : BottomSheetDialogFragment() {
    var showRemove: Boolean = false

    fun showSheet(showRemove: Boolean, manager: FragmentManager, tag: String?) {
        this.showRemove = showRemove
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no caller callback, so it closes instead of showing dead actions.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_share, container, false)

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that holds this layout; if the dialog or
        // that view is absent, the behavior is left as it is.
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                // Opening expanded, skipping the collapsed state and turning off dragging keeps
                // the sheet at full height, so it cannot be dragged shut.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnRemove = view.findViewById<LinearLayout>(R.id.btn_remove)
        val llRemove = view.findViewById<LinearLayout>(R.id.ll_remove)
        val btnShareUser = view.findViewById<LinearLayout>(R.id.btn_share_user)
        val btnShareQuan = view.findViewById<LinearLayout>(R.id.btn_share_quan)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)

        // Remove item only if applicable
        llRemove.visibility = if (showRemove) View.VISIBLE else View.GONE

        btnCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss, while the sheet is still attached.
        btnRemove.setOnClickListener {
            onRemove()
            dismiss()
        }
    }
}
