/*
 * Room row in table dead_letter holding one raw string; id 0 lets Room assign the key on insert,
 * and ts defaults to creation time.
 */
package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dead_letter")
data class DeadLetter(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val raw: String,
    val ts: Long = System.currentTimeMillis()
)
