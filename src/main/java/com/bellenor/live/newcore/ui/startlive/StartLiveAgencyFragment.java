/*
 * Form fragment set to agency mode by returning true from isAgencyMode. It also keeps a per-id
 * view cache that is cleared when its view is destroyed.
 */
package com.bellenor.live.newcore.ui.startlive;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartLiveAgencyFragment extends StartLiveFormFragment {

    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Checks the cache, then the root view. Misses are not stored, and it returns null whenever
     * getView is null.
     */
    @Nullable
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    @Override
    public boolean isAgencyMode() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so a recreated view never receives views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }
}
