package com.selbenex.params

import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.interfaces.UserInfoRetriever

/**
 * The function Initialize User Data needs a few parameters about the user, the login type and the
 * userInfo. They are contained on this class.
 *
 */
class InitializeUserDataParams(val token: String,
                               val userId: String,
                               val type: LoginParams.Type,
                               val isCreation: Boolean, val userInfoRetriever: UserInfoRetriever)
