/*
 * Lets the user view, upload and delete album photos in a three-column grid. An entry with an
 * empty image id is a blank slot, and tapping it starts the add path. That path runs a storage
 * permission request, picker and crop, and a UploadManager upload, then calls HnEditBiz.addPhoto,
 * whose result arrives in requestSuccess as "MinePhotoAlbumAdd". The subtitle toggles edit mode,
 * and leaving edit mode asks whether to delete the selected photos; the "MinePhotoAlbumDelete"
 * result then drops them from mPhotoList. Each list change ends in showEmptyView, which swaps the
 * grid for the empty layout when the list has no entries.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.UploadManager;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.model.HnMinePhotoAddModel;
import com.seldarel.model.HnMinePhotoAlbunModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;
import com.bellenor.live.ui.user.adapter.PhotoAlbumAdapter;

import java.util.ArrayList;
import java.util.List;

import listener.OnPictureSelectListener;

public class HnUploadMineAlbumActivity extends BaseActivity implements BaseViewCallback {
  @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
  public HnLoadingLayout mLoadingLayout;
  @BindView(com.dudubj.gmy.R.id.mRecycler)
  public RecyclerView mRecycler;
  @BindView(R.id.empty_img)
  public FrescoImageView empty_img;
  @BindView(R.id.llEmptyView)
  public LinearLayout llEmptyView;
  private PhotoAlbumAdapter mAdapter;
  private HnEditBiz mBiz;
  /**
   * Mirrors the adapter's edit mode; onManageClick flips it.
   */
  private boolean mEditMode = false;
  /**
   * Photo entries, plus a blank trailing entry with no image id that acts as the add slot when
   * fewer than 9 entries are loaded.
   */
  private List<HnMinePhotoAlbunModel.DBean.ListBean> mPhotoList = new ArrayList<>();
  /**
   * Filled in the dialog's confirm handler and sent comma-joined to deletePhoto; it is cleared
   * before each fill.
   */
  private List<String> mSelectedIds = new ArrayList<>();

  @Override
  public int getContentViewId() {
    return R.layout.activity_upload_mine_album;
  }

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    setTitle(R.string.photo_album);
    setShowSubTitle(true);
    setShowBack(true);
    mBiz = new HnEditBiz(this);
    mBiz.setListener(this);
    mSubtitle.setText(getString(R.string.upload_mine_album_manage));
    // The subtitle doubles as the manage/delete toggle, and its text follows edit mode.
    mSubtitle.setOnClickListener(this::onManageClick);
    initAdapter();
    // Registers the UploadManager listener; uploads started from the picker report back through
    // it.
    initListener();
    mLoadingLayout.setEmptyText(getString(R.string.upload_mine_album_empty));
    mLoadingLayout.setLoadState(4,mLoadingLayout);
    mLoadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View v) {
        getInitData();
      }
    });
  }

  @Override
  public void getInitData() {
    mBiz.loadPhotoAlbum();
  }

  @Override
  public void requesting() {
    // Shows the busy indicator; each result and failure handler calls done() to dismiss it.
    showDoing("", null);
  }

  @Override
  public void requestSuccess(String action, String msgr, Object obj) {
    if (isFinishing() || mBiz == null) {
      return;
    }
    done();
    if ("MinePhotoAlbum".equals(action)) {
      HnMinePhotoAlbunModel model = (HnMinePhotoAlbunModel) obj;
      // A null list keeps the current entries. Otherwise the list is replaced, and a blank slot is
      // appended when fewer than 9 photos came back: 4 photos give 5 entries, while 9 photos give
      // 9 entries and no slot.
      if (model.getD().getList() != null) {
        mPhotoList.clear();
        mPhotoList.addAll(model.getD().getList());
        if (mPhotoList.size() < 9) {
          mPhotoList.add(mPhotoList.size(), new HnMinePhotoAlbunModel.DBean.ListBean());
        }
        if (mAdapter != null) {
          mAdapter.notifyDataSetChanged();
        }
      }
      showEmptyView();
    } else if ("MinePhotoAlbumAdd".equals(action)) {
      try {
        HnMinePhotoAddModel model = (HnMinePhotoAddModel) obj;
        // Inserts the new photo before the last entry, which keeps a trailing blank slot at the
        // end. For example, 8 photos plus the slot (9 entries) become 10, and the slot is then
        // dropped, leaving 9 photos. 3 photos plus the slot become 5 entries.
        mPhotoList.add(mPhotoList.size() - 1, new HnMinePhotoAlbunModel.DBean.ListBean(model.getD().getUser_image_id(), model.getD().getUser_image_url(), model.getD().getUser_image_check_flg(), false));
        if (mPhotoList.size() > 9) {
          mPhotoList.remove(mPhotoList.size() - 1);
        }
        if (mAdapter != null) {
          mAdapter.notifyDataSetChanged();
        }
        showEmptyView();
      } catch (Exception e) {
      }
    } else if ("MinePhotoAlbumDelete".equals(action)) {
      boolean needAdd = false;
      // Walks backwards so removals don't shift entries not yet visited. After a removal at i, the
      // entry now at i is the one that followed it. needAdd turns true when an entry with no image
      // id is seen there, meaning a blank slot already exists.
      for (int i = mPhotoList.size() - 1; i >= 0; i--) {
        if (mPhotoList.get(i).isSelect()) {
          mPhotoList.remove(i);
        }
        if (i < mPhotoList.size() && TextUtils.isEmpty(mPhotoList.get(i).getUser_image_id())) {
          needAdd = true;
        }
      }
      // No blank slot was seen, for example when 9 photos filled the grid before the delete, so
      // one is appended to allow adding again.
      if (!needAdd) {
        mPhotoList.add(mPhotoList.size(), new HnMinePhotoAlbunModel.DBean.ListBean());
      }
      mAdapter.notifyDataSetChanged();
      showEmptyView();
    }
  }

  @Override
  public void requestFail(String action, int errorCode, String errorMsg) {
    if (isFinishing() || mBiz == null) {
      return;
    }
    done();
    // A failed load still updates the empty view, while add and delete failures only show the
    // message.
    if ("MinePhotoAlbum".equals(action)) {
      showEmptyView();
    } else {
      ToastUtils.showToast(errorMsg);
    }

  }

  private void checkPermissionAndPick() {
    PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
      @Override
      public void rationale(boolean firstRequest) {

      }

      @Override
      public void onGranted() {
        if (isFinishing()) {
          return;
        }
        // With fewer than 9 entries the picker opens directly. At 9 or more it opens only if the
        // last entry is the blank slot; otherwise the max-photo hint is shown.
        if (mPhotoList.size() < 9) {
          PictureSelectorHelper.getInstance().selectSingleCropDefault(HnUploadMineAlbumActivity.this, false, true, true, false, new OnPictureSelectListener() {
            @Override
            public void onResult(LocalMedia localMedia) {
              if (!TextUtils.isEmpty(localMedia.getPath())) {
                // The busy indicator stays up until UploadManager reports uploadSuccess or
                // uploadError, and both of those call done().
                showDoing("", null);
                UploadManager.upload(localMedia.getPath(), 1);
              }
            }

            @Override
            public void onCancel() {

            }
          });
        } else {
          if (TextUtils.isEmpty(mPhotoList.get(mPhotoList.size() - 1).getUser_image_id())) {
            PictureSelectorHelper.getInstance().selectSingleCropDefault(HnUploadMineAlbumActivity.this, false, true, true, false, new OnPictureSelectListener() {
              @Override
              public void onResult(LocalMedia localMedia) {
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                  showDoing("", null);
                  UploadManager.upload(localMedia.getPath(), 1);
                }
              }

              @Override
              public void onCancel() {

              }
            });
          } else {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.upload_photo_max_hint));
          }
        }
      }

      @Override
      public void onDenied(String showTips) {
        if (isFinishing()) {
          return;
        }
      }
    }).requestPermissions(this, Permission.Group.STORAGE);
  }

  private void confirmDelete() {
    // Returns without a dialog unless at least one entry is selected, so leaving edit mode with
    // nothing selected simply exits it.
    if (mPhotoList.size() < 1) {
      return;
    }
    boolean hasSelect = false;
    for (HnMinePhotoAlbunModel.DBean.ListBean bean : mPhotoList) {
      if (bean.isSelect()) {
        hasSelect = true;
        break;
      }
    }
    if (!hasSelect) {
      return;
    }
    CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
      @Override
      public void rightClick() {
        mSelectedIds.clear();
        for (HnMinePhotoAlbunModel.DBean.ListBean bean : mPhotoList) {
          if (bean.isSelect()) {
            mSelectedIds.add(bean.getUser_image_id());
          }
        }
        if (mSelectedIds.size() < 1) {
          ToastUtils.showToast(ViewUtils.getStringById(R.string.choose_delete_photo));
          return;
        }
        // All ids go in one request, and its result is handled as "MinePhotoAlbumDelete".
        mBiz.deletePhoto(TextUtils.join(",", mSelectedIds), -1);
      }

      @Override
      public void leftClick() {

      }
    }).setHintText(ViewUtils.getStringById(R.string.sure_delete_choose_photo)).showSafely();
  }

  private void initAdapter() {
    mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    mRecycler.setHasFixedSize(true);
    mAdapter = new PhotoAlbumAdapter(mPhotoList);
    mRecycler.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position >= mPhotoList.size()) {
          return;
        }
        // Only the blank slot reacts to an item click; photo entries respond through child clicks
        // such as the select icon.
        if (TextUtils.isEmpty(mPhotoList.get(position).getUser_image_id())) {
          checkPermissionAndPick();
        }
      }
    });
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
  }

  private void initListener() {
    // uploadSuccess passes the returned image to addPhoto, whose result then arrives in
    // requestSuccess as "MinePhotoAlbumAdd".
    UploadManager.setListener(new UploadManager.UploadListener() {

      @Override
      public void uploadError(int uploadImageType, String errorMsg) {
        if (isFinishing()) {
          return;
        }
        done();
        ToastUtils.showToast(errorMsg);
      }

      @Override
      public void uploadProgress(int uploadImageType) {

      }

      @Override
      public void uploadSuccess(String img, Object filename, int uploadImageType) {
        if (isFinishing()) {
          return;
        }
        done();
        mBiz.addPhoto(img);
      }
    });
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (position >= mPhotoList.size()) {
      return;
    }
    switch (view.getId()) {
      case R.id.mIvSelect:
        // Toggles the flag that confirmDelete and the delete-result loop read, and rebinds only
        // the changed cell.
        mPhotoList.get(position).setSelect(!mPhotoList.get(position).isSelect());
        mAdapter.notifyItemChanged(position);
        break;
    }
  }

  private void onManageClick(View view) {
    // Turning edit mode off is the delete trigger: the subtitle shows the delete label while
    // editing, and the next tap asks for confirmation.
    mEditMode = !mEditMode;
    mAdapter.setEditMode(mEditMode);
    mSubtitle.setText(getString(mEditMode ? R.string.upload_mine_album_delete : R.string.upload_mine_album_manage));
    if (!mEditMode) {
      confirmDelete();
    }
  }

  public synchronized void showEmptyView() {
    setLoadViewState(0, mLoadingLayout);
    // The grid is hidden only when the list has no entries at all; a lone blank slot counts as an
    // entry, so the grid stays visible with just the add cell.
    if (mPhotoList == null || mPhotoList.size() < 1) {
      mRecycler.setVisibility(View.GONE);
      llEmptyView.setVisibility(View.VISIBLE);
      FrescoImageUtilsKt.loadResourceSized(empty_img, R.drawable.icon_def_empty);
    } else {
      if (mRecycler.getVisibility() != View.VISIBLE) {
        mRecycler.setVisibility(View.VISIBLE);
      }
      llEmptyView.setVisibility(View.GONE);
    }
    setNetwork(mLoadingLayout);
  }
}
