/*
 * Fragment that shows the save tutorial layout and leaves it when the continue button is pressed.
 * When its view is created, it binds the button's click handler through ButterKnife and calls
 * performFirstSave on the injected SessionPreferences. The binding is released in onDestroy. The
 * other overrides give fixed answers to BaseFragment: analytics screen SAVE_LOOK, toolbar mode
 * NONE, profile as the active tab, the tab bar and toolbar left visible, and neither an entry
 * fragment nor a single instance.
 */
package com.selbenex.stream.save.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.TabBar;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.FragmentManagersKt;

import javax.inject.Inject;

public class SaveTutorialFragment extends BaseFragment {

  /**
   * Set by the Dagger binding, which must run before onViewCreated because that method
   * dereferences it.
   */
  @Inject
  SessionPreferences sessionPreferences;

  /**
   * Holds the ButterKnife binding made in onViewCreated so that onDestroy can release it.
   */
  Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_save_tutorial, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // Runs each time the view is created, including when the view is rebuilt after the fragment
    // returns from the back stack.
    sessionPreferences.performFirstSave();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ExtensionsKt.safeUnbind(unbinder);
  }

  @Nullable
  @Override
  public Analytics.Screens getScreen() {
    return Analytics.Screens.SAVE_LOOK;
  }

  @NonNull
  @Override
  public ToolbarPresenter.Mode getToolbarMode() {
    return ToolbarPresenter.Mode.NONE;
  }

  @Nullable
  @Override
  public TabBar.Position getActiveTab() {
    return TabBar.Position.PROFILE;
  }

  @OnClick(R.id.continueButton)
  public void onContinueClicked() {
    // Pops this fragment from the parent manager's back stack through the helper, which is given
    // the tab bar layout id.
    FragmentManagersKt.chicPopBackStack(getParentFragmentManager(), R.id.tabBarLayout);
  }

  @Override
  public boolean getCustomizedOnBackPressed() {
    return false;
  }

  @Override
  public String getFragmentTag() {
    return "SaveTutorialFragment";
  }

  @Override
  public boolean hideTabBar() {
    return false;
  }

  @Override
  public boolean hideToolbar() {
    return false;
  }

  @Override
  public boolean isEntryFragment() {
    return false;
  }

  @Override
  public boolean isSingleInstance() {
    return false;
  }
}
