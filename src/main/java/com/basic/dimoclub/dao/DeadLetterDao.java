/*
 * Room DAO with a single suspending insert for DeadLetter rows; no conflict strategy is set, so
 * Room's default aborts on a clashing key.
 */
package com.basic.dimoclub.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.basic.dimoclub.model.DeadLetter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface DeadLetterDao {
    @Insert
    @Nullable
    Object insertDeadLetter(@NotNull DeadLetter deadLetter, @NotNull Continuation<? super Unit> continuation);
}
