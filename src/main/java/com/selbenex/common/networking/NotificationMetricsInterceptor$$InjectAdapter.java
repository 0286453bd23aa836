/*
 * Dagger binding that produces NotificationMetricsInterceptor. attach asks the linker for bindings
 * of the three constructor parameters and for the members of MetricsInterceptor; get resolves
 * those into values, constructs the object and injects it, and injectMembers forwards to the
 * superclass binding. get depends on attach having filled the fields, which start null.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class NotificationMetricsInterceptor$$InjectAdapter extends Binding<NotificationMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public NotificationMetricsInterceptor$$InjectAdapter() {
    // The members/ key covers injecting an existing instance, and false keeps the binding from
    // being a singleton.
    super("com.selbenex.common.networking.NotificationMetricsInterceptor", "members/com.selbenex.common.networking.NotificationMetricsInterceptor", false, NotificationMetricsInterceptor.class);
  }

  @Override
  public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", NotificationMetricsInterceptor.class, getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", NotificationMetricsInterceptor.class, getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", NotificationMetricsInterceptor.class, getClass().getClassLoader());
    // false allows linking even if MetricsInterceptor declares no injectable members.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", NotificationMetricsInterceptor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public NotificationMetricsInterceptor get() {
    // Every call constructs a distinct object and runs member injection on it before returning.
    NotificationMetricsInterceptor result = new NotificationMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationMetricsInterceptor object) {
    supertype.injectMembers(object);
  }
}
