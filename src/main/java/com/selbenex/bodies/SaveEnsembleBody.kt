/*
 * Request body that sends a list of strings under the "combination" key.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class SaveEnsembleBody(@SerializedName("combination") private val combination: List<String>)
