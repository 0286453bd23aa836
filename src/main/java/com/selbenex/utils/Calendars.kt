package com.selbenex.utils

import com.selbenex.params.ensembles.CalendarParams

import java.util.Calendar

/**
 * Transforms a Calendar into Calendar Params
 *
 * @receiver Calendar to be transformed
 * @return CalendarParams
 */
fun Calendar.toCalendarParams(): CalendarParams = CalendarParams(get(Calendar.MONTH) + 1, get(Calendar.YEAR))
