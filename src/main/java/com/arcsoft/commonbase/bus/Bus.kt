/*
 * Typed wrapper over LiveEventBus. Each call looks up the channel's Observable by name and by the
 * reified class of T, then either posts to it or registers an observer. Senders and receivers must
 * use the same channel string and the same type.
 */
package com.arcsoft.commonbase.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object Bus{

    inline fun <reified T> with(channel: String): Observable<T> = LiveEventBus.get(channel, T::class.java)

    /**
     * Alias of post. T is the argument's static type unless it is given explicitly.
     */
    inline fun <reified T> send(channel: String, value: T) = post(channel, value)

    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    inline fun <reified T> observe(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).observe(owner, observer)
    }


    inline fun <reified T> observeForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }


    /**
     * The sticky variants also deliver the last value posted before registration. The Forever
     * variants take no lifecycle owner.
     */
    inline fun <reified T> observeSticky(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).observeSticky(owner, observer)
    }

    inline fun <reified T> observeStickyForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }
}
