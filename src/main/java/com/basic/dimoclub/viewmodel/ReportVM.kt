/*
 * Sends report text to the repository; code 200 runs callback l, and any other code shows the
 * server message in a short Toast.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ReportVM(application: Application) :AndroidViewModel(application){
    private val repository = Repository()
    fun requestReport(text: String, l: () -> Unit) {
        viewModelScope.launch {
            // runCatching discards exceptions, so a failed request neither calls l nor shows a
            // Toast.
            runCatching {
                val response = repository.reportContent(text)
                if (response.code == 200) l()
                else Toast.makeText(getApplication(), response.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
