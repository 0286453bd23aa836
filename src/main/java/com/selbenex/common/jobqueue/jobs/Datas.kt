package com.selbenex.common.jobqueue.jobs

import androidx.work.Data

/**
 * Reads a string input, falling back to defaultValue when the key is absent.
 */
fun Data.getString(key: String, defaultValue: String): String = getString(key) ?: defaultValue
