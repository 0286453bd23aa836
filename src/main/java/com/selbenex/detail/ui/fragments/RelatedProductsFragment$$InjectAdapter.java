/*
 * Dagger 1 binding that creates and field-injects RelatedProductsFragment. The linker must call
 * attach first, which resolves one binding per injected field plus a members-only binding for
 * BaseFragment. get then builds a fragment and hands it to injectMembers, which fills the four
 * fields from those bindings and then lets the supertype binding inject the inherited fields.
 */
package com.selbenex.detail.ui.fragments;

import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.detail.ui.views.RelatedProductsScreenView;
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * {@link Binding} for {@link RelatedProductsFragment}.
 */
public final class RelatedProductsFragment$$InjectAdapter extends Binding<RelatedProductsFragment> {
  private Binding<RelatedProductsScreenPresenter> presenter;
  private Binding<RelatedProductsScreenView> view;
  private Binding<LocalizedArrays> localizedArrays;
  private Binding<ResArrays> resArrays;
  private Binding<BaseFragment> supertype;

  public RelatedProductsFragment$$InjectAdapter() {
    // The arguments give the provide key, the members-injection key, a non-singleton flag and the
    // class the keys stand for.
    super("com.selbenex.detail.ui.fragments.RelatedProductsFragment", "members/com.selbenex.detail.ui.fragments.RelatedProductsFragment", false, RelatedProductsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Every request names RelatedProductsFragment as the requester, so linking errors point back
    // to this fragment.
    presenter = (Binding<RelatedProductsScreenPresenter>) linker.requestBinding("com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter", RelatedProductsFragment.class, getClass().getClassLoader());
    view = (Binding<RelatedProductsScreenView>) linker.requestBinding("com.selbenex.detail.ui.views.RelatedProductsScreenView", RelatedProductsFragment.class, getClass().getClassLoader());
    localizedArrays = (Binding<LocalizedArrays>) linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", RelatedProductsFragment.class, getClass().getClassLoader());
    resArrays = (Binding<ResArrays>) linker.requestBinding("com.selbenex.common.utils.ResArrays", RelatedProductsFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BaseFragment, not for a way to construct
    // it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", RelatedProductsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public RelatedProductsFragment get() {
    // Uses the no-argument constructor; every dependency arrives through injectMembers, never
    // through the constructor.
    RelatedProductsFragment result = new RelatedProductsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RelatedProductsFragment object) {
    // Each get relies on attach having run; before that the binding fields are null and this
    // throws.
    object.presenter = presenter.get();
    object.view = view.get();
    object.localizedArrays = localizedArrays.get();
    object.resArrays = resArrays.get();
    // Inherited fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
