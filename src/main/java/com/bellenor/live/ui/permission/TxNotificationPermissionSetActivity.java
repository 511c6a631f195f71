/*
 * Lists five notification categories, each with a title and a description, and opens the app's
 * system details page when any row is tapped. The adapter and listener are attached first and the
 * rows are filled afterwards, so notifyDataSetChanged is needed to show them. openAppSettings
 * chooses the settings intent from the device's SDK level.
 */
package com.bellenor.live.ui.permission;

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

public class TxNotificationPermissionSetActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Backing list for the adapter; it is filled after setAdapter in initAdapter.
     */
    private List<HnTabCateBean> items = new ArrayList<>();

    private BaseRecyclerAdapter adapter;


    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_notification_permission_set;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
    }

    @Override
    public void getInitData() {
        initAdapter();
    }

    private void initAdapter() {

        // Anonymous adapter that reads items directly, so getItemCount follows the list.
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips positions past the end of the list instead of throwing from get.
                if (position >= items.size()) return;

                holder.setText(com.bellenor.live.R.id.mTvName, items.get(position).getType());
                holder.setText(com.bellenor.live.R.id.mTvContent, items.get(position).getName());
            }

            @Override
            public int getLayoutID(int i) {
                return com.bellenor.live.R.layout.adapter_notifitcation_permission_set;
            }
        };
        // Vertical and not reversed, so the rows appear top-down in insertion order.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(TxNotificationPermissionSetActivity.this, RecyclerView.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            // Every row leads to the same app settings page; the index i is not used.
            @Override
            public void onItemClick(int i) {

                openAppSettings(TxNotificationPermissionSetActivity.this);

            }
        });


        // Clearing first stops a repeated getInitData from duplicating the five rows.
        items.clear();
        items.add(new HnTabCateBean(getString(com.bellenor.live.R.string.notification_perm_system_title),getString(com.bellenor.live.R.string.notification_perm_system_desc),0));
        items.add(new HnTabCateBean(getString(com.bellenor.live.R.string.notification_perm_interaction_title),getString(com.bellenor.live.R.string.notification_perm_interaction_desc),0));
        items.add(new HnTabCateBean(getString(com.bellenor.live.R.string.notification_perm_private_title),getString(com.bellenor.live.R.string.notification_perm_private_desc),0));
        items.add(new HnTabCateBean(getString(com.bellenor.live.R.string.notification_perm_voice_call_title),getString(com.bellenor.live.R.string.notification_perm_voice_call_desc),0));
        items.add(new HnTabCateBean(getString(com.bellenor.live.R.string.notification_perm_dispatch_title),getString(com.bellenor.live.R.string.notification_perm_dispatch_desc),0));
        // The rows were added after setAdapter, so the adapter has to be told to redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds an intent that opens this app's details screen in system settings and starts it from
     * the given context.
     */
    public void openAppSettings(Context context) {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Gingerbread (API 9) and later use the application-details action with a package URI
        // built from the app's package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");

            localIntent.putExtra("com.android.settings.ApplicationPkgName",
                    context.getPackageName());
        }
        // startActivity throws ActivityNotFoundException if no activity handles the built intent.
        context.startActivity(localIntent);
    }
}
