/*
 * Makes PasswordMetricsInterceptor available from the Dagger graph: attach records the bindings
 * for Logger, ConnectivityHelper, Metrics and MetricsInterceptor's members, and get builds an
 * instance from the first three then applies the fourth through injectMembers. attach must come
 * first, since until then the fields are null.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class PasswordMetricsInterceptor$$InjectAdapter extends Binding<PasswordMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public PasswordMetricsInterceptor$$InjectAdapter() {
    // First key for provision, "members/" key for injecting an existing instance; false means not
    // a singleton.
    super("com.selbenex.common.networking.PasswordMetricsInterceptor", "members/com.selbenex.common.networking.PasswordMetricsInterceptor", false, PasswordMetricsInterceptor.class);
  }

  @Override
  public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", PasswordMetricsInterceptor.class, getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", PasswordMetricsInterceptor.class, getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", PasswordMetricsInterceptor.class, getClass().getClassLoader());
    // The false flag permits a superclass with nothing to inject.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", PasswordMetricsInterceptor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PasswordMetricsInterceptor get() {
    // No instance is reused: each call constructs one and injects its members before returning.
    PasswordMetricsInterceptor result = new PasswordMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PasswordMetricsInterceptor object) {
    supertype.injectMembers(object);
  }
}
