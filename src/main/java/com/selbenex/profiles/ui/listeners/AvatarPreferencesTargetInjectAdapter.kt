/*
 * Binding through which the injection graph supplies AvatarPreferencesTarget under both its
 * provide key and its members key.
 */
package com.selbenex.profiles.ui.listeners

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Only constructor injection, with no dependencies; each get() builds a new target.
 */
class `AvatarPreferencesTarget$$InjectAdapter` : Binding<AvatarPreferencesTarget>("com.selbenex.profiles.ui.listeners.AvatarPreferencesTarget", "members/com.selbenex.profiles.ui.listeners.AvatarPreferencesTarget", false, AvatarPreferencesTarget::class.java) {

    /**
     * Left empty because the constructor takes no arguments, so no other binding is requested.
     */
    override fun attach(linker: Linker) {
    }

    override fun get(): AvatarPreferencesTarget {
        return AvatarPreferencesTarget()
    }
}
