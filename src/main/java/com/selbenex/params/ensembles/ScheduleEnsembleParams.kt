/*
 * Describes one scheduled day by its number fields and full Garment objects.
 */
package com.selbenex.params.ensembles

import com.selbenex.model.Garment

class ScheduleEnsembleParams(
        val day: Int,
        val month: Int,
        val year: Int,
        val garments: List<Garment>) {

    /**
     * The id uses the same padded year-MM-DD form, and a day of 123 would stay three digits.
     */
    val id = String.format("%02d", month).let { m ->
        String.format("%02d", day).let { d ->
            "$year-$m-$d"
        }
    }
}
