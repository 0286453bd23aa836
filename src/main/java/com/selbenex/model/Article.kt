/*
 * Describes a purchasable item whose periodicity and trial strings, a number followed by a unit
 * letter, are parsed into a billing period and a trial length in days.
 */
package com.selbenex.model

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

data class Article(val sku: String,
              val type: String,
              private val name: String,
              private val description: String,
              val price: String,
              private val periodicity: String,
              private val trialTime: String) {
    /**
     * Trial length in days; for example "2W" gives 2 * 7 = 14, and an empty string gives 0.
     */
    private val trial = periodToInt(trialTime)
    private val units: TimeUnit = TimeUnit.DAYS
    val billing: BillingPeriod = payment(periodicity)

    // Multiplies the first number in the period by the day count of its unit suffix
    private fun periodToInt(period: String): Int {
        if (period.isEmpty()) {
            return 0
        }
        val matcher = Pattern.compile("\\d+").matcher(period)
        // The period must hold at least one digit, or group() throws; only the first run of digits
        // is used.
        matcher.find()
        return Integer.parseInt(matcher.group()) * payment(period).period
    }

    private fun payment(period: String) =
            if (period.isEmpty()) {
                BillingPeriod.Lifetime
            } else {
                // Only the last character picks the unit, and an unknown letter falls back to
                // Lifetime, whose period of 0 makes the trial 0.
                when (period.last()) {
                    'D' -> BillingPeriod.Daily
                    'W' -> BillingPeriod.Weekly
                    'M' -> BillingPeriod.Monthly
                    'Y' -> BillingPeriod.Yearly
                    else -> BillingPeriod.Lifetime
                }
            }

    /**
     * period is the unit length in days and serves as the multiplier in periodToInt.
     */
    sealed class BillingPeriod(val period: Int) {
        object Daily : BillingPeriod(1)
        object Weekly : BillingPeriod(7)
        object Monthly : BillingPeriod(30)
        object Yearly : BillingPeriod(365)
        object Lifetime : BillingPeriod(0)
    }
}
