/*
 * Shows the saves activity for either one album or one user, chosen by the extra_mode argument
 * read as an index into Mode. The mode decides which presenter module getExtensions adds to the
 * fragment's graph, which analytics screen is reported and which title resource the toolbar uses.
 * In user mode, whether extra_id is the current user picks between two screens and two titles.
 * onViewCreated binds the injected view to the inflated layout, gives the presenter the id and
 * binds it to the view; onDestroy releases the presenter.
 */
package com.selbenex.albums.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbenex.albums.injection.ActivityForAlbumsPresenterModule;
import com.selbenex.albums.injection.ActivityForFashionistasPresenterModule;
import com.selbenex.albums.injection.ActivityUiModule;
import com.selbenex.common.injection.LocalBusModule;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.ui.views.ActivityView;
import com.selbenex.presenters.activities.ActivityPresenter;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class ActivityFragment extends BaseFragment {

    @Inject
    ActivityPresenter presenter;
    @Inject
    ActivityView view;
    @Inject
    UserPreferences userPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558747, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        view.bind(v);
        // The arguments bundle must be non-null here. A missing extra_id key gives the presenter a
        // null id.
        presenter.setId(getArguments().getString("extra_id"));
        presenter.bind(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public Analytics.Screens getScreen() {
        // extra_mode is read as an ordinal, so 0 means FASHIONISTA_ACTIVITY and 1 means
        // ALBUM_ACTIVITY. A missing key reads as 0, and any value outside 0–1 throws
        // ArrayIndexOutOfBoundsException. Example: mode 1 gives ALBUM_SAVES without checking the
        // user, and mode 0 with an id equal to the current user gives CURRENT_USER_SAVES.
        return Mode.values()[getArguments().getInt("extra_mode")].equals(Mode.ALBUM_ACTIVITY) ?
                Analytics.Screens.ALBUM_SAVES :
                userPreferences.isCurrentUser(getArguments().getString("extra_id")) ?
                        Analytics.Screens.CURRENT_USER_SAVES : Analytics.Screens.OTHER_USER_SAVES;
    }

    @Override
    public String getFragmentTag() {
        return "ActivityFragment";
    }

    @Override
    public ToolbarPresenter.Mode getToolbarMode() {
        return ToolbarPresenter.Mode.BACKWARDS;
    }


    @Override
    protected Object[] getExtensions(ObjectGraph activityGraph, Bundle arguments) {
        // Uses the same mode test as getScreen. Album mode gets the albums presenter module and
        // any other mode gets the fashionistas one; the bus and UI modules are added in both
        // cases.
        return new Object[]{
                new LocalBusModule(),
                (Mode.values()[getArguments().getInt("extra_mode")].equals(Mode.ALBUM_ACTIVITY)) ?
                        new ActivityForAlbumsPresenterModule() : new ActivityForFashionistasPresenterModule(),
                new ActivityUiModule()

        };
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // The three-way title choice mirrors getScreen, and whichever string resource is chosen is
        // formatted with extra_name as its argument.
        getToolbarPresenter().setTitle(getResources().getString(Mode.values()[getArguments().getInt("extra_mode")].equals(Mode.ALBUM_ACTIVITY) ?
                2131886129 : (userPreferences.isCurrentUser(getArguments().getString("extra_id")) ?
                2131886742 : 2131886743),
                getArguments().getString("extra_name")));
    }

    @Override
    public boolean getCustomizedOnBackPressed() {
        return false;
    }

    @Override
    public boolean isSingleInstance() {
        return false;
    }

    @Override
    public boolean isEntryFragment() {
        return false;
    }

    @Override
    public boolean hideTabBar() {
        return false;
    }

    @Override
    public boolean hideToolbar() {
        return false;
    }

    /**
     * Arguments store these as ordinals, so reordering or inserting constants changes what
     * already-stored extra_mode values mean.
     */
    public enum Mode {
        FASHIONISTA_ACTIVITY, ALBUM_ACTIVITY
    }

}
