/*
 * Dagger binding that builds SaveTutorialFragment and fills its injected fields. The linker calls
 * attach first to look up the SessionPreferences binding and the BaseFragment members binding. get
 * and injectMembers then read from those two bindings, so attach must run before either of them is
 * used.
 */
package com.selbenex.stream.save.ui.fragments;

import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.fragments.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Dagger Injection configuration for SaveTutorialFragment
 *
 * Do not modify
 */
public final class SaveTutorialFragment$$InjectAdapter extends Binding<SaveTutorialFragment> {

  private Binding<SessionPreferences> sessionPreferences;
  private Binding<BaseFragment> supertype;

  /**
   * The false flag marks the binding as not a singleton, so each call to get makes a new fragment.
   */
  public SaveTutorialFragment$$InjectAdapter() {
    super("com.selbenex.stream.save.ui.fragments.SaveTutorialFragment", "members/com.selbenex.stream.save.ui.fragments.SaveTutorialFragment",
        false, SaveTutorialFragment.class);
  }

  @Override public void attach(Linker linker) {
    sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", SaveTutorialFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", SaveTutorialFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public SaveTutorialFragment get() {
    SaveTutorialFragment result = new SaveTutorialFragment();
    injectMembers(result);
    return result;
  }

  /**
   * The subclass field is set first, then the object goes to the BaseFragment binding for the
   * fields declared higher up.
   */
  @Override public void injectMembers(SaveTutorialFragment object) {
    object.sessionPreferences = sessionPreferences.get();
    supertype.injectMembers(object);
  }
}
