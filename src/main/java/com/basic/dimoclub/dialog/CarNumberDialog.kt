/*
 * Expanded bottom sheet telling the user that a plate number is already taken, showing the
 * holder's name, brand and model. showWithData stores the values and then shows the sheet, and
 * onViewCreated reads them, so the fields must be set before the view is built. These fields are
 * not saved in state, and a recreated sheet dismisses itself. The button runs the caller's
 * callback and then closes the sheet.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.basic.dimoclub.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CarNumberDialog(private val onClick: () -> Unit = {}): BottomSheetDialogFragment() {
    // When true, the button reads "Bind" and the prompt asks whether to bind. When false, the
    // button reads "Go view" and the prompt only says the plate is taken.
    var bound:Boolean = false
    var brand:String? = null
    var model:String? = null
    var name:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no caller callback, so it closes instead of showing dead actions.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_car_number, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Looks up the Material sheet container. The safe calls skip this setup if there is no
        // dialog or no container.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Together with isHideable = false, the sheet stays fully expanded and cannot be
                // swiped down or away.
                skipCollapsed = true
                isHideable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvToast = view.findViewById<TextView>(R.id.tv_tint)
        val tvName = view.findViewById<TextView>(R.id.item_name)
        val tvBrand = view.findViewById<TextView>(R.id.item_brand)
        val tvModel = view.findViewById<TextView>(R.id.item_model)
        val btnCommit = view.findViewById<TextView>(R.id.btn_commit)

        if(bound) {
            btnCommit.text = "绑定"
            tvToast.text = "该车牌号已被占用，是否绑定?"
        } else {
            btnCommit.text = "前往查看"
            tvToast.text = "该车牌号已被占用"
        }
        // A null value leaves the field blank.
        tvName.text = name
        tvBrand.text = brand
        tvModel.text = model
        btnCommit.setOnClickListener(){
            // The callback runs before dismiss, so the caller acts while the sheet is still
            // attached.
            onClick.invoke()
            dismiss()
        }
    }

    // Use this instead of show so the display fields are filled before onViewCreated reads them.
    fun showWithData(bound: Boolean, brand:String?, model:String?, name:String?, fm: FragmentManager, tag: String?) {
        this.bound = bound
        this.brand = brand
        this.model = model
        this.name = name
        show(fm, tag)
    }
}
