/*
 * Dagger binding for FacebookController. attach requests a Logger and a lazy CallbackManager from
 * the linker, and get constructs the controller from them. attach has to run first.
 */
package com.selbenex.common.ui.controllers;

import com.selbenex.common.interfaces.Logger;
import com.facebook.CallbackManager;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding for {@code com.selbenex.common.ui.controllers.FacebookController}'s constructor.
 */
public final class FacebookController$$InjectAdapter extends Binding<FacebookController> {

  private Binding<Logger> logger;

  private Binding<Lazy<CallbackManager>> callbackManager;

  public FacebookController$$InjectAdapter() {
    // The true argument marks the binding singleton, in line with the class annotation.
    super("com.selbenex.common.ui.controllers.FacebookController", "members/com.selbenex.common.ui.controllers.FacebookController", true, FacebookController.class);

  }


  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", FacebookController.class, getClass().getClassLoader());
    // Requesting the Lazy wrapper key means the CallbackManager itself is created only when the
    // controller first calls get on it.
    callbackManager = (Binding<Lazy<CallbackManager>>) linker.requestBinding("dagger.Lazy<com.facebook.CallbackManager>", FacebookController.class, getClass().getClassLoader());
  }

  @Override
  public FacebookController get() {
    return new FacebookController(logger.get(), callbackManager.get());
  }

}
