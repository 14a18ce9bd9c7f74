/*
 * Describes one file by its URL and type, with optional video cover details.
 */
package com.basic.dimoclub.body

data class PubFileItemReq(
    val coverImg: String?,//视频封面图片
    val duration: Long,//视频时长
    val fileType: Int,//# 文件类型
    var coverSize: String?,//封面图尺寸
    val fileUrl: String,//文件url
) {
    /**
     * Returns coverSize, or an empty string while it is null, and is recomputed on every read.
     */
    val coverSizeString: String
        get() = coverSize ?: ""
}
