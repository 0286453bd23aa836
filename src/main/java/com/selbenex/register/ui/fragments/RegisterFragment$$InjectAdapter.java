package com.selbenex.register.ui.fragments;

import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.presenters.register.RegisterPresenter;
import com.selbenex.register.ui.views.RegisterView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding to create instances of RegisterFragment.
 */
public final class RegisterFragment$$InjectAdapter extends Binding<RegisterFragment> {
  /**
   * Each field holds the binding for the value injected into the fragment field of the same name.
   */
  private Binding<RegisterPresenter> presenter;
  private Binding<RegisterView> view;
  private Binding<SessionPreferences> sessionPreferences;
  private Binding<BaseFragment> supertype;

  /**
   * Creates a binding to an injected instance of RegisterFragment.
   */
  public RegisterFragment$$InjectAdapter() {
    // The first key provides the fragment itself and the second injects its fields. false marks it
    // as not a singleton.
    super("com.selbenex.register.ui.fragments.RegisterFragment", "members/com.selbenex.register.ui.fragments.RegisterFragment", false, RegisterFragment.class);
  }

  /**
   * Links this binding to the dependencies required to construct a complete
   * instance.
   *
   * @param linker used to request bindings for injected members and
   *     superclasses.
   */
  @Override public void attach(Linker linker) {
    // The string keys must equal the fully qualified type names, or linking cannot find the
    // bindings. RegisterFragment is passed as the class that requires them.
    presenter = (Binding<RegisterPresenter>) linker.requestBinding("com.selbenex.presenters.register.RegisterPresenter", RegisterFragment.class, getClass().getClassLoader());
    view = (Binding<RegisterView>) linker.requestBinding("com.selbenex.register.ui.views.RegisterView", RegisterFragment.class, getClass().getClassLoader());
    sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", RegisterFragment.class, getClass().getClassLoader());
    // The base class's fields come through a members-only binding for BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", RegisterFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new RegisterFragment with its dependencies injected.
   *
   * @return A new RegisterFragment with its dependencies injected.
   */
  @Override public RegisterFragment get() {
    // A new fragment on every call, never a shared one.
    RegisterFragment result = new RegisterFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   *
   * @param object the fragment to inject
   */
  @Override public void injectMembers(RegisterFragment object) {
    // This class's fields are set first and the base class's after. Each get() follows its own
    // binding's scope.
    object.presenter = presenter.get();
    object.view = view.get();
    object.sessionPreferences = sessionPreferences.get();
    supertype.injectMembers(object);
  }
}
