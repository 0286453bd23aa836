/*
 * Implements FlowUp with an initialize that does nothing with the given application.
 */
package com.selbenex.common.ui.controllers;

import android.app.Application;

import com.selbenex.common.interfaces.FlowUp;

public class FlowUpImpl implements FlowUp {

    @Override
    public void initialize(Application application) {
        //no-op
    }

}
