/*
 * Turns an image URL into a gallery save followed by a toast, or opens SaveImageDialog for a video
 * URL. saveImageFromUrl loads the bitmap through CoilImageLoader.loadBitmap with its default
 * radius and crossfade. Its asynchronous callback then either saves through MediaUtils.saveBitmap
 * or shows the failure toast.
 */
package com.basic.dimoclub.utils

import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.basic.dimoclub.R
import com.basic.dimoclub.dialog.SaveImageDialog

/**
 * 媒体保存助手类
 * 用于处理图片、视频保存到相册的通用逻辑
 *
 * 使用示例:
 * ```kotlin
 * // 保存图片到相册
 * MediaSaveHelper.saveImageFromUrl(activity, url)
 *
 * // 显示保存视频对话框
 * MediaSaveHelper.showSaveVideoDialog(activity, url)
 * ```
 *
 * 注意: activity 为 null 时不做任何处理
 */
object MediaSaveHelper {
    
    /**
     * 保存位图到相册
     */
    private fun saveBitmapToGallery(activity: FragmentActivity, it: Bitmap?, take: Boolean) {
        // With loadBitmap, take is false only when the load failed, and the bitmap is then null.
        // The success toast waits for the completion lambda of MediaUtils.saveBitmap.
        if (take && it != null) {
            MediaUtils.saveBitmap(activity, it) {
                showSaveSuccessToast(activity)
            }
        } else {
            ToastUtils.showToast(
                activity,
                activity.resources.getString(R.string.toast_save_image_to_gallery_fail),
            )
        }
    }

    /**
     * 显示保存成功的Toast提示
     */
    private fun showSaveSuccessToast(activity: FragmentActivity) {
        ToastUtils.showToast(
            activity,
            activity.resources.getString(R.string.toast_save_image_to_gallery_success),
        )
    }

    /**
     * 从URL保存图片到相册
     */
    fun saveImageFromUrl(activity: FragmentActivity?, url: String?) {
        if (activity == null) return
        // A null or empty url makes loadBitmap return without calling back, so neither toast
        // appears.
        CoilImageLoader.loadBitmap(activity, url) { it, take ->
            saveBitmapToGallery(activity, it, take)
        }
    }

    /**
     * 显示保存视频对话框
     */
    fun showSaveVideoDialog(activity: FragmentActivity?, url: String?) {
        if (activity == null) return
        val dialog = SaveImageDialog()
        val bundle = Bundle()
        // The URL travels in the dialog's arguments under the key "url"; a null url is stored as
        // it is.
        bundle.putSerializable("url", url)
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "SaveVideoDialog")
    }
}
