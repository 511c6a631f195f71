/*
 * Runs DebugBootstrap.init with the application context when the system creates this provider at
 * app start, before Application.onCreate, so no explicit call is needed. The data methods store
 * nothing and return null or 0.
 */
package com.garvedor.module_debug.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garvedor.module_debug.bean.DebugBootstrap;

/**
 * 利用ContentProvider 实现自动初始化
 */

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        // If no context is available, init is skipped.
        if (context != null) {
            DebugBootstrap.init(context.getApplicationContext());
        }
        // Returning true reports the provider as loaded.
        return true;
    }

    //下面方法不必实现
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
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
