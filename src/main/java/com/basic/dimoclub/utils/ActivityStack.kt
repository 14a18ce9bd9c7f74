/*
 * Keeps an in-memory list of activities in the order they were added, so the newest is last.
 * Callers must add and remove entries themselves, because nothing here watches lifecycles. A
 * duplicate add is ignored.
 */
package com.basic.dimoclub.utils

import androidx.appcompat.app.AppCompatActivity

object ActivityStack {
    private val activities: MutableList<AppCompatActivity> = mutableListOf()

    fun getTopActivity(): AppCompatActivity? {
        return activities.lastOrNull()
    }

    /**
     * Walks from the end so that finishing or destroyed activities still in the list are skipped,
     * returning the newest live one or null.
     */
    fun getTopAliveActivity(): AppCompatActivity? {
        for (i in activities.indices.reversed()) {
            val activity = activities[i]
            if (!activity.isFinishing && !activity.isDestroyed) {
                return activity
            }
        }
        return null
    }

    fun addActivity(activity: AppCompatActivity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    fun removeActivity(activity: AppCompatActivity) {
        activities.remove(activity)
    }
}
