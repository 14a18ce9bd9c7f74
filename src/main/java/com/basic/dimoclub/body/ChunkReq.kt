/*
 * Immutable value holder for one chunk's metadata; uploadId is the only nullable field.
 */
package com.basic.dimoclub.body

data class ChunkReq(
    val chunkNumber: Int,
    val chunkSize: Long,
    val currentChunkSize: Long,
    val dir: String,
    val filename: String,
    val identifier: String,
    val totalChunks: Int,
    val uploadId: String?
)
