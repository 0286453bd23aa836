/*
 * Content provider that exists only so HealthSyncAdapter has an authority to sync against. Every
 * data operation does nothing: reads and inserts return null, and deletes and updates report zero
 * rows.
 */
package com.selbenex.common.syncadapter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Provider of the {@link HealthSyncAdapter}'s authority: the sync framework runs an adapter only
 * for an authority a provider holds. The health check stores nothing, so it serves no data.
 */
public class HealthProvider extends ContentProvider {

    public static final String AUTHORITY = "com.selbenex.sync.health.provider";

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; there is nothing to open.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Callers of query get null rather than an empty cursor, so they must check for null.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
