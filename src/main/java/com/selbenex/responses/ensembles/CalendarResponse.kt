/*
 * Holds calendar events grouped by string key under an id, usable as both repository element and
 * use-case response.
 */
package com.selbenex.responses.ensembles

import com.selbenex.model.CalendarEvent
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.usecases.components.Response

/**
 * fromNetwork and success default to true.
 */
class CalendarResponse
(override val id: String,
 val ensembles : MutableMap<String, List<CalendarEvent>>,
 override val fromNetwork: Boolean = true,
 private val success: Boolean = true) : RepoElement<String>, Response
