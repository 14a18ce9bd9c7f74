/*
 * Fetches the menu list from a Repository in viewModelScope and passes the payload to the caller's
 * callback when the code is 200; any other code shows the response message as a toast.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.Children
import com.basic.dimoclub.model.MenuList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class ServiceDeskViewModel(application: Application) : AndroidViewModel(application) {
    var data: List<Children>? = null

    fun requestMenuList(l: (menuList: MenuList) -> Unit) {
        viewModelScope.launch {
            // Any exception, including a null payload failing the !!, is caught here and dropped,
            // so neither the callback nor a toast runs.
            kotlin.runCatching {
                val it = repository.loadMenus()
                if (it.code == 200) {
                    l.invoke(it.data!!)
                } else {
                    Toast.makeText(
                        getApplication(),
                        it.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private val repository = Repository()
}
