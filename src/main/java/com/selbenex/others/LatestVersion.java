/*
 * An immutable holder of the newest version code, its name and whether the update is forced. ERROR
 * is a shared fallback instance with code 0, an empty name and forced set to false.
 */
package com.selbenex.others;

public class LatestVersion {
    final int latestVersion;
    final String latestVersionName;
    final boolean forced;

    public static final LatestVersion ERROR = new LatestVersion(0, "", false);

    public LatestVersion(int latestVersion, String latestVersionName, boolean forced) {
        this.latestVersion = latestVersion;
        this.latestVersionName = latestVersionName;
        this.forced = forced;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public boolean isForced() {
        return forced;
    }

    public String getLatestVersionName() {
        return latestVersionName;
    }
}
