/*
 * Room DAO that writes DeadLetter rows to the dead_letter table through one insert adapter, each
 * write being a suspending, transactional call.
 */
package com.basic.dimoclub.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.basic.dimoclub.model.DeadLetter

import kotlin.reflect.KClass

class DeadLetterDaoImpl(private val database: RoomDatabase) : DeadLetterDao {

    private val insertionAdapterOfDeadLetter: EntityInsertAdapter<DeadLetter> = DeadLetterInsertAdapter()

    override suspend fun insertDeadLetter(letter: DeadLetter) {
        // The arguments false and true make this a write inside a transaction; a conflicting row
        // aborts the INSERT, and the exception reaches the caller.
        performSuspending(
            this@DeadLetterDaoImpl.database,
            false,
            true,
        ) { _connection ->
            this@DeadLetterDaoImpl.insertionAdapterOfDeadLetter.insert(_connection, letter)
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
