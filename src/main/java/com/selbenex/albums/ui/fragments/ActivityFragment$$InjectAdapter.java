/*
 * Supplies ActivityFragment instances to the Dagger object graph and fills their injected fields.
 * The order of calls matters. attach must run first. It asks the Linker for the presenter, view
 * and user-preferences bindings, and for the members binding of BaseFragment. get then builds a
 * fragment with the no-argument constructor and passes it to injectMembers. injectMembers sets the
 * three fields from those bindings and then lets the BaseFragment binding fill the inherited
 * fields.
 */
package com.selbenex.albums.ui.fragments;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.views.ActivityView;
import com.selbenex.presenters.activities.ActivityPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ActivityFragment$$InjectAdapter extends Binding<ActivityFragment> {
    private Binding<ActivityPresenter> presenter;
    private Binding<ActivityView> view;
    private Binding<UserPreferences> userPreferences;

    private Binding<BaseFragment> supertype;

    public ActivityFragment$$InjectAdapter() {
        // The first key names the type this binding provides. The second key, with the members/
        // prefix, is used for injecting into an instance that already exists. The false argument
        // marks the binding as not a singleton, so each get call builds a new fragment.
        super("com.selbenex.albums.ui.fragments.ActivityFragment", "members/com.selbenex.albums.ui.fragments.ActivityFragment", false, ActivityFragment.class);
    }

    /**
     * Links this binding with the other keyed bindings that it uses.
     *
     * @param linker The collaborating linker that connects bindings to their
     *               dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        presenter = (Binding<ActivityPresenter>) linker.requestBinding("com.selbenex.presenters.activities.ActivityPresenter", ActivityFragment.class, getClass().getClassLoader());
        view = (Binding<ActivityView>) linker.requestBinding("com.selbenex.common.ui.views.ActivityView", ActivityFragment.class, getClass().getClassLoader());
        userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ActivityFragment.class, getClass().getClassLoader());
        // Unlike the other requests, this one passes false for mustHaveInjections and true for
        // library, so BaseFragment is accepted even if the Linker finds no injectable members on
        // it.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ActivityFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns a provided instance.
     *
     * @return a fully-injected instance.
     */
    @Override
    public ActivityFragment get() {
        ActivityFragment result = new ActivityFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     */
    @Override
    public void injectMembers(ActivityFragment object) {
        object.presenter = presenter.get();
        object.view = view.get();
        object.userPreferences = userPreferences.get();
        // Runs after this class's own fields are set, so the inherited fields are filled last. If
        // attach had not run, the bindings used here and above would still be null.
        supertype.injectMembers(object);
    }

}
