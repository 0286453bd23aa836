/*
 * Dagger binding that creates LookContextMenuListener by constructor injection once attach has
 * resolved the bus and Images bindings. get returns a new instance on every call and performs no
 * member injection, so this binding leaves contextMenuController unset.
 */
package com.selbenex.common.ui.listeners;

import com.selbenex.common.utils.Images;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class LookContextMenuListener$$InjectAdapter extends Binding<LookContextMenuListener>
{
    private Binding<Postable> bus;
    private Binding<Images> images;

    public LookContextMenuListener$$InjectAdapter()
    {
        super("com.selbenex.common.ui.listeners.LookContextMenuListener", "members/com.selbenex.common.ui.listeners.LookContextMenuListener", false, LookContextMenuListener.class);
    }

    @Override
    public void attach(Linker linker)
    {
        // The key carries the @Named("Local") qualifier from the constructor parameter, so only
        // the Local Postable binding satisfies it.
        bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", LookContextMenuListener.class, getClass().getClassLoader());
        images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", LookContextMenuListener.class, getClass().getClassLoader());
    }

    @Override
    public LookContextMenuListener get()
    {
        LookContextMenuListener result = new LookContextMenuListener(bus.get(), images.get());
        return result;
    }
}
