/*
 * Lets the Dagger runtime create and inject ContextViewController as a singleton binding. attach
 * must run before get or injectMembers, because it resolves the supertype binding both of them
 * use. get builds the object through its no-argument constructor and then hands member injection
 * to the RecyclerView.OnScrollListener members binding, as ContextViewController declares no
 * injected fields of its own.
 */
package com.selbenex.common.ui.presenters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@code javax.inject.Provider} implementation for {@link com.selbenex.common.ui.presenters.ContextViewController}.
 *
 * Knows how to inject a {@code com.selbenex.common.ui.presenters.ContextViewController}'s members and how to provide new instances of the type.
 */
public final class ContextViewController$$InjectAdapter extends Binding<ContextViewController> {

  private Binding<RecyclerView.OnScrollListener> supertype;

  public ContextViewController$$InjectAdapter() {
    // The key with the members/ prefix names member injection, and the true flag marks the binding
    // as singleton, matching the @Singleton annotation on the class.
    super("com.selbenex.common.ui.presenters.ContextViewController",
        "members/com.selbenex.common.ui.presenters.ContextViewController",
        true, // singleton
        com.selbenex.common.ui.presenters.ContextViewController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // supertype stays null until this runs, so calling injectMembers or get before attach would
    // fail on it.
    supertype = (Binding<RecyclerView.OnScrollListener>) linker.requestBinding(
          "members/androidx.recyclerview.widget.RecyclerView$OnScrollListener",
          com.selbenex.common.ui.presenters.ContextViewController.class, getClass().getClassLoader(),
          false, true);
  }

  @Override
  public ContextViewController get() {
    ContextViewController result = new ContextViewController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ContextViewController object) {
    supertype.injectMembers(object);
  }
}
