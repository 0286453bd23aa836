/*
 * Dagger binding that supplies BranchController through its no-argument constructor. It requests
 * no other bindings, so get simply constructs a new instance; the true flag marks it singleton.
 */
package com.selbenex.common.ui.controllers;

import dagger.internal.Binding;

/**
 * A binding for {@code com.selbenex.common.ui.controllers.BranchController}'s constructor.
 */
public final class BranchController$$InjectAdapter extends Binding<BranchController> {

    public BranchController$$InjectAdapter() {
        super("com.selbenex.common.ui.controllers.BranchController", "members/com.selbenex.common.ui.controllers.BranchController", true, BranchController.class);
    }

    @Override
    public BranchController get() {
        return new BranchController();
    }

}
