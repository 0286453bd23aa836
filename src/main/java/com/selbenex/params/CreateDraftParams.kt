package com.selbenex.params

/**
 * Wraps up parameters for the Create Draft task.
 *
 */
class CreateDraftParams(val id: String, val originalPic: String)
