/*
 * Dagger binding that builds BuildUploadCompletedNotification by hand. attach asks the Linker for
 * one binding per constructor parameter, keyed by type name, and get calls each of them to
 * construct the object. attach must complete before get, since the six fields are lateinit. The
 * binding is registered as not a singleton, and each get calls the constructor, so it returns a
 * new instance every time.
 */
package com.selbenex.upload.interactors

import android.content.Context
import android.content.res.Resources

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that provides [BuildUploadCompletedNotification] with its dependencies.
 */
class `BuildUploadCompletedNotification$$InjectAdapter` : Binding<BuildUploadCompletedNotification>(
        "com.selbenex.upload.interactors.BuildUploadCompletedNotification",
        "members/com.selbenex.upload.interactors.BuildUploadCompletedNotification",
        false,
        BuildUploadCompletedNotification::class.java
) {
    /**
     * Each field is set only in attach; reading one first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var log: Binding<Logger>
    private lateinit var images: Binding<Images>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var resources: Binding<Resources>
    private lateinit var context: Binding<Context>
    private lateinit var display: Binding<Display>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker?) {
        // A null linker throws here. A null result from any requestBinding returns early, leaving
        // that field and all later ones unset.
        log = (linker!!.requestBinding("com.selbenex.common.interfaces.Logger",
                BuildUploadCompletedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        images = (linker.requestBinding("com.selbenex.common.utils.Images",
                BuildUploadCompletedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        userPreferences = (linker.requestBinding("com.selbenex.common.interfaces.UserPreferences",
                BuildUploadCompletedNotification::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
        resources = (linker.requestBinding("android.content.res.Resources",
                BuildUploadCompletedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
        // The key carries the Named qualifier so it matches the constructor's
        // @Named("Application") context rather than another Context binding.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context",
                BuildUploadCompletedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        display = (linker.requestBinding("com.selbenex.common.utils.Display",
                BuildUploadCompletedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Display>
    }

    /**
     * Arguments are passed in constructor order, so the binding keys and this call must change
     * together with the constructor.
     */
    override fun get(): BuildUploadCompletedNotification {
        return BuildUploadCompletedNotification(log.get(),
                images.get(), userPreferences.get(), 
                resources.get(), context.get(), display.get())
    }
}
