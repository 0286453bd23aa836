/*
 * Lets a Dagger 1 linker build BuildAlbumNotification. attach looks up one binding per constructor
 * parameter by key string, plus a members binding for NotificationUseCase. get then constructs the
 * instance from those bindings and passes it to the supertype binding for member injection. attach
 * must run before get or injectMembers, since both dereference the fields with !!.
 */
package com.selbenex.push.usecases

import android.content.Context

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.Album
import com.selbenex.model.User
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The unchecked casts narrow the untyped results of requestBinding to typed bindings. The
 * constructor arguments give the provide key, the members key, non-singleton scope and the class.
 */
@Suppress("UNCHECKED_CAST")
class `BuildAlbumNotification$$InjectAdapter` : Binding<BuildAlbumNotification>("com.selbenex.push.usecases.BuildAlbumNotification", "members/com.selbenex.push.usecases.BuildAlbumNotification", false, BuildAlbumNotification::class.java) {
    /**
     * Each field is null until attach assigns it, and get and injectMembers assume all are set.
     */
    private var log: Binding<Logger>? = null
    private var context: Binding<Context>? = null
    private var images: Binding<Images>? = null
    private var albumRepository: Binding<Repository<String, Album>>? = null
    private var userRepository: Binding<Repository<String, User>>? = null
    private var display: Binding<Display>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var supertype: Binding<NotificationUseCase>? = null

    override fun attach(linker: Linker) {
        // If the linker returns null for a key, the early return leaves this field and all later
        // ones unset.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        // The key strings must match the providers' keys exactly, qualifier text included. Both
        // repositories share the Notifications name and differ only in type argument.
        albumRepository = (linker.requestBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<Repository<String, Album>>
        userRepository = (linker.requestBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<Repository<String, User>>
        display = (linker.requestBinding("com.selbenex.common.utils.Display", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<Display>
        sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", BuildAlbumNotification::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
        // This is a members binding, not a provide binding, used only to inject the fields that
        // NotificationUseCase declares.
        supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildAlbumNotification::class.java, javaClass.classLoader, false, true) ?: return) as Binding<NotificationUseCase>
    }

    override fun get(): BuildAlbumNotification {
        // Constructor arguments come in declaration order from the attached bindings, and member
        // injection runs only after construction.
        val result = BuildAlbumNotification(log!!.get(), context!!.get(), images!!.get(), albumRepository!!.get(), userRepository!!.get(), display!!.get(), sessionPreferences!!.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(member: BuildAlbumNotification?) {
        // Injection is delegated wholly to the supertype, so BuildAlbumNotification adds no
        // injected members of its own.
        supertype!!.injectMembers(member)
    }
}
