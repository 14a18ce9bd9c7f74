/*
 * A centered, dimmed dialog that inflates the DeleteAccountBinding layout and can be cancelled.
 * onStart sets the dim amount, gravity and cancelability through BaseDialog before calling
 * super.onStart. After the view is created, the body gets a white background with rounded corners.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialog
import app.binding.DeleteAccountBinding
import com.basic.dimoclub.utils.ShapeDrawableUtil

class RoundedWhiteDialog : BaseDialog() {

    lateinit var binding: DeleteAccountBinding
    var callback: (()->Unit)? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteAccountBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setCancelableOnStart(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyRoundedBackground()
        setupNothing()
    }

    private fun applyRoundedBackground() {
        // The white background with 12-radius corners is set in code, so it replaces any
        // background the layout gives bodyLayout.
        binding.bodyLayout.background = ShapeDrawableUtil.createSolidRoundDrawable("FFFFFF", radius = 12f)
    }

    private fun setupNothing() {

    }


}
