/*
 * Holds nullable upload fields plus required width, height and an uploaded list of integers.
 */
package com.basic.dimoclub.model

data class ChunkFile(
    val skipUpload: Boolean?,
    val coverImg: String?,
    val uploadId: String?,
    val width: Int,
    val height: Int,
    val uploaded: List<Int>,
    val url: String?
)
