/*
 * Runs batches of uploads through the repository in parallel on IO threads and posts one result
 * list per batch once every upload in it has finished. Repository progress callbacks are moved
 * onto the main thread, which updates a shared file-to-percent map and publishes a copy of it.
 * After the repository call returns, each upload sets its entry to 100, even when the response
 * code is not 200. Exceptions become Failure results instead of cancelling the batch.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.BaseResponse
import com.basic.dimoclub.model.ChunkFile
import com.basic.dimoclub.net.Repository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadViewModel : ViewModel() {

    private val repository = Repository()

    private val _fileResults = MutableLiveData<List<UpdateResult>>()
    val fileResults: LiveData<List<UpdateResult>> = _fileResults

    private val _videoResults = MutableLiveData<List<ChunkResult>>()
    val videoResults: LiveData<List<ChunkResult>> = _videoResults

    private val _progress = MutableLiveData<Map<File, Int>>()
    val progress: LiveData<Map<File, Int>> = _progress

    /**
     * Only main-thread coroutines write to this map, so parallel IO uploads never race on it.
     * Entries are never removed, so files from earlier batches stay in later snapshots.
     */
    private val progressByFile = mutableMapOf<File, Int>()

    fun updateFile(file: File) {
        updateFiles(listOf(file))
    }

    fun updateFiles(files: List<File>) {
        viewModelScope.launch {
            val results = coroutineScope {
                // awaitAll keeps input order, so results[i] belongs to files[i]. Because
                // uploadFile catches exceptions, one failed upload does not cancel the others. An
                // empty list posts an empty result.
                files.map { file -> async(Dispatchers.IO) { uploadFile(this, file) } }.awaitAll()
            }
            _fileResults.postValue(results)
        }
    }

    fun uploadVideoFile(file: File) {
        uploadVideoFiles(listOf(file))
    }

    fun uploadVideoFiles(files: List<File>) {
        viewModelScope.launch {
            val results = coroutineScope {
                files.map { file -> async(Dispatchers.IO) { uploadVideo(this, file) } }.awaitAll()
            }
            _videoResults.postValue(results)
        }
    }

    private suspend fun uploadFile(scope: CoroutineScope, file: File): UpdateResult {
        return try {
            val resp = repository.uploadFileWithProgress(file) { percent ->
                launchProgressUpdate(scope, file, percent)
            }

            // make sure progress hits 100
            withContext(Dispatchers.Main) {
                progressByFile[file] = 100
                // toMap hands observers a snapshot rather than the map that later updates will
                // change.
                _progress.value = progressByFile.toMap()
            }

            // Only code 200 counts as Success; any other code yields Failure carrying the server's
            // msg.
            if (resp.code == 200) {
                UpdateResult.Success(file, resp)
            } else {
                UpdateResult.Failure(file, resp.msg)
            }
        } catch (e: Exception) {
            UpdateResult.Failure(file, e.message)
        }
    }

    private suspend fun uploadVideo(scope: CoroutineScope, file: File): ChunkResult {
        return try {
            val resp: BaseResponse<ChunkFile> = repository.uploadChunkedVideo(file) { percent ->
                launchProgressUpdate(scope, file, percent)
            }

            withContext(Dispatchers.Main) {
                progressByFile[file] = 100
                _progress.value = progressByFile.toMap()
            }
            if (resp.code == 200) {
                ChunkResult.Success(file, resp)
            } else {
                ChunkResult.Failure(file, resp.msg)
            }
        } catch (e: Exception) {
            ChunkResult.Failure(file, e.message)
        }
    }

    private fun launchProgressUpdate(scope: CoroutineScope, file: File, percent: Int) {
        // The launched update is a child of the async's scope, so the batch's coroutineScope waits
        // for pending progress updates before it posts results.
        scope.launch(Dispatchers.Main) {
            progressByFile[file] = percent
            _progress.value = progressByFile.toMap()
        }
    }
}
