/*
 * Dagger binding for ReferrerReceiver. attach() asks the linker for the bindings of its three
 * injected types, and get() or injectMembers() then fill the receiver's fields from them. attach()
 * has to run first, since the binding fields are null until it does.
 */
package com.selbenex.common.receivers;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.GoogleApiController;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Binding that injects the @Inject fields of {@link ReferrerReceiver}.
 */
public final class ReferrerReceiver$$InjectAdapter extends Binding<ReferrerReceiver> {
  private Binding<UserPreferences> userPreferences;
  private Binding<Analytics> analytics;
  private Binding<GoogleApiController> googleApiController;

  public ReferrerReceiver$$InjectAdapter() {
    // Registered under both a provide key and a members key with singleton off, so each get() call
    // builds a new receiver.
    super("com.selbenex.common.receivers.ReferrerReceiver", "members/com.selbenex.common.receivers.ReferrerReceiver", false, ReferrerReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ReferrerReceiver.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", ReferrerReceiver.class, getClass().getClassLoader());
    googleApiController = (Binding<GoogleApiController>) linker.requestBinding("com.selbenex.common.ui.controllers.GoogleApiController", ReferrerReceiver.class, getClass().getClassLoader());
  }

  @Override
  public ReferrerReceiver get() {
    ReferrerReceiver result = new ReferrerReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReferrerReceiver object) {
    // Each field takes whatever its matching binding returns at injection time.
    object.userPreferences = userPreferences.get();
    object.analytics = analytics.get();
    object.googleApiController = googleApiController.get();
  }

}
