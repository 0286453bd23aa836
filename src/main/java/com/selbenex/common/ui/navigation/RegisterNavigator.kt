/*
 * Opens the registration screen, sending the login type as its enum ordinal and an email address
 * under extra_ keys.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.extensions.EMPTY
import com.selbenex.register.ui.fragments.RegisterFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class RegisterNavigator(
    type: LoginParams.Type,
    email: String
) : Navigator {

    /**
     * The no-argument form starts a REGULAR registration with the EMPTY email constant.
     */
    constructor() : this(
        type = LoginParams.Type.REGULAR,
        email = EMPTY
    )

    override val flags: Int = 0
    /**
     * Unlike the shared transitions, this one is built here from the slide_in_right, fade_out and
     * slide_out_right resources, with 0 in the third place.
     */
    override val animation: FragmentAnimation = FragmentAnimation(R.anim.slide_in_right, android.R.anim.fade_out, 0, R.anim.slide_out_right)
    override val target: Int = R.id.content_main
    /**
     * The receiver must map the ordinal back through LoginParams.Type, so reordering that enum
     * changes what a stored ordinal means.
     */
    override val arguments: Bundle = bundleOf("extra_type" to type.ordinal,
        "extra_email" to email)
    override val fragment: RegisterFragment = RegisterFragment()
}
