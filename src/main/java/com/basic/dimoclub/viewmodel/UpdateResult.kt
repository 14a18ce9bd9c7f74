/*
 * Models one file's outcome: Success carries the file and its BaseResponse<UpdateFile>; Failure
 * carries the file and a nullable error text.
 */
package com.basic.dimoclub.viewmodel

import com.basic.dimoclub.model.BaseResponse
import com.basic.dimoclub.model.UpdateFile
import java.io.File

sealed class UpdateResult {
    data class Success(val file: File, val data: BaseResponse<UpdateFile>) : UpdateResult() {
        // the screens read the two by these names
        val fileValue get() = file
        val dataValue get() = data
    }
    data class Failure(val file: File, val error: String?) : UpdateResult() {
        val fileValue get() = file
    }
}
