/*
 * Immutable event that pairs an album string with a modified Ensemble.
 */
package com.selbenex.events

import com.selbenex.model.Ensemble

class EnsembleModificationEvent(val album: String, val ensemble: Ensemble)
