/*
 * A Fragment that remembers findViewById results in cachedViews, keyed by id. A lookup returns
 * null before the fragment has a root view, and misses are not stored, so they are searched again
 * the next time. onDestroyView empties the map so views from a torn-down hierarchy are never
 * returned.
 */
package com.bellenor.live.ui.music;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewCacheFragment extends Fragment{

    @NotNull
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    @Nullable
    public View _$_findCachedViewById(int id) {
        View view = this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view != null) {
                this.cachedViews.put(id, view);
            }
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
