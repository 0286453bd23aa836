/*
 * Supplies PermissionsIntentHandler to the Dagger linker by calling its no-argument constructor.
 * The false flag marks it as not singleton, matching the class having no @Singleton annotation.
 */
package com.selbenex.common.ui.controllers

import dagger.internal.Binding

class `PermissionsIntentHandler$$InjectAdapter` : Binding<PermissionsIntentHandler>("com.selbenex.common.ui.controllers.PermissionsIntentHandler", "members/com.selbenex.common.ui.controllers.PermissionsIntentHandler", false, PermissionsIntentHandler::class.java) {

    override fun get(): PermissionsIntentHandler {
        return PermissionsIntentHandler(
        )
    }
}
