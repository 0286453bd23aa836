/*
 * Describes one scheduled day by its number fields, a draft string and garment id strings.
 */
package com.selbenex.params.ensembles

class ScheduleEnsembleOnApiParams(
        val day: Int,
        val month: Int,
        val year: Int,
        val draft: String,
        val garments: List<String>) {

    /**
     * The id is year-MM-DD with zero padding, so day 5 and month 9 give year-09-05; nothing
     * range-checks the values.
     */
    val id = String.format("%02d", month).let { m ->
        String.format("%02d", day).let { d ->
            "$year-$m-$d"
        }
    }
}
