/*
 * Event that carries the list of ensemble elements once editing ends.
 */
package com.selbenex.events

import com.selbenex.others.EnsembleElement

class EnsembleEditionFinished(val garments : List<EnsembleElement>)
