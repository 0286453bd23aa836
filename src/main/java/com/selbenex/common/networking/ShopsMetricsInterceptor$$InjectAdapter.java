/*
 * Lets the Dagger linker create ShopsMetricsInterceptor instances. attach looks up Logger,
 * ConnectivityHelper and Metrics bindings plus the members binding of MetricsInterceptor. get
 * passes the three resolved values to the constructor and then calls injectMembers, which
 * delegates to that superclass binding. get and injectMembers depend on attach having run first,
 * since the binding fields start out null.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ShopsMetricsInterceptor$$InjectAdapter extends Binding<ShopsMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public ShopsMetricsInterceptor$$InjectAdapter() {
    // The false argument means the binding is not a singleton, so get builds a fresh interceptor
    // on every call.
    super("com.selbenex.common.networking.ShopsMetricsInterceptor", "members/com.selbenex.common.networking.ShopsMetricsInterceptor", false, ShopsMetricsInterceptor.class);
  }

  @Override public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ShopsMetricsInterceptor.class,
        getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", ShopsMetricsInterceptor.class,
        getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", ShopsMetricsInterceptor.class,
        getClass().getClassLoader());
    // The false and true flags request the superclass members binding without demanding injectable
    // members and treat it as a library binding, so linking does not fail when MetricsInterceptor
    // has none.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", ShopsMetricsInterceptor.class,
        getClass().getClassLoader(), false, true);
  }

  @Override public ShopsMetricsInterceptor get() {
    ShopsMetricsInterceptor result = new ShopsMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    // Applies superclass member injection only after the constructor has run.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShopsMetricsInterceptor object) {
    supertype.injectMembers(object);
  }

}
