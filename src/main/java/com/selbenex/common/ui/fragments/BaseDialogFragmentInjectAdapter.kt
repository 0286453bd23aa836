/*
 * Links one Dagger binding for each injected field of BaseDialogFragment, plus the members binding
 * of DialogFragment. attach has to run before injectMembers, because the lateinit binding fields
 * are only set there. injectMembers copies a value from each binding into the matching fragment
 * field, then passes the fragment to the supertype binding so DialogFragment's own members are
 * injected too.
 */
package com.selbenex.common.ui.fragments

import androidx.fragment.app.DialogFragment

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.LeakWatcher

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding used to inject fields into a [BaseDialogFragment] instance.
 */
class `BaseDialogFragment$$InjectAdapter` : Binding<BaseDialogFragment>(null, "members/com.selbenex.common.ui.fragments.BaseDialogFragment", false, BaseDialogFragment::class.java) {
    private lateinit var watcher: Binding<LeakWatcher>
    private lateinit var toolbarPresenter: Binding<ToolbarPresenter>
    private lateinit var tabBarController: Binding<TabBarController>
    private lateinit var logger: Binding<Logger>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var statusBarController: Binding<StatusBarController>
    private lateinit var supertype: Binding<DialogFragment>

    override fun attach(linker: Linker) {
        // If the linker returns null, attach returns early and every binding field after this one
        // stays unset.
        watcher = (linker.requestBinding("com.selbenex.common.utils.LeakWatcher", BaseDialogFragment::class.java, javaClass.classLoader) ?: return) as Binding<LeakWatcher>
        toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", BaseDialogFragment::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
        tabBarController = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", BaseDialogFragment::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", BaseDialogFragment::class.java, javaClass.classLoader) as Binding<Logger>
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", BaseDialogFragment::class.java, javaClass.classLoader) as Binding<Analytics>
        statusBarController = linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", BaseDialogFragment::class.java, javaClass.classLoader) as Binding<StatusBarController>
        // The "members/" key asks for the binding that injects DialogFragment's own fields rather
        // than one that supplies an instance.
        supertype = (linker.requestBinding("members/androidx.fragment.app.DialogFragment", BaseDialogFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<DialogFragment>
    }

    override fun injectMembers(fragment: BaseDialogFragment) {
        // Each get() pulls an instance from the binding linked in attach.
        fragment.watcher = watcher.get()
        fragment.toolbarPresenter = toolbarPresenter.get()
        fragment.tabBarController = tabBarController.get()
        fragment.logger = logger.get()
        fragment.analytics = analytics.get()
        fragment.statusBarController = statusBarController.get()
        // The supertype runs last, after all of this class's fields have been assigned.
        supertype.injectMembers(fragment)
    }
}
