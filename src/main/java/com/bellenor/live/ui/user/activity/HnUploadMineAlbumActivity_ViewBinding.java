/*
 * Binds the four views an album-upload activity uses into that activity's fields: a recycler, an
 * empty-state container with its image, and a loading layout. Unbind clears them again. Lookup
 * happens once, at construction, and unbind may run only once per binding.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnUploadMineAlbumActivity_ViewBinding implements Unbinder {
  private HnUploadMineAlbumActivity target;

  @UiThread
  public HnUploadMineAlbumActivity_ViewBinding(HnUploadMineAlbumActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnUploadMineAlbumActivity_ViewBinding(HnUploadMineAlbumActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.empty_img = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUploadMineAlbumActivity target = this.target;
    // A second unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.llEmptyView = null;
    target.empty_img = null;
    target.mLoadingLayout = null;
  }
}
