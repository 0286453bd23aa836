/*
 * Request body that sends contact strings under the "contacts" key.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class FindFriendsBody(@SerializedName("contacts") private val contacts: List<String>)
