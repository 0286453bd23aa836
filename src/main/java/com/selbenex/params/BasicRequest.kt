/*
 * Request carrying a query (default empty) and a force-network flag (default false).
 */
package com.selbenex.params

class BasicRequest(val query: String = "", val forceNetwork: Boolean = false)
