/*
 * Look repository that forwards every Repository call to the wrapped repository through Kotlin
 * delegation.
 */
package com.selbenex.data

import com.selbenex.model.Look
import com.belnero.kor.repositories.components.Repository

class LooksRepository(
    repository: Repository<String, Look>
) : Repository<String, Look> by repository
