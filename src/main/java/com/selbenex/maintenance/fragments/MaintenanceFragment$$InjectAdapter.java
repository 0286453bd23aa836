/*
 * A Dagger 1 binding for MaintenanceFragment. attach looks up the MaintenanceView binding and
 * BaseFragment's members binding. get then creates a fragment with its no-arg constructor and
 * injects it. attach has to run before get or injectMembers, since both read the two fields it
 * sets.
 */
package com.selbenex.maintenance.fragments;

import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.maintenance.views.MaintenanceView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@code Binding<MaintenanceFragment>} that injects its view, then BaseFragment's fields.
 */
public final class MaintenanceFragment$$InjectAdapter extends Binding<MaintenanceFragment> {
  private Binding<MaintenanceView> view;
  private Binding<BaseFragment> supertype;

  public MaintenanceFragment$$InjectAdapter() {
    // The class name is the key for providing and the members/ key is for field injection; false
    // means get makes a new fragment each time.
    super("com.selbenex.maintenance.fragments.MaintenanceFragment", "members/com.selbenex.maintenance.fragments.MaintenanceFragment", false, MaintenanceFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    view = (Binding<MaintenanceView>) linker.requestBinding("com.selbenex.maintenance.views.MaintenanceView", MaintenanceFragment.class, getClass().getClassLoader());
    // Only BaseFragment's fields are asked for here, through its members/ key.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", MaintenanceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public MaintenanceFragment get() {
    MaintenanceFragment result = new MaintenanceFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MaintenanceFragment object) {
    object.view = view.get();
    // BaseFragment's fields are filled after the subclass's view.
    supertype.injectMembers(object);
  }
}
