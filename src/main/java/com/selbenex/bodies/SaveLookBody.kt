/*
 * Request body that wraps one look string under the "look" key.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class SaveLookBody internal constructor(@SerializedName("look") val look: String)
