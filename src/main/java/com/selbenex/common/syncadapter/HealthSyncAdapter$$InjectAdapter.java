/*
 * Dagger binding for HealthSyncAdapter that only injects members. It has a members key but no
 * provide key and no get() override, so it fills the two injected fields of an adapter built
 * elsewhere, once attach() has looked up their bindings.
 */
package com.selbenex.common.syncadapter;

import com.selbenex.common.ui.controllers.CheckVersionHandler;
import com.selbenex.usecases.system.CheckVersion;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Binding that injects the @Inject fields of {@link HealthSyncAdapter}.
 */
public final class HealthSyncAdapter$$InjectAdapter extends Binding<HealthSyncAdapter> {
  private Binding<CheckVersion> checkVersion;
  private Binding<CheckVersionHandler> checkVersionHandler;

  public HealthSyncAdapter$$InjectAdapter() {
    super(null, "members/com.selbenex.common.syncadapter.HealthSyncAdapter", false, HealthSyncAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    checkVersion = (Binding<CheckVersion>) linker.requestBinding("com.selbenex.usecases.system.CheckVersion", HealthSyncAdapter.class, getClass().getClassLoader());
    checkVersionHandler = (Binding<CheckVersionHandler>) linker.requestBinding("com.selbenex.common.ui.controllers.CheckVersionHandler", HealthSyncAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(HealthSyncAdapter object) {
    object.checkVersion = checkVersion.get();
    object.checkVersionHandler = checkVersionHandler.get();
  }

}
