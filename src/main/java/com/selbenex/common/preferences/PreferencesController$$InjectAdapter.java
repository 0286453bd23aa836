/*
 * Dagger binding that builds PreferencesController through its constructor. attach asks the Linker
 * for one binding per constructor argument, each keyed by the fully qualified type name. get then
 * pulls a value from each of those bindings and passes them to the constructor. attach must run
 * before get, since the five binding fields stay null until then.
 */
package com.selbenex.common.preferences;

import android.content.SharedPreferences;

import com.selbenex.common.CredentialsOverrider;
import com.selbenex.common.auth.controllers.AccountController;
import com.selbenex.common.interfaces.Clock;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class PreferencesController$$InjectAdapter extends Binding<PreferencesController> {
  private Binding<SharedPreferences> reader;
  private Binding<SharedPreferences.Editor> editor;
  private Binding<AccountController> accountController;
  private Binding<CredentialsOverrider> overrider;
  private Binding<Clock> clock;

  public PreferencesController$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the @Singleton on the target class.
    // The second string is the members-injection key for the same class.
    super("com.selbenex.common.preferences.PreferencesController", "members/com.selbenex.common.preferences.PreferencesController", true, PreferencesController.class);
  }

  @Override
  public void attach(Linker linker) {
    reader = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", PreferencesController.class, getClass().getClassLoader());
    // A nested type is keyed by its binary name with '$', so the editor key is distinct from the
    // SharedPreferences key.
    editor = (Binding<SharedPreferences.Editor>) linker.requestBinding("android.content.SharedPreferences$Editor", PreferencesController.class, getClass().getClassLoader());
    accountController = (Binding<AccountController>) linker.requestBinding("com.selbenex.common.auth.controllers.AccountController", PreferencesController.class, getClass().getClassLoader());
    overrider = (Binding<CredentialsOverrider>) linker.requestBinding("com.selbenex.common.CredentialsOverrider", PreferencesController.class, getClass().getClassLoader());
    clock = (Binding<Clock>) linker.requestBinding("com.selbenex.common.interfaces.Clock", PreferencesController.class, getClass().getClassLoader());
  }

  @Override
  public PreferencesController get() {
    // Arguments follow the constructor's parameter order: reader, editor, account controller,
    // overrider, clock.
    return new PreferencesController(reader.get(), editor.get(), accountController.get(), overrider.get(), clock.get());
  }
}
