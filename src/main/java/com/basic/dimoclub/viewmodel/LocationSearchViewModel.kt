package com.basic.dimoclub.viewmodel

import androidx.lifecycle.ViewModel
import com.basic.dimoclub.db.LocationSearchHistoryDatabase

/**
 * State of the nearby map's lower list (users, search history or place search) and the search
 * history kept in [database].
 */
class LocationSearchViewModel(private val database: LocationSearchHistoryDatabase) : ViewModel() {

    enum class ListStatus { USER, HISTORY, SEARCH }
}
