/*
 * Supplies NotificationsFragment instances to Dagger's runtime graph by hand. attach asks the
 * Linker for one binding per dependency. get and injectMembers then read a value from each binding
 * into the fragment's fields. Both dereference the stored bindings with !!, so attach must have
 * completed before either runs. BaseFragment's own fields are filled last, through the supertype
 * members binding.
 */
package com.selbenex.notifications.ui.fragments

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.notifications.ui.views.NotificationsScreenView
import com.selbenex.presenters.notifications.NotificationsScreenPresenter
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `NotificationsFragment$$InjectAdapter` : Binding<NotificationsFragment>("com.selbenex.notifications.ui.fragments.NotificationsFragment", "members/com.selbenex.notifications.ui.fragments.NotificationsFragment", false, NotificationsFragment::class.java) {
    /**
     * Each binding stays null until attach stores it; injectMembers throws a NullPointerException
     * on any that is still null.
     */
    private var presenter: Binding<NotificationsScreenPresenter>? = null
    private var view: Binding<NotificationsScreenView>? = null
    private var sessionBus: Binding<Bus>? = null
    private var features: Binding<Features>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        // A null result from requestBinding ends attach at once, so this field and every later
        // binding field keep their earlier value.
        presenter = (linker.requestBinding("com.selbenex.presenters.notifications.NotificationsScreenPresenter", NotificationsFragment::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsScreenPresenter>
        view = (linker.requestBinding("com.selbenex.notifications.ui.views.NotificationsScreenView", NotificationsFragment::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsScreenView>
        // The key carries the Named qualifier, so only the Bus bound under the name "Style
        // sessions" matches it, not an unqualified Bus.
        sessionBus = (linker.requestBinding("@javax.inject.Named(value=Style sessions)/com.selbenex.common.interfaces.Bus", NotificationsFragment::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
        features = (linker.requestBinding("com.selbenex.common.interfaces.Features", NotificationsFragment::class.java, javaClass.classLoader) ?: return) as Binding<Features>
        sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", NotificationsFragment::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
        // The members key asks for the binding that injects BaseFragment's fields into an existing
        // object, not for one that creates a BaseFragment.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", NotificationsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): NotificationsFragment {
        // The fragment is constructed first and injected afterwards, so its constructor cannot see
        // any injected field.
        val result = NotificationsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: NotificationsFragment) {
        // get() on each dependency binding runs once per injection, so how each binding is
        // provided decides whether fragments share an instance.
        `object`.presenter = presenter!!.get()
        `object`.view = view!!.get()
        `object`.sessionBus = sessionBus!!.get()
        `object`.features = features!!.get()
        `object`.sessionPreferences = sessionPreferences!!.get()
        // Runs after the subclass fields are set, so BaseFragment's fields are filled last.
        supertype!!.injectMembers(`object`)
    }
}
