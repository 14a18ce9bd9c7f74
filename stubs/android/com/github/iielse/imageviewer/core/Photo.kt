// Stand-in for iielse ImageViewer (not served by any registry): one item of the viewer - a photo, a large
// (subsampled) photo or a video, told apart by itemType (ItemType).
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long
    fun itemType(): Int
}

object ItemType {
    const val PHOTO = 1
    const val SUBSAMPLING = 2
    const val VIDEO = 3
}
