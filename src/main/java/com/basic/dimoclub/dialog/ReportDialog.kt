/*
 * A centred report dialog with a rounded white panel, a text field that asks for the keyboard, and
 * a confirm button that sends the typed text through ReportVM. onViewCreated styles the panel and
 * wires the listeners. submit() stops on empty input with a toast. Otherwise it passes the text to
 * requestReport, whose callback shows a success toast and closes the dialog. onStart sets the dim
 * level, gravity and cancelability before calling super.onStart().
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseDialog
import app.binding.DialogReportBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.viewmodel.ReportVM

class ReportDialog : BaseDialog() {

    private lateinit var binding: DialogReportBinding

    /**
     * viewModels() scopes the view model to this dialog fragment, so it lives as long as the
     * dialog does.
     */
    val viewModel: ReportVM by viewModels()

    /**
     * 设置背景
     */
    private fun setupBackground() {
        binding.layout.background = ShapeDrawableUtil.createSolidRoundDrawable("FFFFFF", radius = 12f)
    }

    /**
     * 弹出输入框的键盘并设置提交点击事件
     */
    private fun setupListeners() {
        // post queues the keyboard request on the view's message queue, so it runs after the field
        // has been attached rather than during view setup.
        binding.editText.post {
            showKeyboard(binding.editText)
        }
        binding.confirm.setOnClickListener {
            submit()
        }
    }

    /**
     * 提交
     */
    fun submit() {
        val content = binding.editText.text.toString()
        // Only a zero-length string is rejected; whitespace-only text such as "  " passes and is
        // sent.
        if (content.isEmpty()) {
            ToastUtils.showToast(
                requireActivity().applicationContext,
                resources.getString(R.string.toast_no_input)
            )
            return
        }
        viewModel.requestReport(content) {
            ToastUtils.showToast(
                requireActivity().applicationContext,
                resources.getString(R.string.toast_modify_success)
            )
            // dismissAllowingStateLoss lets the asynchronous callback close the dialog even if the
            // fragment's state has already been saved.
            this.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReportBinding.inflate(inflater, container, false)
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
        setupBackground()
        setupListeners()
    }
}
