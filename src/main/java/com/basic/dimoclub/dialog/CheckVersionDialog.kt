/*
 * Shows an update prompt built from a CheckVersionData passed in the "data" argument, then
 * downloads the APK and hands it to the system installer. onViewCreated fills in the texts and
 * stores the APK URL, and the confirm button runs startDownload. startDownload swaps the buttons
 * for a progress bar and passes each DownloadStatus from the view model to handleDownloadStatus.
 * Progress updates the bar, Done launches installApk, and Error brings the buttons back so the
 * user can retry or cancel. The binding is inflated in onCreateView and must exist before any of
 * these run.
 */
package com.basic.dimoclub.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.binding.DialogCheckVersionBinding
import com.ai.utils.download.DownloadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.basic.dimoclub.R
import com.basic.dimoclub.model.CheckVersionData
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.ShapeDrawableUtil
import common.BaseDialogFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckVersionDialog : BaseDialogFragment() {

    private lateinit var binding: DialogCheckVersionBinding
    /**
     * When true, the dialog stays on screen after a completed download has opened the installer.
     */
    var forceUpdate : Boolean = false// 是否强制更新
    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel: DownloadFileViewModel by viewModel()
    /**
     * Stays null until populateFromArguments finds a CheckVersionData, and startDownload passes it
     * on as it is.
     */
    private var apkUrl: String? = null

    /**
     * Receives every status of the running download and keeps the view in either the button state
     * or the progress state.
     */
    private fun handleDownloadStatus(status : DownloadStatus){
        if (status is DownloadStatus.Done){
            installApk(requireActivity(), File(status.file.absolutePath))
            if (!forceUpdate)
                dismissAllowingStateLoss()
        }else if (status is DownloadStatus.Progress) {
            // Views are updated on the main dispatcher whichever thread delivered the status. For
            // example, a value of 42 sets the bar to 42 and shows 42 followed by the percent
            // string.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressBar.progress = status.value
                binding.progressBarText.text = status.value.toString() + resources.getString(R.string.percent)
            }
        }else if (status is DownloadStatus.Error){
            // Reverses the layout swap made in startDownload so confirm can be pressed again.
            binding.line.visibility = View.VISIBLE
            binding.cancel.visibility = View.VISIBLE
            binding.confirm.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.progressBarText.visibility = View.GONE
            binding.progressBarSpace.visibility = View.GONE
        }
    }

    private fun styleButtons() {
        with(ShapeDrawableUtil) {
            binding.cancel.setPressedBackground(pressedColor = R.color.black30, bottomLeftRadius = 7f)
            binding.confirm.setPressedBackground(pressedColor = R.color.black30, bottomRightRadius = 7f)
        }
    }

    private fun bindClickListeners() {
        binding.confirm.setOnClickListener (this)
        binding.cancel.setOnClickListener (this)
    }

    private fun populateFromArguments() {
        // Missing arguments, or a "data" value of another type, leave the layout texts unchanged
        // and apkUrl null.
        arguments?.let { args ->
            (args.getSerializable("data") as? CheckVersionData)?.let { data ->
                binding.newVersionTitle.text = String.format(resources.getString(R.string.new_version_format), data.title)
                binding.intro.text = data.description
                apkUrl = data.apkUrl
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startDownload(){
        binding.line.visibility = View.GONE
        binding.cancel.visibility = View.GONE
        binding.confirm.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBarText.visibility = View.VISIBLE
        binding.progressBarSpace.visibility = View.VISIBLE
        // The buttons are already hidden at this point, so no further confirm tap can reach
        // startDownload while this download runs.
        viewModel.downLoadFile(this.apkUrl, this.apkUrl, FileUtils.getApkDir(requireContext())){ status-> handleDownloadStatus(status) }
    }

    /**
     * Opens the system package installer for the downloaded file through a content URI. The file
     * must lie under a path configured for the FileProvider whose authority is the package name
     * plus ".fileprovider", otherwise getUriForFile throws.
     */
    fun installApk(context: Context, file: File?) {
        if (file != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri = FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".fileprovider",
                file
            )
            // The installer reads the file through the URI, so it needs this temporary read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // If the installer can't be started on API 26 or above, and this app may not yet
            // install packages, the user is sent to the unknown-sources setting. The install is
            // not retried afterwards.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                if ((Build.VERSION.SDK_INT >= 26)) {
                    val canRequest = context.packageManager.canRequestPackageInstalls()
                    if (!canRequest) {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Confirm starts the download and cancel closes the dialog.
     */
    override fun onClick(v: View){
        when (v.id) {
            R.id.confirm -> startDownload()
            R.id.cancel -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCheckVersionBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    /**
     * Configures a centered, non-fullscreen window with light dimming that closes on an outside
     * touch, before delegating to super.onStart.
     */
    override fun onStart() {
        setCancelOutside(true)
        setFullScreen(false)
        setDimAmount(.2f)
        setGravity(Gravity.CENTER)
        setShowBottom(false)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateFromArguments()
        styleButtons()
        bindClickListeners()
    }
}
