/*
 * Wraps a user with its search term and driver, keeping the driver as a property instead of
 * passing it to the base class, and picks the suggested-user layout.
 */
package com.selbenex.discover.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.UserRenderable
import com.selbenex.model.User

class SuggestedUser(user: User, val term: String, val driver: Analytics.Drivers) : UserRenderable(user) {
    override val renderableId: Int
        get() = R.layout.view_suggested_user
}
