/*
 * Asks to confirm, then downloads one remote file and saves it to the gallery from a small
 * centered dialog. The URL comes from the "url" argument read in onViewCreated. The confirm button
 * calls startDownload, which swaps the button row for a progress bar and hands the URL to
 * DownloadFileViewModel. Its status callback drives handleDownloadStatus: progress updates the
 * bar, an error brings the buttons back so the user can retry, and completion passes the file to
 * MediaUtils, deletes it, shows a toast and closes.
 */
package com.basic.dimoclub.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.ai.utils.download.DownloadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.MediaUtils
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.ToastUtils

import app.base.BaseDialog

import app.binding.DialogSaveVideoBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

class SaveImageDialog : BaseDialog() {
    /**
     * Set only in onViewCreated, so startDownload must not run before it; it stays null if the
     * argument is missing and is passed on as it is.
     */
    private var url: String? = null

    private lateinit var binding: DialogSaveVideoBinding
    /**
     * Obtained lazily through Koin's viewModel delegate, so it is scoped to this dialog fragment.
     */
    private val viewModel: DownloadFileViewModel by viewModel()

    @SuppressLint("SetTextI18n")
    fun startDownload() {
        binding.apply {
            line.isVisible = false
            cancel.isVisible = false
            confirm.isVisible = false
            progressBar.isVisible = true
            progressBarText.isVisible = true
            progressBarSpace.isVisible = true
        }

        // The file is written into the APK directory from FileUtils; one already there with the
        // server's length is reused.
        viewModel.downLoadFile(
            url, url,
            FileUtils.getApkDir(requireContext())
        ) {
            handleDownloadStatus(it)
        }
    }

    /**
     * Only the two buttons registered in onViewCreated are routed here; any other id falls through
     * and does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                startDownload()
            }

            R.id.cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun handleDownloadStatus(status: DownloadStatus) {
        when (status) {
            is DownloadStatus.Done -> {
                // After MediaUtils.saveVideo returns, the downloaded copy is deleted, so the
                // download directory holds it only until the save step finishes.
                val file = File(status.file.absolutePath)
                MediaUtils.saveVideo(requireActivity(), file)

                FileUtils.deleteFile(file)
                ToastUtils.showToast(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.toast_save_image_to_gallery_success)
                )
                dismissAllowingStateLoss()
            }

            is DownloadStatus.Progress -> {
                // UI writes go through lifecycleScope on the main dispatcher; with a value of 42
                // the bar is set to 42 and the label reads "42" followed by the percent string.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.progressBar.progress = status.value
                    binding.progressBarText.text =
                        status.value.toString() + resources.getString(R.string.percent)
                }
            }

            is DownloadStatus.Error -> {
                // Restoring the button row lets the user press confirm again, which restarts the
                // whole download.
                binding.apply {
                    line.isVisible = true
                    cancel.isVisible = true
                    confirm.isVisible = true
                    progressBar.isVisible = false
                    progressBarText.isVisible = false
                    progressBarSpace.isVisible = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSaveVideoBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    /**
     * Cancels on an outside touch but not on Back; the setters run before super.onStart() so the
     * base class sees them when its own onStart runs.
     */
    override fun onStart() {
        setCancelOutside(true)
        setShowBottom(false)
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setBackCancelable(false)

        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves url unchanged rather than clearing it.
        arguments?.getString("url")?.let {
            url = it
        }

        // Rounded pressed backgrounds on the outer bottom corners of both buttons
        with(ShapeDrawableUtil) {
            binding.cancel.setPressedBackground(pressedColor = R.color.black30, bottomLeftRadius = 7f)
            binding.confirm.setPressedBackground(pressedColor = R.color.black30, bottomRightRadius = 7f)
        }

        binding.apply {
            confirm.setOnClickListener(this@SaveImageDialog)
            cancel.setOnClickListener(this@SaveImageDialog)
        }
    }
}
