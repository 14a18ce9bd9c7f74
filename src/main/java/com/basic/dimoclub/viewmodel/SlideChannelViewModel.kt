/*
 * Loads the organization list and checks one organization by id, each through this ViewModel's own
 * Repository in viewModelScope. Both requests follow one path: a 200 code sends the payload to the
 * caller's callback, and any other code shows the response message as a short toast.
 */
package com.basic.dimoclub.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.basic.dimoclub.model.CheckOrganization
import com.basic.dimoclub.model.OrganizationList
import com.basic.dimoclub.net.Repository
import kotlinx.coroutines.launch

class SlideChannelViewModel(application: Application) : AndroidViewModel(application) {

    fun requestOrganizationList(l: (organizationList: OrganizationList) -> Unit) {
        viewModelScope.launch {
            // runCatching swallows any exception from the request, from !! on a null payload or
            // from the callback itself, so the caller gets no result and no message.
            kotlin.runCatching {
                val it = repository.loadOrganizations()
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

    fun requestCheckOrganization(
        organizationId: Long,
        l: (checkOrganization: CheckOrganization) -> Unit
    ) {
        viewModelScope.launch {
            kotlin.runCatching {
                val it = repository.checkOrganization(organizationId)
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

    /**
     * Created when the ViewModel is built, so it exists before either request method can be
     * called.
     */
    private val repository = Repository()
}
