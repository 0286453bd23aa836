/*
 * Dagger binding that builds PostEventListener with its no-argument constructor, then applies the
 * member injection declared on DebouncingOnClickListener through the supertype binding; attach
 * must run before get or injectMembers.
 */
package com.selbenex.common.ui.listeners;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class PostEventListener$$InjectAdapter extends Binding<PostEventListener>
{
    private Binding<DebouncingOnClickListener> supertype;

    public PostEventListener$$InjectAdapter()
    {
        super("com.selbenex.common.ui.listeners.PostEventListener", "members/com.selbenex.common.ui.listeners.PostEventListener", false, PostEventListener.class);
    }

    @Override
    public void attach(Linker linker)
    {
        supertype = (Binding<DebouncingOnClickListener>) linker.requestBinding("members/com.selbenex.common.ui.listeners.DebouncingOnClickListener", PostEventListener.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public PostEventListener get()
    {
        PostEventListener result = new PostEventListener();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PostEventListener object)
    {
        supertype.injectMembers(object);
    }
}
