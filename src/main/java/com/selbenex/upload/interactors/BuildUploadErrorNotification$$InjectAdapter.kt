/*
 * Supplies BuildUploadErrorNotification instances to a Dagger 1 style object graph. attach asks
 * the Linker for one binding per constructor dependency, keyed by type name, and the Context key
 * carries the Application name. get then resolves each binding and passes the values to the
 * constructor in declared order, so attach must run first.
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
 * [dagger.internal.Binding] for {@code BuildUploadErrorNotification}
 *
 * @see BuildUploadErrorNotification
 */
@Suppress("UNCHECKED_CAST")
class `BuildUploadErrorNotification$$InjectAdapter` :
        Binding<BuildUploadErrorNotification>("com.selbenex.upload.interactors.BuildUploadErrorNotification",
                "members/com.selbenex.upload.interactors.BuildUploadErrorNotification", false,
                BuildUploadErrorNotification::class.java) {

    /**
     * This field and logger are both requested under the same Logger key, so they resolve through
     * the same binding.
     */
    private var log: Binding<Logger>? = null
    private var images: Binding<Images>? = null
    private var userPreferences: Binding<UserPreferences>? = null
    private var resources: Binding<Resources>? = null
    private var context: Binding<Context>? = null
    private var display: Binding<Display>? = null
    private var logger: Binding<Logger>? = null

    /**
     * Stops at the first dependency for which the linker returns null, leaving that field and
     * every later field null.
     */
    override fun attach(linker: Linker) {
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        images = (linker.requestBinding("com.selbenex.common.utils.Images",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        userPreferences = (linker.requestBinding("com.selbenex.common.interfaces.UserPreferences",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
        resources = (linker.requestBinding("android.content.res.Resources",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
        // The key carries the Named Application qualifier, matching the constructor's annotated
        // Context parameter.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        display = (linker.requestBinding("com.selbenex.common.utils.Display",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<Display>
        logger = (linker.requestBinding("com.selbenex.common.interfaces.Logger",
                BuildUploadErrorNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
    }

    /**
     * Arguments follow the constructor's order, with log first and logger last; any field that
     * attach left null makes its !! throw NullPointerException.
     */
    override fun get(): BuildUploadErrorNotification {
        return BuildUploadErrorNotification(log!!.get(), images!!.get(), userPreferences!!.get(), resources!!.get(), context!!.get(), display!!.get(), logger!!.get())
    }

}
