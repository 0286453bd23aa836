/*
 * Provides Dagger 1 members injection and construction for SaveLookFragment. attach resolves one
 * binding per injected field, keyed by the dependency's fully qualified class name, plus the
 * parent class's members binding. injectMembers fills the fragment's fields from those bindings
 * and then delegates to the parent so ChicBottomDialogFragment's own fields are set too. get
 * combines construction and injection, so attach has to run before injectMembers or get is used.
 */
package com.selbenex.save.ui.fragments

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.fragments.ChicBottomDialogFragment
import com.selbenex.common.utils.Display
import com.selbenex.presenters.save.SaveScreenPresenter
import com.selbenex.save.ui.views.SaveScreenView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The provide key is the class name and the members key adds the members/ prefix; the false marks
 * the binding as not a singleton.
 */
class `SaveLookFragment$$InjectAdapter` : Binding<SaveLookFragment>("com.selbenex.save.ui.fragments.SaveLookFragment", "members/com.selbenex.save.ui.fragments.SaveLookFragment",
	false, SaveLookFragment::class.java) {
	private lateinit var view: Binding<SaveScreenView>
	private lateinit var presenter: Binding<SaveScreenPresenter>
	private lateinit var sessionPreferences: Binding<SessionPreferences>
	private lateinit var userPreferences: Binding<UserPreferences>
	private lateinit var display: Binding<Display>
	private lateinit var supertype: Binding<ChicBottomDialogFragment>

	@Suppress("UNCHECKED_CAST")
	override fun attach(linker: Linker) {
		view = linker.requestBinding("com.selbenex.save.ui.views.SaveScreenView", SaveLookFragment::class.java, javaClass.classLoader) as Binding<SaveScreenView>
		presenter = (linker.requestBinding("com.selbenex.presenters.save.SaveScreenPresenter", SaveLookFragment::class.java, javaClass.classLoader) ?: return) as Binding<SaveScreenPresenter>
		sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", SaveLookFragment::class.java, javaClass.classLoader) as Binding<SessionPreferences>
		userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SaveLookFragment::class.java, javaClass.classLoader) as Binding<UserPreferences>
		display = (linker.requestBinding("com.selbenex.common.utils.Display", SaveLookFragment::class.java, javaClass.classLoader) ?: return) as Binding<Display>

		// The members/ key requests the parent class's field-injection binding rather than a
		// provider of ChicBottomDialogFragment.
		supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.ChicBottomDialogFragment", SaveLookFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicBottomDialogFragment>
	}

	override fun injectMembers(saveLookFragment: SaveLookFragment) {
		saveLookFragment.view = view.get()
		saveLookFragment.presenter = presenter.get()
		saveLookFragment.sessionPreferences = sessionPreferences.get()
		saveLookFragment.userPreferences = userPreferences.get()
		saveLookFragment.display = display.get()

		// Runs after this class's own fields are assigned, filling the fields declared on
		// ChicBottomDialogFragment.
		supertype.injectMembers(saveLookFragment)
	}

	override fun get(): SaveLookFragment {
		// Each call builds a fresh fragment with the no-argument constructor, so no arguments
		// Bundle is set on this path.
		val result = SaveLookFragment()
		injectMembers(result)
		return result
	}
}
