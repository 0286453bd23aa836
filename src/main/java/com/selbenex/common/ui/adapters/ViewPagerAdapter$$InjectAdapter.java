/*
 * Dagger binding that creates a ViewPagerAdapter through its no-argument constructor and then runs
 * member injection on it. attach must run before get or injectMembers, because it resolves the
 * supertype binding that injection delegates to.
 */
package com.selbenex.common.ui.adapters;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ViewPagerAdapter$$InjectAdapter extends Binding<ViewPagerAdapter> {
    private Binding<androidx.viewpager.widget.PagerAdapter> supertype;

    public ViewPagerAdapter$$InjectAdapter() {
        super("com.selbenex.common.ui.adapters.ViewPagerAdapter", "members/com.selbenex.common.ui.adapters.ViewPagerAdapter", false, ViewPagerAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // ViewPagerAdapter has no injected fields of its own, so member injection is handed
        // entirely to the superclass's binding.
        supertype = (Binding<androidx.viewpager.widget.PagerAdapter>) linker.requestBinding("members/androidx.viewpager.widget.PagerAdapter", ViewPagerAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public ViewPagerAdapter get() {
        ViewPagerAdapter result = new ViewPagerAdapter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ViewPagerAdapter object) {
        supertype.injectMembers(object);
    }
}
