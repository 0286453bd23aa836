/*
 * Carries the edit body for a user; userId is private and cannot be read from outside.
 */
package com.selbenex.params

import com.selbenex.bodies.UserBody

class EditUserParams(private val userId: String, val body: UserBody)
