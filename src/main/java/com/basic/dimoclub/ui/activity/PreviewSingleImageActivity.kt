/*
 * Shows one image full-screen in a zoomable view and lets the user upload it or pick a
 * replacement. The "type" extra decides the mode: 0 loads a local URI and uploads it through
 * UploadViewModel, and any other value loads a remote URL and sends a tap to
 * ChooseSingleImageActivity through resultLauncher. Both paths end the same way. The activity
 * returns RESULT_OK with a "url" extra and with the "action" extra it was started with, then
 * finishes. While an upload runs, the button label is driven by the view model's progress and
 * fileResults LiveData.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.PreviewSingleImageBinding
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.MediaSaveHelper
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.UpdateResult
import com.basic.dimoclub.viewmodel.UploadViewModel
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewSingleImageActivity : BaseActivity<PreviewSingleImageBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): PreviewSingleImageBinding {
        return PreviewSingleImageBinding.inflate(inflater)
    }

    /**
     * Sets up the shared title bar. Only the back icon is shown, and both setting icons are
     * hidden.
     */
    fun setupTitleBar() {
        binding.titleBar.apply {
            barTitle.text = "预览"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            // Ignore repeated taps for 500 ms
            barBackIv.setOnClickListener {
                barBackIv.isClickable = false
                finish()
                barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    private val viewModel: UploadViewModel by viewModels()

    /**
     * Registered as a property initializer so the contract exists before the activity starts. If
     * the chooser returns RESULT_OK with data, its url and action are copied into a new Intent and
     * passed on as this activity's own result. A cancelled result, or one without data, leaves
     * this screen open.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val url = data.getStringExtra("url")
                val action = data.getStringExtra("action")
                val intent = Intent().apply {
                    putExtra("url", url)
                    putExtra("action", action)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        // imageUri is read only when type is 0, which is the default if the extra is missing.
        // imageUrl is used for every other type.
        val imageUri = intent.getStringExtra("imageUri")
        val imageUrl = intent.getStringExtra("imageUrl")
        val type = intent.getIntExtra("type", 0)
        val isBrowse = intent.getBooleanExtra("isBrowse", false)
        if(isBrowse){
            binding.menuCl.isVisible = false
        }
        // Long-press saving is wired only for remote images that have a non-empty URL.
        if (type == 1 && !imageUrl.isNullOrEmpty()) {
            binding.previewImage.setOnLongClickListener {
                MediaSaveHelper.saveImageFromUrl(this, imageUrl)
                true
            }
        }

        binding.previewImage.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {}
            override fun onImageLoaded() {}
            override fun onPreviewLoadError(e: Exception) {}
            override fun onImageLoadError(e: Exception) {}
            override fun onTileLoadError(e: Exception) {}
            override fun onPreviewReleased() {}
        })
        binding.previewImage.setOnStateChangedListener(object :
            SubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) {}
            override fun onCenterChanged(newCenter: PointF?, origin: Int) {}
        })
        // Coil decodes the image before it is handed to the zoomable view. allowHardware(false)
        // makes Coil produce a software bitmap rather than a hardware one.
        lifecycleScope.launch {
            try {
                val loader = ImageLoader.Builder(binding.previewImage.context).build()
                val request = ImageRequest.Builder(binding.previewImage.context)
                    .data(if (type == 0) imageUri else imageUrl)
                    .allowHardware(false)
                    .build()
                val result = loader.execute(request)
                // A bitmap comes out only when the decoded drawable is a BitmapDrawable. Any other
                // drawable leaves bitmap null, and nothing is set on the view.
                val bitmap =
                    result.image?.asDrawable(binding.previewImage.context.resources)
                        ?.let {
                            (it as? BitmapDrawable)?.bitmap
                        }

                if (bitmap != null) {
                    withContext(Dispatchers.Main) {
                        binding.previewImage.setImage(ImageSource.bitmap(bitmap))
                    }
                }
            } catch (e: Exception) {
                // The preview simply stays empty when loading fails
            }
        }


        // The label depends on the mode: "上传" for a local image and "重新上传" otherwise. The failure
        // branch restores the same labels.
        if (type == 0) {
            binding.tvUpload.text = "上传"
        } else {
            binding.tvUpload.text = "重新上传"
        }

        // Each entry in the map overwrites the label, so the last entry iterated is the one that
        // stays. With a single upload at 42 the label reads "42%".
        viewModel.progress.observe(this) { progressMap ->
            progressMap.forEach { (_, progress) ->
                binding.tvUpload.text = "$progress%"
            }
        }

        // Results are handled in list order. A Success puts the uploaded url in the result, which
        // is null if the response has no data, along with the action extra from the launching
        // intent, and then finishes.
        viewModel.fileResults.observe(this) { results ->
            results.forEach { result ->
                when (result) {
                    is UpdateResult.Success -> {
                        Log.d("上传成功", "onCreate: ${result}")
                        val intent = Intent().apply {
                            putExtra("url", result.data.data?.url)
                            putExtra("action", this@PreviewSingleImageActivity.intent.getStringExtra("action"))
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                        binding.tvUpload.isEnabled = true
                    }

                    is UpdateResult.Failure -> {
                        // The button is re-enabled and its label reset so that the upload can be
                        // tried again.
                        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show()
                        binding.tvUpload.isEnabled = true
                        if (type == 0) {
                            binding.tvUpload.text = "上传"
                        } else {
                            binding.tvUpload.text = "重新上传"
                        }
                    }
                }
            }
        }

        // Ignore repeated taps for 500 ms
        binding.tvUpload.setOnClickListener {
            // isClickable covers only the 500 ms debounce. isEnabled is set to false when an
            // upload starts and stays false until a result arrives.
            binding.tvUpload.isClickable = false

            if (type == 0) {
                if (imageUri != null) {
                    // If the URI is null or cannot be resolved to a file, a toast is shown and no
                    // upload starts. The button stays enabled in that case.
                    val file = FileUtils.getFileFromUri(this, imageUri.toUri())
                    if (file != null) {
                        binding.tvUpload.isEnabled = false
                        binding.tvUpload.text = "0%"
                        viewModel.updateFile(file)
                    } else {
                        Toast.makeText(this, "图片解析失败，请重新选择", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "图片格式错误，请重新选择", Toast.LENGTH_SHORT).show()
                }
            } else {
                // In the remote mode the tap opens the chooser and forwards the action extra. Its
                // answer is handled in resultLauncher.
                val intent =
                    Intent(this, ChooseSingleImageActivity::class.java).also { intent ->
                        intent.putExtra("action", getIntent().getStringExtra("action"))
                    }
                resultLauncher.launch(intent)
            }
            binding.tvUpload.postDelayed({ binding.tvUpload.isClickable = true }, 500L)
        }
    }
}
