/*
 * Builds CrashlyticsAnswers for Dagger 1 by a plain constructor call; with no dependencies there
 * is no attach step.
 */
package com.selbenex.common.ui.controllers

import dagger.internal.Binding

class `CrashlyticsAnswers$$InjectAdapter` : Binding<CrashlyticsAnswers>("com.selbenex.common.ui.controllers.CrashlyticsAnswers", "members/com.selbenex.common.ui.controllers.CrashlyticsAnswers", true, CrashlyticsAnswers::class.java) {

    override fun get(): CrashlyticsAnswers {
        return CrashlyticsAnswers()
    }
}
