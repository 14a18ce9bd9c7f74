/*
 * Lists the device's images newest first in a four-column grid once storage permission is granted,
 * querying MediaStore on the IO dispatcher. Tapping an image, or a successful camera shot, leads
 * to openPreview, which starts the preview screen through previewLauncher. Only an OK result from
 * there is passed back, with its data unchanged, before this screen closes. photoUri links the
 * camera callback, which records the file uri, to the TakePicture result that later opens it.
 */
package com.basic.dimoclub.ui.activity

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityChooseSingleImageBinding
import com.basic.dimoclub.adapter.LocalImageAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.utils.CameraHelper
import com.basic.dimoclub.utils.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks one image from the gallery or the camera and opens it in PreviewSingleImageActivity (type 0),
 * which uploads it; the preview's "url" and "action" are handed back to this screen's caller.
 */
class ChooseSingleImageActivity : BaseActivity<ActivityChooseSingleImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = ActivityChooseSingleImageBinding.inflate(inflater)

    /**
     * Set by CameraHelper's onPhotoTaken and read when the TakePicture result arrives, so it must
     * be set before that result comes in.
     */
    private var photoUri: Uri? = null

    /**
     * A cancelled preview leaves this screen open so the user can pick again.
     */
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        photoUri?.takeIf { success }?.let { openPreview(it) }
    }

    private fun openPreview(uri: Uri) {
        previewLauncher.launch(Intent(this, PreviewSingleImageActivity::class.java).apply {
            putExtra("imageUri", uri.toString())
            putExtra("type", 0)
            // Forwards this screen's own action extra, which may be null, so the preview can
            // return it.
            putExtra("action", intent.getStringExtra("action"))
        })
    }

    private fun queryLocalImages(): List<LocalMedia> {
        val images = mutableListOf<LocalMedia>()
        // From Android 10 the external volume is named explicitly; older versions use the fixed
        // external uri.
        val imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // Only the id column is read. Each row becomes a content uri made of the collection uri
        // plus the id. A null cursor leaves the list empty.
        contentResolver.query(imagePath, arrayOf(MediaStore.Images.Media._ID), null, null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                images.add(LocalMedia(ContentUris.withAppendedId(imagePath, cursor.getLong(idColumn)), false))
            }
        }
        return images
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appBar.apply {
            barTitle.text = "选择图片"
            barBackIv.setOnClickListener { finish() }
            barSetIv1.isVisible = false
            barSetIv2.isVisible = false
            clFilter.isVisible = false
        }
        val adapter = LocalImageAdapter { openPreview(it.uri) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        // The query runs only after permission is granted; without it the grid stays empty.
        PermissionHelper.requestStoragePermission(this) {
            lifecycleScope.launch {
                adapter.replaceData(withContext(Dispatchers.IO) { queryLocalImages() })
            }
        }
        binding.tvCamera.setOnClickListener {
            // CameraHelper receives the launcher so it can start the capture after its own
            // permission check; a denial does nothing.
            CameraHelper.requestCameraPermission(this, cameraLauncher, object : CameraHelper.CameraCallback {
                override fun onPhotoTaken(uri: Uri) {
                    photoUri = uri
                }

                override fun onPermissionDenied() {}
            })
        }
    }
}
