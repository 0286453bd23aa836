/*
 * A Dagger 1 binding that registers LeakWatcher as a singleton and builds it with the no-argument
 * constructor, so it needs no attach step.
 */
package com.selbenex.common.utils;

import dagger.internal.Binding;

public final class LeakWatcher$$InjectAdapter extends Binding<LeakWatcher> {

    public LeakWatcher$$InjectAdapter() {
        super("com.selbenex.common.utils.LeakWatcher", "members/com.selbenex.common.utils.LeakWatcher", true, LeakWatcher.class);
    }

    @Override
    public LeakWatcher get() {
        return new LeakWatcher();
    }

}
