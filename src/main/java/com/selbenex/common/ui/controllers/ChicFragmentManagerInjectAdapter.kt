package com.selbenex.common.ui.controllers

import dagger.internal.Binding

// Dagger resolves adapters by the "$$InjectAdapter" class name suffix
class `ChicFragmentManager$$InjectAdapter` : Binding<ChicFragmentManager>(
    "com.selbenex.common.ui.controllers.ChicFragmentManager",
    "members/com.selbenex.common.ui.controllers.ChicFragmentManager",
    true,
    ChicFragmentManager::class.java
) {

    /**
     * The constructor takes no arguments, so there are no dependencies to resolve before building.
     */
    override fun get() =
        ChicFragmentManager()
}
