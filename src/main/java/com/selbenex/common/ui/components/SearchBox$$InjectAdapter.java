/*
 * Dagger member-injection binding for SearchBox. attach resolves bindings for an
 * InputMethodManager and a ChicRendererFactory through the linker. injectMembers then copies one
 * instance from each into the box's fields, so attach must run first or the binding fields are
 * still null.
 */
package com.selbenex.common.ui.components;

import android.view.inputmethod.InputMethodManager;

import com.selbenex.common.ui.renderers.ChicRendererFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Injects the members of a {@link SearchBox}.
 * 
 */
public final class SearchBox$$InjectAdapter extends Binding<SearchBox> {
  private Binding<InputMethodManager> inputMethodManager;
  private Binding<ChicRendererFactory> factory;

  public SearchBox$$InjectAdapter() {
    // Registered under a members key only, with no provide key, and not as a singleton.
    super(null, "members/com.selbenex.common.ui.components.SearchBox", false, SearchBox.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", SearchBox.class, getClass().getClassLoader());
    factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", SearchBox.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(SearchBox object) {
    object.inputMethodManager = inputMethodManager.get();
    object.factory = factory.get();
  }
}
