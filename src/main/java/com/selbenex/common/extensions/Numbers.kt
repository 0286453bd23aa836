/*
 * Shortens counts: above 999 divides by 1000 with "k", above 999999 by a million with "M", and a
 * dropped fraction adds a leading "+", so 1500 gives "+1k".
 */
package com.selbenex.common.extensions

fun Long.compress() =
  if (this > 999999) compress(1000000f, 'M')
  else if (this > 999) compress(1000f, 'k')
  else this.toString()


fun Long.compress(divisor: Float, letter: Char): String {
  val compressed = this / divisor

  return StringBuilder()
        .apply {
          append(compressed.toLong())
          append(letter)
          if (compressed - compressed.toLong() > 0)
            insert(0, "+")
        }
        .toString()
}

fun Long.toProfileString(array: Array<String>) =
  when {
    // Values below 2 pick array[0] or array[1], negatives clamp to 0; larger values fill
    // array[2]'s format.
    this < 2 -> array[Math.max(Math.min(this, Long.MAX_VALUE),0).toInt()]
    else -> String.format(array[2], compress())
  }
