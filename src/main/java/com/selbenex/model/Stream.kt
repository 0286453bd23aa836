/*
 * A repository element keyed by String that also streams elements of T.
 */
package com.selbenex.model

import com.selbenex.interfaces.Streameable
import com.belnero.kor.repositories.components.RepoElement

interface Stream<out T : RepoElement<String>> : Streameable<T>, RepoElement<String>
