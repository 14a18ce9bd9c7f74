/*
 * Centered dialog with a close button and a confirm button. Confirming runs the optional listener
 * and then dismisses, while closing only dismisses. The binding is inflated in onCreateView, so
 * backgrounds and click handlers are applied in onViewCreated, once the views exist.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialog
import app.binding.LocationPermissionDialogBinding
import com.basic.dimoclub.utils.ShapeDrawableUtil

class ActionDialog : BaseDialog() {

    lateinit var binding: LocationPermissionDialogBinding
    /**
     * When this is null, the confirm button only dismisses the dialog.
     */
    var onConfirmListener: (() -> Unit)? = null

    fun onConfirmListener(onConfirmListener: (() -> Unit)?) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBackgrounds()
        bindClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocationPermissionDialogBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        super.onStart()
    }

    private fun applyBackgrounds() {
        // Colours are passed as hex digits without a leading '#', with a corner radius of 12 for
        // the panel and 7 for the button.
        binding.layout.background = ShapeDrawableUtil.createSolidRoundDrawable("181B2F", radius = 12f)
        binding.goSetting.background = ShapeDrawableUtil.createHorizontalGradient("0272F2", "013EE0", cornerRadiusDp = 7f)
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener { view ->
            dismissAllowingStateLoss()
        }
        binding.goSetting.setOnClickListener { view ->
            onConfirmListener?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
