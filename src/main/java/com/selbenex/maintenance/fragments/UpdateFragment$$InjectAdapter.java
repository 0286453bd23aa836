/*
 * A Dagger 1 binding for UpdateFragment. attach resolves the UpdateView binding and the members
 * binding of BaseFragment. get builds a fragment with the no-arg constructor, and injectMembers
 * sets the view before the BaseFragment fields. attach must have run before either of the other
 * two, which read what it stored.
 */
package com.selbenex.maintenance.fragments;

import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.maintenance.views.UpdateView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@code Binding<UpdateFragment>} that injects its view, then BaseFragment's fields.
 */
public final class UpdateFragment$$InjectAdapter extends Binding<UpdateFragment> {
  private Binding<UpdateView> view;
  private Binding<BaseFragment> supertype;

  public UpdateFragment$$InjectAdapter() {
    // false: not a singleton, so each get returns a new fragment.
    super("com.selbenex.maintenance.fragments.UpdateFragment", "members/com.selbenex.maintenance.fragments.UpdateFragment", false, UpdateFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    view = (Binding<UpdateView>) linker.requestBinding("com.selbenex.maintenance.views.UpdateView", UpdateFragment.class, getClass().getClassLoader());
    // Only BaseFragment's fields are requested, through its members/ key.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", UpdateFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public UpdateFragment get() {
    UpdateFragment result = new UpdateFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateFragment object) {
    object.view = view.get();
    supertype.injectMembers(object);
  }
}
