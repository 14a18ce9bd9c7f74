/*
 * Models one file's outcome: Success pairs the file with its BaseResponse<ChunkFile>, Failure
 * pairs it with a nullable error text, so both identify their file.
 */
package com.basic.dimoclub.viewmodel

import com.basic.dimoclub.model.BaseResponse
import com.basic.dimoclub.model.ChunkFile
import java.io.File

sealed class ChunkResult {
    data class Success(val file: File, val data: BaseResponse<ChunkFile>) : ChunkResult() {
        // the screens read the two by these names
        val fileValue get() = file
        val dataValue get() = data
    }
    data class Failure(val file: File, val error: String?) : ChunkResult() {
        val fileValue get() = file
    }
}
