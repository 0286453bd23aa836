/*
 * Links OnboardingQuestionFragment into a Dagger object graph. attach asks the linker for bindings
 * of the three injected types and for BaseFragment's members binding. injectMembers copies an
 * instance from each binding into the matching fragment field and then hands the fragment to the
 * supertype binding. get builds a new fragment and injects it, so attach must run before get or
 * injectMembers.
 */
package com.selbenex.onboarding.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView
import com.selbenex.presenters.SelectablePresenter
import dagger.internal.Binding
import dagger.internal.Linker
import kotlin.properties.Delegates

@Suppress("UNCHECKED_CAST")
class `OnboardingQuestionFragment$$InjectAdapter` : Binding<OnboardingQuestionFragment>(
        "com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment",
        "members/com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment", false,
        OnboardingQuestionFragment::class.java) {
    /**
     * Delegates.notNull throws IllegalStateException if one of these is read before attach assigns
     * it.
     */
    private var presenter: Binding<SelectablePresenter> by Delegates.notNull()
    private var screenView: Binding<OnboardingQuestionScreenView> by Delegates.notNull()
    private var sessionPreferences: Binding<SessionPreferences> by Delegates.notNull()
    private var supertype: Binding<BaseFragment> by Delegates.notNull()

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding(
                "com.selbenex.presenters.SelectablePresenter",
                OnboardingQuestionFragment::class.java, javaClass.classLoader) as Binding<SelectablePresenter>
        screenView = linker.requestBinding(
                "com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView",
                OnboardingQuestionFragment::class.java, javaClass.classLoader) as Binding<OnboardingQuestionScreenView>
        sessionPreferences = linker.requestBinding(
                "com.selbenex.common.interfaces.SessionPreferences",
                OnboardingQuestionFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>

        // The members/ key asks for BaseFragment's field injection rather than for a provider; if
        // the linker returns null, attach returns without assigning supertype.
        supertype = (linker.requestBinding(
                "members/com.selbenex.common.ui.fragments.BaseFragment",
                OnboardingQuestionFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get() = OnboardingQuestionFragment().also { injectMembers(it) }

    /**
     * This fragment's own fields are set first, and BaseFragment's members are injected last.
     */
    override fun injectMembers(fragment: OnboardingQuestionFragment) {
        fragment.presenter = presenter.get()
        fragment.view = screenView.get()
        fragment.sessionPreferences = sessionPreferences.get()
        supertype.injectMembers(fragment)
    }
}
