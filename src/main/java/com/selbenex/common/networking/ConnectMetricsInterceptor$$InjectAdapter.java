/*
 * Lets the Dagger graph build ConnectMetricsInterceptor: attach links the Logger,
 * ConnectivityHelper and Metrics bindings and MetricsInterceptor's members binding into the
 * fields, and get uses them. The fields are null until attach runs, so attach has to come before
 * get or injectMembers.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ConnectMetricsInterceptor$$InjectAdapter extends Binding<ConnectMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public ConnectMetricsInterceptor$$InjectAdapter() {
    // The "members/" key serves member injection alone, and false marks the binding as not a
    // singleton.
    super("com.selbenex.common.networking.ConnectMetricsInterceptor", "members/com.selbenex.common.networking.ConnectMetricsInterceptor", false, ConnectMetricsInterceptor.class);
  }

  @Override
  public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ConnectMetricsInterceptor.class, getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", ConnectMetricsInterceptor.class, getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", ConnectMetricsInterceptor.class, getClass().getClassLoader());
    // The false flag lets linking succeed even if MetricsInterceptor declares nothing to inject.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", ConnectMetricsInterceptor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ConnectMetricsInterceptor get() {
    // Each call builds a new instance from the three bindings and injects members before returning
    // it.
    ConnectMetricsInterceptor result = new ConnectMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConnectMetricsInterceptor object) {
    supertype.injectMembers(object);
  }
}
