/*
 * Puts up the maintenance screen. The layout is inflated, bound to an injected MaintenanceView and
 * released when the view is destroyed, and the error shows again whenever new arguments arrive.
 * The remaining overrides report the OUT_OF_SERVICE screen, hide the toolbar and tab bar, and make
 * this a single-instance entry fragment. They also extend the graph with the local bus and
 * maintenance UI modules.
 */
package com.selbenex.maintenance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbenex.R;
import com.selbenex.common.injection.LocalBusModule;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.maintenance.injection.UiModule;
import com.selbenex.maintenance.views.MaintenanceView;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Shown while the backend is under maintenance. Its retry asks for the version again, and the app
 * leaves it when the answer says the backend is up.
 */
public class MaintenanceFragment extends BaseFragment {
  /**
   * Package-private so MaintenanceFragment$$InjectAdapter can set it before onViewCreated reads
   * it.
   */
  @Inject MaintenanceView view;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_maintenance, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // this.view is the injected MaintenanceView; view is the inflated layout root.
    this.view.bind(view);
  }

  // The app comes back here while the backend is still down: the error and its retry show again.
  @Override public void onNewArgumentsReceived(Bundle arguments) {
    this.view.showError();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Pairs with bind in onViewCreated.
    this.view.release();
  }

  @Override public Analytics.Screens getScreen() {
    return Analytics.Screens.OUT_OF_SERVICE;
  }

  @Override public ToolbarPresenter.Mode getToolbarMode() {
    return ToolbarPresenter.Mode.NONE;
  }

  @Override public boolean getCustomizedOnBackPressed() {
    return false;
  }

  /**
   * Both parameters are ignored; each call returns a new LocalBusModule and UiModule.
   */
  @Override protected Object[] getExtensions(ObjectGraph parentGraph, Bundle arguments) {
    return new Object[] {
        new LocalBusModule(),
        new UiModule()
    };
  }

  @Override public String getFragmentTag() {
    return "MaintenanceFragment";
  }

  @Override public boolean isEntryFragment() {
    // With isSingleInstance also true, a return to this screen reaches onNewArgumentsReceived and
    // shows the error again.
    return true;
  }

  @Override public boolean isSingleInstance() {
    return true;
  }

  @Override public boolean hideToolbar() {
    return true;
  }

  @Override public boolean hideTabBar() {
    return true;
  }
}
