/*
 * Dagger binding that fills BaseActivity's injected watcher field and then runs the member
 * injection declared for AppCompatActivity, once attach has resolved both bindings through the
 * linker.
 */
package com.selbenex.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.selbenex.common.utils.LeakWatcher;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding that injects the members of {@code BaseActivity}.
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> {
  private Binding<LeakWatcher> watcher;
  private Binding<AppCompatActivity> supertype;

  public BaseActivity$$InjectAdapter() {
    // No provide key and no singleton flag, because this binding only injects the members of an
    // activity that already exists.
    super(null, "members/com.selbenex.common.ui.activities.BaseActivity", false, BaseActivity.class);
  }

  /**
   * Bind member injection fields.
   */
  @Override public void attach(Linker linker) {
    watcher = (Binding<LeakWatcher>) linker.requestBinding("com.selbenex.common.utils.LeakWatcher", BaseActivity.class, getClass().getClassLoader());
    supertype = (Binding<AppCompatActivity>) linker.requestBinding(
        "members/androidx.appcompat.app.AppCompatActivity", BaseActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Copy injectable fields into a target instance.
   */
  @Override public void injectMembers(BaseActivity object) {
    object.watcher = watcher.get();
    // The activity's own field is set before supertype injection runs, and watcher.get() fails if
    // attach was never called.
    supertype.injectMembers(object);
  }
}
