/*
 * Empty singleton with an injectable constructor and no state or behavior.
 */
package com.selbenex.common.ui.controllers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BranchController {

    @Inject
    public BranchController() {
    }


}
