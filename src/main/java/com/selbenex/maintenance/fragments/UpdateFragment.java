/*
 * Shows the update screen. The layout is inflated and bound to an injected UpdateView, which is
 * released when the view is destroyed. The overrides report the UPDATE screen, hide the toolbar
 * and tab bar, and make this a single-instance entry fragment with the default back handling.
 */
package com.selbenex.maintenance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.maintenance.views.UpdateView;

import javax.inject.Inject;

/**
 * Shown when this version may no longer be used: its button opens the store page of the app.
 */
public class UpdateFragment extends BaseFragment {
  /**
   * Package-private so UpdateFragment$$InjectAdapter can set it.
   */
  @Inject UpdateView view;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_update, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The injected UpdateView gets the inflated root; this.view and view are different objects.
    this.view.bind(view);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Pairs with bind in onViewCreated.
    this.view.release();
  }

  @Override public Analytics.Screens getScreen() {
    return Analytics.Screens.UPDATE;
  }

  @Override public ToolbarPresenter.Mode getToolbarMode() {
    return ToolbarPresenter.Mode.NONE;
  }

  @Override public boolean getCustomizedOnBackPressed() {
    return false;
  }

  @Override public String getFragmentTag() {
    return "UpdateFragment";
  }

  @Override public boolean isEntryFragment() {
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
