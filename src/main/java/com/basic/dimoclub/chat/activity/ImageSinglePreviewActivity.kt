/*
 * Shows a single image, given by a path in the intent, full screen. start puts the path into the
 * intent, onCreate loads it through CoilImageLoader into binding.image, and a tap anywhere on the
 * root view closes the screen.
 */
package com.basic.dimoclub.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.CoilImageLoader
import app.binding.ActivityImageSinglePreviewBinding

class ImageSinglePreviewActivity : BaseActivity<ActivityImageSinglePreviewBinding>() {
    companion object {
        const val EXTRA_PHOTO_PATH = "photoPath"

        fun start(context: Context, photoPath: String?) {
            val intent = Intent(context, ImageSinglePreviewActivity::class.java).apply {
                this.putExtra(EXTRA_PHOTO_PATH, photoPath)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadImageFromIntent()
        initData()
        bindClickListeners()
    }

    private fun loadImageFromIntent() {
        // With no path extra, nothing is loaded and the image view stays empty.
        intent?.getStringExtra(EXTRA_PHOTO_PATH)?.let { photoPath ->
            CoilImageLoader.loadBitmap(binding.image.context, photoPath, 0f) { bitmap, _ ->
                binding.image.setImageBitmap(bitmap)
            }
        }
    }

    private fun initData() {
    }

    private fun bindClickListeners() {
        // The whole root is clickable, so a tap on the image or around it closes the screen.
        binding.root.setOnClickListener { onBackClick() }
    }


    private fun onBackClick() {
        finishAfterTransition()
    }


    override fun inflateBinding(inflater: LayoutInflater): ActivityImageSinglePreviewBinding {
        return ActivityImageSinglePreviewBinding.inflate(layoutInflater)
    }

}
