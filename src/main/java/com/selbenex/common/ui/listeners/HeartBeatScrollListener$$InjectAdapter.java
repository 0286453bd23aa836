/*
 * Dagger binding that builds HeartBeatScrollListener by constructor injection. attach must run
 * first: it asks the linker for the Resources, SessionPreferences and SnackbarBuilder bindings,
 * plus a members binding for OnScrollListenerAdapter. get passes the three resolved values to the
 * constructor and then applies member injection through that supertype binding. injectMembers does
 * the same on its own for an existing instance.
 */
package com.selbenex.common.ui.listeners;

import android.content.res.Resources;

import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.controllers.SnackbarBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class HeartBeatScrollListener$$InjectAdapter extends Binding<HeartBeatScrollListener>
{
    private Binding<Resources> resources;
    private Binding<SessionPreferences> sessionPreferences;
    private Binding<SnackbarBuilder> snackbarBuilder;
    private Binding<OnScrollListenerAdapter> supertype;

    public HeartBeatScrollListener$$InjectAdapter()
    {
        // The provide key is the class name and the members key adds the members/ prefix; false
        // marks the binding as not a singleton, so each get returns a new listener.
        super("com.selbenex.common.ui.listeners.HeartBeatScrollListener", "members/com.selbenex.common.ui.listeners.HeartBeatScrollListener", false, HeartBeatScrollListener.class);
    }

    @Override
    public void attach(Linker linker)
    {
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", HeartBeatScrollListener.class, getClass().getClassLoader());
        sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", HeartBeatScrollListener.class, getClass().getClassLoader());
        snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", HeartBeatScrollListener.class, getClass().getClassLoader());
        // The members/ key requests only the field injection declared on OnScrollListenerAdapter,
        // never its construction.
        supertype = (Binding<OnScrollListenerAdapter>) linker.requestBinding("members/com.selbenex.common.ui.listeners.OnScrollListenerAdapter", HeartBeatScrollListener.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public HeartBeatScrollListener get()
    {
        HeartBeatScrollListener result = new HeartBeatScrollListener(resources.get(), sessionPreferences.get(), snackbarBuilder.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HeartBeatScrollListener object)
    {
        supertype.injectMembers(object);
    }
}
