package com.selbenex.model

import com.belnero.kor.repositories.components.RepoElement

/**
 * Draft storage for a Garment
 */
class GarmentDraft(override val id: String,
                   val garment: Garment) : RepoElement<String>
