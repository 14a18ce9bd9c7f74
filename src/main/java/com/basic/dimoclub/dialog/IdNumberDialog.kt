/*
 * Expanded bottom sheet telling the user that an ID number is already taken. It shows a title, the
 * ID number and a line combining the owner name and a remark. showWithData stores the values and
 * then shows the sheet, and onViewCreated reads them into the views, so the values must be set
 * before showing. The fields are not saved in state, and a recreated sheet dismisses itself. The
 * single button runs the caller's callback and then closes the sheet.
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

class IdNumberDialog(private val onClick: () -> Unit = {}): BottomSheetDialogFragment() {
    var title:String? = null
    var ownerName:String? = null
    var idNumber:String? = null
    var remark:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no caller callback, so it closes instead of showing dead actions.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_id_number, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! calls throw at once if the layout lacks any of these ids, instead of failing
        // later on a null view.
        val tvToast = view.findViewById<TextView>(R.id.tv_tint)!!
        val tvName = view.findViewById<TextView>(R.id.item_name)!!
        val tvIdNumber = view.findViewById<TextView>(R.id.item_id_card_number)!!
        // This view holds the combined owner and remark line, not a mileage value.
        val tvMile = view.findViewById<TextView>(R.id.item_update_tv)!!
        val btnCommit = view.findViewById<TextView>(R.id.btn_commit)!!

        btnCommit.text = "前往查看"
        tvToast.text = "该身份证号已被占用"

        tvName.text = title
        tvIdNumber.text = idNumber
        // Both parts are optional: ownerName "A" with remark "note" gives "[A]note", a remark
        // alone gives "note", and when both are null or empty the line is blank.
        val sb = StringBuilder()
        if(!ownerName.isNullOrEmpty()){
            sb.append("[$ownerName]")
        }
        if (!remark.isNullOrEmpty()) {
            sb.append(remark)
        }
        tvMile.text = sb.toString()
        btnCommit.setOnClickListener(){
            onClick.invoke()
            // Dismisses after the callback, so the caller acts while the sheet is still attached.
            dismiss()
        }
    }

    // Use this instead of show so the display fields are set before the view reads them.
    fun showWithData(title:String?, ownerName:String?, idNumber:String?, remark:String?, fm: FragmentManager, tag: String?) {
        this.title = title
        this.ownerName = ownerName
        this.idNumber = idNumber
        this.remark = remark
        show(fm, tag)
    }

}
