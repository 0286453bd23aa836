/*
 * Resolves the presenter's seven dependencies through the linker in attach, then constructs a
 * ToolbarPresenter from their values in get. attach must run first, because it is the only place
 * the lateinit binding fields are assigned.
 */
package com.selbenex.common.ui.presenters

import android.content.res.Resources
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.Build
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that builds a singleton ToolbarPresenter from its seven constructor dependencies.
 */
class `ToolbarPresenter$$InjectAdapter` : Binding<ToolbarPresenter>("com.selbenex.common.ui.presenters.ToolbarPresenter", "members/com.selbenex.common.ui.presenters.ToolbarPresenter", true, ToolbarPresenter::class.java) {
    /**
     * Each field holds a binding, not a value; reading one before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resources: Binding<Resources>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var statusBarController: Binding<StatusBarController>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var logger: Binding<Logger>
    private lateinit var build: Binding<Build>

    override fun attach(linker: Linker) {
        // Each request is keyed by the dependency's fully qualified type name, with
        // ToolbarPresenter as the requesting class.
        resources = linker.requestBinding("android.content.res.Resources", ToolbarPresenter::class.java, javaClass.classLoader) as Binding<Resources>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ToolbarPresenter::class.java, javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", ToolbarPresenter::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        statusBarController = linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", ToolbarPresenter::class.java, javaClass.classLoader) as Binding<StatusBarController>
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ToolbarPresenter::class.java, javaClass.classLoader) as Binding<Analytics>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", ToolbarPresenter::class.java, javaClass.classLoader) as Binding<Logger>
        // A null result for Build ends attach here and leaves build unassigned.
        build = (linker.requestBinding("com.selbenex.common.utils.Build", ToolbarPresenter::class.java, javaClass.classLoader) ?: return) as Binding<Build>
    }

    override fun get(): ToolbarPresenter {
        // The arguments follow the constructor's parameter order; Kotlin accepts any two
        // same-typed ones swapped.
        return ToolbarPresenter(resources.get(), userPreferences.get(), sessionPreferences.get(),
            statusBarController.get(), analytics.get(), logger.get(), build.get())
    }
}
