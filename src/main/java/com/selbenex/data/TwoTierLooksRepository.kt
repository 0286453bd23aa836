/*
 * Look repository whose Repository calls all go to the first constructor argument through Kotlin
 * delegation.
 */
package com.selbenex.data

import com.selbenex.model.Look
import com.belnero.kor.repositories.components.Repository

class TwoTierLooksRepository(
    repository: Repository<String, Look>,
    private val currentLevel: Repository<String, Look>,
    private val nextLevel: Repository<String, Look>
) : Repository<String, Look> by repository
