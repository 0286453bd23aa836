/*
 * Dagger binding for LookDetailPagerFragment, built like the one for LookDetailFragment. attach
 * resolves bindings for the presenter, the pager view, Images, the named reporting Postable and
 * the members injector of BaseFragment. get creates the fragment with its no-argument constructor,
 * and injectMembers fills the four fields of this class before passing the fragment on to
 * BaseFragment. attach must run first, because get and injectMembers read the bindings it stores.
 */
package com.selbenex.detail.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.utils.Images
import com.selbenex.detail.ui.views.LookDetailPagerScreenView
import com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates LookDetailPagerFragment and injects its members. */
public class `LookDetailPagerFragment$$InjectAdapter` : Binding<com.selbenex.detail.ui.fragments.LookDetailPagerFragment>("com.selbenex.detail.ui.fragments.LookDetailPagerFragment", "members/com.selbenex.detail.ui.fragments.LookDetailPagerFragment", false, com.selbenex.detail.ui.fragments.LookDetailPagerFragment::class.java) {

  private lateinit var presenter: Binding<LookDetailPagerScreenPresenter>
  private lateinit var view: Binding<LookDetailPagerScreenView>
  private lateinit var images: Binding<Images>
  private lateinit var reporting: Binding<Postable>
  private lateinit var supertype: Binding<BaseFragment>

  override fun attach(linker: Linker) {
    presenter = linker.requestBinding("com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter", com.selbenex.detail.ui.fragments.LookDetailPagerFragment::class.java, javaClass.getClassLoader()) as Binding<LookDetailPagerScreenPresenter>
    view = linker.requestBinding("com.selbenex.detail.ui.views.LookDetailPagerScreenView", com.selbenex.detail.ui.fragments.LookDetailPagerFragment::class.java, javaClass.getClassLoader()) as Binding<LookDetailPagerScreenView>
    images = linker.requestBinding("com.selbenex.common.utils.Images", com.selbenex.detail.ui.fragments.LookDetailPagerFragment::class.java, javaClass.getClassLoader()) as Binding<Images>
    // The key carries the qualifier text, so value=Reporting has to equal
    // LookDetailPagerFragment.REPORTING for this lookup to reach the Postable bound under that
    // name.
    reporting = linker.requestBinding("@javax.inject.Named(value=Reporting)/com.belnero.common.interfaces.Postable", com.selbenex.detail.ui.fragments.LookDetailPagerFragment::class.java, javaClass.getClassLoader()) as Binding<Postable>
    // If the linker returns null, attach ends here and supertype is left unassigned.
    supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", com.selbenex.detail.ui.fragments.LookDetailPagerFragment::class.java, javaClass.getClassLoader(), false, true) ?: return) as Binding<BaseFragment>
  }

  override fun get(): com.selbenex.detail.ui.fragments.LookDetailPagerFragment {
    var result : com.selbenex.detail.ui.fragments.LookDetailPagerFragment = com.selbenex.detail.ui.fragments.LookDetailPagerFragment()
    // The returned fragment has all its injected fields set but no arguments Bundle.
    injectMembers(result)
    return result
  }

  override fun injectMembers(fragment : com.selbenex.detail.ui.fragments.LookDetailPagerFragment) {
    fragment.presenter = presenter.get()
    fragment.view = view.get()
    fragment.images = images.get()
    fragment.reporting = reporting.get()
    // The inherited fields are injected last, into the same instance that already holds the fields
    // of this class.
    supertype.injectMembers(fragment)
  }

}
