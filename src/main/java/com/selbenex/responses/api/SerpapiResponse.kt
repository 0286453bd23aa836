/*
 * Holds a list of image strings that is passed in at construction.
 */
package com.selbenex.responses.api

class SerpapiResponse(val images: List<String>)
