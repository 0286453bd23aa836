/*
 * Provides LogoutListener through its no-argument constructor; it needs no attach step or members
 * injection.
 */
package com.selbenex.profiles.ui.listeners

import dagger.internal.Binding

class `LogoutListener$$InjectAdapter` : Binding<LogoutListener>("com.selbenex.profiles.ui.listeners.LogoutListener", "members/com.selbenex.profiles.ui.listeners.LogoutListener", false, LogoutListener::class.java) {

    override fun get(): LogoutListener {
        return LogoutListener()
    }

}
