/*
 * Keeps the nearby map screen's list mode and user data. A StateFlow says whether the lower list
 * shows users, history or search results. Network calls through Repository fill locationUser, and
 * the database's history DAO stores and reads search places. Failed or non-200 requests are
 * swallowed and leave the last users in place, so getLocationUser may return older data after an
 * error.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.basic.dimoclub.App
import com.basic.dimoclub.db.LocationSearchHistoryDatabase
import com.basic.dimoclub.model.LocationItemUser
import com.basic.dimoclub.model.LocationUser
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.utils.LocationHelper
import entity.LocationHistory
import entity.LocationSearchHistoryEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the nearby map's lower list (users, search history or place search) and the search
 * history kept in [database].
 */
class LocationSearchViewModel(private val database: LocationSearchHistoryDatabase) : ViewModel() {

    enum class ListStatus { USER, HISTORY, SEARCH }

    private val repository = Repository()
    /**
     * Starts in USER mode.
     */
    private val listStatus = MutableStateFlow(ListStatus.USER)
    /**
     * Null until a request answers with code 200; only such answers overwrite it.
     */
    private var locationUser: LocationUser? = null

    /**
     * The users the list shows now, kept so the list is refilled only when they change.
     */
    var userList: List<LocationItemUser> = emptyList()

    val isUserStatus: Boolean get() = listStatus.value == ListStatus.USER
    val isSearchStatus: Boolean get() = listStatus.value == ListStatus.SEARCH

    /**
     * A state flow: setting the status it already has tells nobody.
     */
    fun listStatusFlow(): StateFlow<ListStatus> = listStatus

    fun updateListStatus(status: ListStatus) {
        listStatus.value = status
    }

    /**
     * The users from the last answer with code 200, with the range they were picked in.
     */
    fun getLocationUser(): LocationUser? = locationUser

    /**
     * Launched in viewModelScope and not awaited, so callers learn nothing of completion and must
     * read getLocationUser later.
     */
    fun loadLocationUsers() {
        viewModelScope.launch {
            try {
                repository.loadLocationUser().let { if (it.code == 200) locationUser = it.data }
            } catch (e: Throwable) {
                // 请求异常被忽略，保留上次的用户
            }
        }
    }

    /**
     * Returns once the users around [latLng] are in (or the request failed).
     */
    suspend fun fetchUsersAt(latLng: LatLng?) {
        // A null position returns at once without a request, keeping the last users.
        latLng ?: return
        try {
            // A non-200 answer is ignored just like an exception.
            repository.loadLocationByCoords(latLng.latitude, latLng.longitude).let { if (it.code == 200) locationUser = it.data }
        } catch (e: Throwable) {
            // 请求异常被忽略，保留上次的用户
        }
    }

    /**
     * Reports the last cached fix with the address, invisible as the token store keeps it.
     */
    fun updateMyLocation(address: String) {
        viewModelScope.launch {
            try {
                // The coordinates are LocationHelper's values at call time; the address text is
                // sent alongside, not used to derive them.
                repository.reportLocation(address, LocationHelper.latitude, LocationHelper.longitude, App.tokenManager.getLocateInvisible())
            } catch (e: Throwable) {
                // 请求异常被忽略，下次定位再报
            }
        }
    }

    fun addHistory(history: LocationSearchHistoryEntity) {
        // Launched without being awaited, so callers get no signal when the place is stored.
        viewModelScope.launch { database.getHistoryDao().insertLocationSearch(history) }
    }

    /**
     * Hands the stored places, newest first, to [onHistory] on the main thread.
     */
    fun observeHistory(onHistory: (List<LocationHistory>) -> Unit) {
        viewModelScope.launch {
            // A null result becomes an empty list, and each entity is copied into a
            // LocationHistory with its name, time and coordinates.
            onHistory(database.getHistoryDao().getLocationSearchHistory().orEmpty().map {
                LocationHistory(it.name, it.time, it.latitude, it.longitude)
            })
        }
    }
}
