/*
 * Keeps one StickyChannel per key in a shared map, created on first request. Later requests with
 * the same key return that same instance, cast to the asked type. Each channel is a
 * MutableLiveData, so a new observer receives the latest value. post and send both use postValue,
 * so either may be called off the main thread.
 */
package com.basic.dimoclub.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Named channels shared across screens. A channel keeps its last value, so an observer that starts
 * later still receives it (sticky). Untyped channels carry Boolean refresh flags.
 */
object StickyLiveDataBus {

    private val channels = HashMap<String, StickyChannel<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getChannel(key: String): StickyChannel<T> =
        channels.getOrPut(key) { StickyChannel<T>() } as StickyChannel<T>

    @JvmName("getFlagChannel")
    fun getChannel(key: String): StickyChannel<Boolean> = getChannel<Boolean>(key)

    fun get(key: String): StickyChannel<Boolean> = getChannel<Boolean>(key)

    class StickyChannel<T> : MutableLiveData<T>() {

        fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

        fun post(value: T) = postValue(value)

        fun send(value: T) = postValue(value)
    }
}
