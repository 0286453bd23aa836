package com.selbenex.common.controllers

import com.selbenex.common.interfaces.Metrics

/**
 * The app's Metrics: boot, first-content and named traces go to Firebase Performance through
 * FirePerformance.
 */
class MetricsImpl(private val performance: FirePerformance) : Metrics by performance
