/*
 * Base for the API-backed data sources. Readiness follows the connectivity helper and clear is a
 * no-op. getAll always throws NotImplementedError, so callers must fetch by id.
 */
package com.selbenex.data

import com.selbenex.common.interfaces.ConnectivityHelper
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.StubDataSource

abstract class ApiDataSource<K, V : RepoElement<K>>(private val helper: ConnectivityHelper) : StubDataSource<K, V> {

    override fun getAll(): Collection<V> = throw NotImplementedError("You cannot get all from an API repo")

    override fun isReady() = helper.connected()

    override fun clear() {}
}
