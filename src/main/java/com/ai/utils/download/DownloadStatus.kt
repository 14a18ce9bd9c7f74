package com.ai.utils.download

import java.io.File

/** What a download reports to its listener: percent done, the finished file, or the failure. */
abstract class DownloadStatus {
    data class Progress(val value: Int) : DownloadStatus()
    data class Done(val file: File) : DownloadStatus()
    data class Error(val throwable: Throwable) : DownloadStatus()
}
