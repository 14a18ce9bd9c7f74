/*
 * Opens the media picker limited to one image and passes the first result's real path to onPicked
 * as a File; onPicked is not called when no media or no path comes back.
 */
package com.basic.dimoclub.utils

import androidx.fragment.app.FragmentActivity
import java.io.File

/** Lets the user pick one image from the gallery and hands it over as a file. */
class ImagePickerUtil(private val activity: FragmentActivity, private val onPicked: (File) -> Unit) {

    fun requestPickImage() {
        MediaUtils.pickImages(activity, 1) { medias ->
            medias.firstOrNull()?.realPath?.let { onPicked(File(it)) }
        }
    }
}
