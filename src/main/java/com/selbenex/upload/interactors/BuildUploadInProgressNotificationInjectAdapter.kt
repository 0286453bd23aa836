/*
 * Supplies BuildUploadInProgressNotification instances to the dependency graph by resolving one
 * binding per constructor dependency. The linker calls attach first, which stores a binding handle
 * for each dependency in its field. get then asks each handle for its value and passes the values
 * to the constructor. get depends on attach having assigned every field.
 */
package com.selbenex.upload.interactors

import android.content.Context
import android.content.res.Resources

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.model.LookDraft
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * This is the InjectAdapter implementation to BuildUploadInProgressNotification for injecting the dependencies.
 */
class `BuildUploadInProgressNotification$$InjectAdapter` : Binding<BuildUploadInProgressNotification>("com.selbenex.upload.interactors.BuildUploadInProgressNotification", "members/com.selbenex.upload.interactors.BuildUploadInProgressNotification", false, BuildUploadInProgressNotification::class.java) {
    /**
     * Each field holds a binding handle rather than a resolved value, and attach assigns it.
     */
    private lateinit var log: Binding<Logger>
    private lateinit var context: Binding<Context>
    private lateinit var images: Binding<Images>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var repository: Binding<Repository<String, LookDraft>>
    private lateinit var resources: Binding<Resources>
    private lateinit var display: Binding<Display>

    override fun attach(linker: Linker) {
        // If requestBinding returns null, attach returns at once, so this field and every later
        // one stay unassigned, and get would then fail on the first of them.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        // The key carries the Named qualifier so that it matches the constructor's
        // @Named("Application") Context parameter.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        // The key spells out both type arguments, so only a binding for Repository<String,
        // LookDraft> satisfies it.
        repository = (linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<Repository<String, LookDraft>>
        userPreferences = (linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
        resources = (linker.requestBinding("android.content.res.Resources", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
        display = (linker.requestBinding("com.selbenex.common.utils.Display", BuildUploadInProgressNotification::class.java, javaClass.classLoader) ?: return) as Binding<Display>
    }

    override fun get(): BuildUploadInProgressNotification {
        // The arguments follow the constructor's parameter order, which puts repository before
        // userPreferences, unlike the field declarations above.
        return BuildUploadInProgressNotification(log.get(), context.get(), images.get(), repository.get(), userPreferences.get(), resources.get(), display.get())
    }
}
