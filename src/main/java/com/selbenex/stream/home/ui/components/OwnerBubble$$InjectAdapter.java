/*
 * Supplies the three injected fields of an OwnerBubble from the dependency graph. attach asks the
 * linker for one binding per dependency type key, and injectMembers later copies each binding's
 * value into the matching field. attach must run before injectMembers, because the binding fields
 * stay null until then.
 */
package com.selbenex.stream.home.ui.components;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Build;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class OwnerBubble$$InjectAdapter extends Binding<OwnerBubble> {
  
  private Binding<NavigationClickListener> navigationClickListener;
  private Binding<UserPreferences> userPreferences;
  private Binding<Build> build;
  
  public OwnerBubble$$InjectAdapter() {
    // The null provide key with a members key means this binding only fills fields of an existing
    // instance, and false means it is not a singleton.
    super(null, "members/com.selbenex.stream.home.ui.components.OwnerBubble", false, OwnerBubble.class);
  }

  @Override
  public void attach(Linker linker) {
    navigationClickListener = (Binding<NavigationClickListener>) linker.requestBinding("com.selbenex.common.ui.listeners.NavigationClickListener", OwnerBubble.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", OwnerBubble.class, getClass().getClassLoader());
    build = (Binding<Build>) linker.requestBinding("com.selbenex.common.utils.Build", OwnerBubble.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(OwnerBubble object) {
    object.navigationClickListener = navigationClickListener.get();
    object.userPreferences = userPreferences.get();
    object.build = build.get();
  }

}
