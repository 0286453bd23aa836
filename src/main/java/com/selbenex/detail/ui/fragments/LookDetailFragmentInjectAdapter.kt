/*
 * Dagger binding for LookDetailFragment. attach asks the linker for bindings of the presenter, the
 * screen view, the user preferences and the members injector of BaseFragment. get builds a
 * fragment with its no-argument constructor and fills it through injectMembers. attach has to run
 * before get or injectMembers, since both read the bindings it stores.
 */
package com.selbenex.detail.ui.fragments

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.detail.ui.views.LookDetailScreenView
import com.selbenex.presenters.looks.detail.LookDetailScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates LookDetailFragment and injects its members. */
public class `LookDetailFragment$$InjectAdapter` : Binding<com.selbenex.detail.ui.fragments.LookDetailFragment>("com.selbenex.detail.ui.fragments.LookDetailFragment", "members/com.selbenex.detail.ui.fragments.LookDetailFragment", false, com.selbenex.detail.ui.fragments.LookDetailFragment::class.java) {

  private lateinit var presenter: Binding<LookDetailScreenPresenter>
  private lateinit var view: Binding<LookDetailScreenView>
  private lateinit var userPreferences: Binding<UserPreferences>
  private lateinit var supertype: Binding<BaseFragment>

  override fun attach(linker: Linker) {
    presenter = linker.requestBinding("com.selbenex.presenters.looks.detail.LookDetailScreenPresenter", com.selbenex.detail.ui.fragments.LookDetailFragment::class.java, javaClass.getClassLoader()) as Binding<LookDetailScreenPresenter>
    view = linker.requestBinding("com.selbenex.detail.ui.views.LookDetailScreenView", com.selbenex.detail.ui.fragments.LookDetailFragment::class.java, javaClass.getClassLoader()) as Binding<LookDetailScreenView>
    userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", com.selbenex.detail.ui.fragments.LookDetailFragment::class.java, javaClass.getClassLoader()) as Binding<UserPreferences>
    // The "members/" key asks for the members injector of BaseFragment rather than a provider of
    // it; if the linker returns null, attach stops here and supertype is not assigned.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", com.selbenex.detail.ui.fragments.LookDetailFragment::class.java, javaClass.getClassLoader(), false, true) ?: return) as Binding<BaseFragment>
  }

  override fun get(): com.selbenex.detail.ui.fragments.LookDetailFragment {
    // The fragment is built directly, with no arguments Bundle.
    var result : com.selbenex.detail.ui.fragments.LookDetailFragment = com.selbenex.detail.ui.fragments.LookDetailFragment()
    injectMembers(result)
    return result
  }

  /**
   * The three fields of this class are set first, and then the BaseFragment binding injects the
   * inherited fields into the same instance.
   */
  override fun injectMembers(fragment : com.selbenex.detail.ui.fragments.LookDetailFragment) {
    fragment.presenter = presenter.get()
    fragment.view = view.get()
    fragment.userPreferences = userPreferences.get()
    supertype.injectMembers(fragment)
  }

}
