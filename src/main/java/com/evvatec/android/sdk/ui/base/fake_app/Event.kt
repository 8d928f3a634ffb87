/*
 * Wraps a value so LiveData observers use it once: getContentIfNotHandled returns it on the first
 * call and null afterwards, and Event.Observer hands only unconsumed content to its handler.
 */
package com.evvatec.android.sdk.ui.base.fake_app

internal class Event<out T>(private val content: T) {

    class Observer<T>(private val handle: (T) -> Unit) : androidx.lifecycle.Observer<Event<T>> {
        override fun onChanged(event: Event<T>?) {
            event?.getContentIfNotHandled()?.let(handle)
        }
    }

    private var isHandled = false

    fun getContentIfNotHandled(): T? {
        return synchronized(this) {
            if (isHandled) {
                null
            } else {
                isHandled = true
                content
            }
        }
    }

    fun isHandled() = isHandled

    /**
     * Returns the content without marking it handled.
     */
    fun peekContent(): T = synchronized(this) {
        content
    }
}
