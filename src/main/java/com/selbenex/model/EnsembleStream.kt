package com.selbenex.model

/**
 * Stream Entity, holds Ensembles
 */
class EnsembleStream(override val id: String,
                     override val elements: MutableList<Ensemble>) : Stream<Ensemble>
