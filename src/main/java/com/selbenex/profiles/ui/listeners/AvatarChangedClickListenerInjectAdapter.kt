/*
 * Provides AvatarChangedClickListener by resolving the Resources binding in attach and passing it
 * to the constructor; there is no members-injection step.
 */
package com.selbenex.profiles.ui.listeners

import android.content.res.Resources
import dagger.internal.Binding
import dagger.internal.Linker

class `AvatarChangedClickListener$$InjectAdapter` : Binding<AvatarChangedClickListener>("com.selbenex.profiles.ui.listeners.AvatarChangedClickListener", "members/com.selbenex.profiles.ui.listeners.AvatarChangedClickListener", false, AvatarChangedClickListener::class.java) {
    private var resources: Binding<Resources>? = null

    override fun attach(linker: Linker) {
        resources = (linker.requestBinding("android.content.res.Resources", AvatarChangedClickListener::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
    }

    override fun get(): AvatarChangedClickListener {
        // Throws on !! if attach returned early without the Resources binding.
        return AvatarChangedClickListener(resources!!.get())
    }
}
