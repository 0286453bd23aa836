/*
 * Exposes a single read-only LatestVersion value for callers to query.
 */
package com.selbenex.common.interfaces

import com.selbenex.others.LatestVersion

interface LatestVersionRetreiver {
    val latestVersion: LatestVersion
}
