/*
 * Tells a Dagger object graph how to fill the injectable members of an existing ChicMainLayout.
 * attach resolves both bindings through the linker, and injectMembers then sets the display field
 * and passes the object on to the CoordinatorLayout members binding. attach must run before
 * injectMembers, because both binding fields stay null until then.
 */
package com.selbenex.common.ui.components;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selbenex.common.utils.Display;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ChicMainLayout$$InjectAdapter extends Binding<ChicMainLayout> {
  private Binding<Display> display;
  private Binding<CoordinatorLayout> supertype;

  public ChicMainLayout$$InjectAdapter() {
    // The key begins with "members/", so this binding fills fields of an instance it is handed,
    // and the provide key passed is null.
    super(null, "members/com.selbenex.common.ui.components.ChicMainLayout", false, ChicMainLayout.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", ChicMainLayout.class, getClass().getClassLoader());
    // Requested so that members declared on the superclass are injected as well; injectMembers
    // calls it after setting display.
    supertype = (Binding<CoordinatorLayout>) linker.requestBinding("members/androidx.coordinatorlayout.widget.CoordinatorLayout", ChicMainLayout.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(ChicMainLayout object) {
    object.display = display.get();

    supertype.injectMembers(object);
  }
}
