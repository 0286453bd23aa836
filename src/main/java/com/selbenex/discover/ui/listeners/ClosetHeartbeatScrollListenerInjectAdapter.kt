/*
 * Supplies the dependency-injection binding that builds ClosetHeartbeatScrollListener for a Dagger
 * linker. The linker first calls attach, which looks up the SessionPreferences binding and the
 * members binding of the OnScrollListenerAdapter supertype. get then constructs the listener from
 * the resolved preferences and passes it to injectMembers, which delegates to the supertype's
 * binding. Both binding fields are lateinit, so attach must run before get or injectMembers.
 */
package com.selbenex.discover.ui.listeners

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.listeners.OnScrollListenerAdapter

import dagger.internal.Binding
import dagger.internal.Linker

class `ClosetHeartbeatScrollListener$$InjectAdapter` : Binding<ClosetHeartbeatScrollListener>(
        "com.selbenex.discover.ui.listeners.ClosetHeartbeatScrollListener",
        "members/com.selbenex.discover.ui.listeners.ClosetHeartbeatScrollListener",
        false, ClosetHeartbeatScrollListener::class.java) {

    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var supertype: Binding<OnScrollListenerAdapter>

    override fun attach(linker: Linker) {
        sessionPreferences = linker.requestBinding(
                "com.selbenex.common.interfaces.SessionPreferences",
                ClosetHeartbeatScrollListener::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        supertype = (linker.requestBinding(
                "members/com.selbenex.common.ui.listeners.OnScrollListenerAdapter",
                ClosetHeartbeatScrollListener::class.java, javaClass.classLoader, false, true) ?: return) as Binding<OnScrollListenerAdapter>
    }

    override fun get(): ClosetHeartbeatScrollListener {
        val result = ClosetHeartbeatScrollListener(sessionPreferences.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(listener: ClosetHeartbeatScrollListener) {
        supertype.injectMembers(listener)
    }
}
