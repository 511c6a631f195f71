/*
 * Lists five permission entries (location, camera, microphone, overlay and storage) built locally
 * from string and drawable resources, and opens the system app-details settings page when any row
 * is tapped. No request is made. getInitData creates the adapter, attaches it, fills
 * permissionList and then notifies the adapter. Each row binds one image and two texts from a
 * HnTabCateBean. Which row is tapped does not matter, since every tap leads to the same page for
 * this app's package.
 */
package com.bellenor.live.ui.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.seldarel.bean.HnTabCateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置
 */
public class HnPermissionSetActivity extends BaseActivity {
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Rows read directly by the adapter; filled only in initAdapter.
     */
    private List<HnTabCateBean> permissionList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_permission_set;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
    }

    @Override
    public void getInitData() {
        // Building the adapter and list here means each getInitData call starts over with a new
        // adapter and a cleared list.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return permissionList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= permissionList.size()) {
                    return;
                }

                // getPos supplies the image resource, which is the drawable id passed as the third
                // constructor argument below.
                holder.setImageResource(com.bellenor.live.R.id.mIvImg, permissionList.get(position).getPos());
                holder.setText(com.bellenor.live.R.id.mTvName, permissionList.get(position).getType());
                holder.setText(com.bellenor.live.R.id.mTvContent, permissionList.get(position).getName());
            }

            @Override
            public int getLayoutID(int position) {
                return com.bellenor.live.R.layout.adapter_permission_set;
            }
        };

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        // The position is ignored, because every entry leads to the same settings page.
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                openAppSettings(HnPermissionSetActivity.this);
            }
        });


        // Cleared first so repeated calls do not duplicate the five entries.
        permissionList.clear();
        //定位
        permissionList.add(new HnTabCateBean(getString(com.bellenor.live.R.string.permission_set_item_location_title), getString(com.bellenor.live.R.string.permission_set_item_location_desc), com.bellenor.live.R.drawable.icon_permission_weizhi));

        //相机
        permissionList.add(new HnTabCateBean(getString(com.bellenor.live.R.string.permission_set_item_camera_title), getString(com.bellenor.live.R.string.permission_set_item_camera_desc), com.bellenor.live.R.drawable.icon_permission_xiangji));

        //麦克风
        permissionList.add(new HnTabCateBean(getString(com.bellenor.live.R.string.permission_set_item_mic_title), getString(com.bellenor.live.R.string.permission_set_item_mic_desc), com.bellenor.live.R.drawable.icon_permission_maikefeng));

        //悬浮窗
        permissionList.add(new HnTabCateBean(getString(com.bellenor.live.R.string.permission_set_item_overlay_title), getString(com.bellenor.live.R.string.permission_set_item_overlay_desc), com.bellenor.live.R.drawable.icon_permission_xuanfuchuan));

        //存储
        permissionList.add(new HnTabCateBean(getString(com.bellenor.live.R.string.permission_set_item_storage_title), getString(com.bellenor.live.R.string.permission_set_item_storage_desc), com.bellenor.live.R.drawable.icon_permission_cunchu));

        // The adapter was attached while the list was still empty, so it must be told about the
        // new rows.
        adapter.notifyDataSetChanged();
    }


    /**
     * 打开APP设置页面
     *
     * @param context
     */
    public void openAppSettings(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and up, the app-details settings action with a package: URI opens this app's
        // settings page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }
}
