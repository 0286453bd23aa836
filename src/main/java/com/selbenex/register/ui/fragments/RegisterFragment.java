/*
 * Hosts the screen for signing in, signing up and recovering a password. getExtensions supplies
 * the modules for this fragment's object graph, and one of them is chosen from the extra_type
 * argument. After the layout is inflated, the view binds to it and receives the extra_email
 * argument, and only then does the presenter bind to the view. The presenter hears when the
 * fragment starts and stops being visible and is released in onDestroy. While the view is
 * recovering a password, the back press is customised to return to login.
 */
package com.selbenex.register.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbenex.bodies.accounting.LoginParams;
import com.selbenex.common.injection.LocalBusModule;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.presenters.register.RegisterPresenter;
import com.selbenex.register.injection.FacebookRegisterModule;
import com.selbenex.register.injection.GoogleRegisterModule;
import com.selbenex.register.injection.RegisterPresenterModule;
import com.selbenex.register.injection.RegularLoginModule;
import com.selbenex.register.injection.RegularRegisterModule;
import com.selbenex.register.ui.views.RegisterView;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class RegisterFragment extends BaseFragment {
  @Inject RegisterPresenter presenter;
  @Inject RegisterView view;
  @Inject SessionPreferences sessionPreferences;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // We cancel the tips ASAP
    sessionPreferences.cancelShowHomeTooltips();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching to the container, as onCreateView expects.
    return inflater.inflate(2131558805, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.view.bind(view);
    // The view must be bound before it can take the email. getArguments() must not be null, and a
    // missing extra_email gives null.
    this.view.setEmail(getArguments().getString("extra_email"));
    // The presenter binds last, so it receives a view that already holds the email.
    presenter.bind(this.view);
  }

  @Override public void onStart() {
    super.onStart();
    // Paired with onStop, so the presenter is told about visibility on each start and stop cycle.
    presenter.onFragmentVisible();
  }

  @Override public void onStop() {
    super.onStop();
    presenter.onFragmentNotVisible();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Released only in onDestroy, not in onStop, so the presenter lives across stop and start
    // cycles.
    presenter.release();
  }

  // region FUNCIONALIDADES & EVENTOS

  @Override public Analytics.Screens getScreen() {
    return Analytics.Screens.LOGIN;
  }

  @Override public ToolbarPresenter.Mode getToolbarMode() {
    return ToolbarPresenter.Mode.NONE;
  }

  @Override public boolean getCustomizedOnBackPressed() {
    // True only while recovering a password; onBackPressed then returns to login rather than the
    // default handling.
    return this.view.isRecoveringPassword();
  }

  @Override public void onBackPressed() {
    this.view.goBackToLogin();
  }

  // endregion

  // region FACTORIA E INYECCIÓN DE DEPENDENCIAS

  @Override protected Object[] getExtensions(ObjectGraph parentGraph, Bundle arguments) {
    Object registerModule = null;
    // extra_type is read as an ordinal of LoginParams.Type. A missing extra gives 0, which is the
    // first constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
    switch (LoginParams.Type.values()[arguments.getInt("extra_type")]) {
      case FACEBOOK:
        // Only the Facebook module receives the email argument, which can be null.
        registerModule = new FacebookRegisterModule(arguments.getString("extra_email"));
        break;
      case GOOGLE:
        registerModule = new GoogleRegisterModule();
        break;
      case INSTAGRAM:
        // For this type, the returned array holds null in its third slot.
        registerModule = null;
        break;
      case REGULAR:
        registerModule = new RegularRegisterModule();
        break;
      default:
        // Any Type constant not listed above falls through to the login module.
        registerModule = new RegularLoginModule();
        break;
    }
    return new Object[] {
        new LocalBusModule(),
        new RegisterPresenterModule(),
        registerModule
    };
  }

  @Override public String getFragmentTag() {
    return "RegisterFragment";
  }

  @Override public boolean isEntryFragment() {
    return false;
  }

  @Override public boolean isSingleInstance() {
    // Returns true, so at most one RegisterFragment is meant to exist at a time.
    return true;
  }

  @Override public boolean hideToolbar() {
    return true;
  }

  @Override public boolean hideTabBar() {
    return true;
  }

  // endregion
}
