/*
 * Shows one row per permission string, each with a localized title and explanation picked by that
 * string. The constructor builds the view and adapter through initView. setPermissions then
 * refills the shared permissions list and notifies the adapter, whose count and binding read that
 * list directly. showDialog displays the dialog unless it is already shown and drops any exception
 * raised while showing.
 */
package com.yanzhenjie.permission.task;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.yanzhenjie.permission.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog anchored to the top, as wide as the screen, listing a title and explanation per
 * permission string. permissions holds those strings in display order.
 */
public class PermissionHintDialog extends Dialog {

    /**
     * One list instance for the dialog's whole life; setPermissions clears and refills it in
     * place, so the adapter, which reads this field on each bind, sees new items without being
     * rebuilt.
     */
    private List<String> permissions = new ArrayList<>();

    /**
     * Context given to the constructor; used to inflate the layout, read strings and measure the
     * screen.
     */
    private Context context;

    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;

    public PermissionHintDialog(Context context) {
        // The dialog is built with the Permission_HintDialog style before initView sets its
        // content.
        super(context, R.style.Permission_HintDialog);
        this.context = context;
        initView();
    }

    /**
     * Runs from the constructor, so permissions is still empty here and the notify below is skipped. The
     * list is filled later through setPermissions.
     */
    private void initView() {
        // Inflated without a parent, so the root's XML layout params are not applied; the window
        // width set below sizes the dialog instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_hint, null);
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Anonymous adapter that reads permissions from the outer dialog, so it keeps no list of
        // its own.
        adapter = new BaseRecyclerAdapter(){
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips a position past the end of permissions, which can happen when permissions changes before a
                // pending layout.
                if(position >= PermissionHintDialog.this.permissions.size()) return;
                String permission = PermissionHintDialog.this.permissions.get(position);
                // Several permission strings share one pair of texts. A string with no case falls
                // to default, and that row's texts are not set.
                switch (permission) {
                    case "android.permission.READ_SMS":
                    case "android.permission.RECEIVE_WAP_PUSH":
                    case "android.permission.RECEIVE_MMS":
                    case "android.permission.RECEIVE_SMS":
                    case "android.permission.SEND_SMS":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_sms_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_sms_content));
                        break;
                    case "android.permission.READ_CALENDAR":
                    case "android.permission.WRITE_CALENDAR":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_calendar_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_calendar_content));
                        break;
                    case "android.permission.READ_CALL_LOG":
                    case "android.permission.WRITE_CALL_LOG":
                    case "android.permission.PROCESS_OUTGOING_CALLS": {
                        // Call log strings are shown on SDK 29 and above, phone strings below.
                        // Example: on SDK 28, READ_CALL_LOG gets the phone title and content.
                        int osVersion = Build.VERSION.SDK_INT;
                        int titleId = osVersion >= 29 ? R.string.permission_name_call_log_title : R.string.permission_name_phone_title;
                        int contentId = osVersion >= 29 ? R.string.permission_name_call_log_content : R.string.permission_name_phone_content;
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(titleId));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(contentId));
                        break;
                    }
                    case "android.permission.ACCESS_FINE_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_location_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_location_content));
                        break;
                    case "android.permission.ANSWER_PHONE_CALLS":
                    case "android.permission.READ_PHONE_NUMBERS":
                    case "android.permission.READ_PHONE_STATE":
                    case "android.permission.CALL_PHONE":
                    case "android.permission.USE_SIP":
                    case "com.android.voicemail.permission.ADD_VOICEMAIL":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_phone_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_phone_content));
                        break;
                    case "android.permission.BODY_SENSORS":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_sensors_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_sensors_content));
                        break;
                    case "android.permission.READ_EXTERNAL_STORAGE":
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_storage_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_storage_content));
                        break;
                    case "android.permission.WRITE_CONTACTS":
                    case "android.permission.GET_ACCOUNTS":
                    case "android.permission.READ_CONTACTS":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_contacts_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_contacts_content));
                        break;
                    case "android.permission.CAMERA":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_camera_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_camera_content));
                        break;
                    case "android.permission.ACTIVITY_RECOGNITION":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_activity_recognition_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_activity_recognition_content));
                        break;
                    case "android.permission.RECORD_AUDIO":
                        holder.setText(R.id.mTvTitle,PermissionHintDialog.this.context.getString(R.string.permission_name_microphone_title));
                        holder.setText(R.id.mTvContent,PermissionHintDialog.this.context.getString(R.string.permission_name_microphone_content));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public int getItemCount() {
                // The count follows the live list, so it stays zero until setPermissions is
                // called.
                return PermissionHintDialog.this.permissions.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                // Every row uses the same layout, which holds mTvTitle and mTvContent.
                return R.layout.permission_adapter_hint;
            }
        };
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        if (!permissions.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
        new StringBuilder().append("getRationalePermissions1010---").append(permissions.isEmpty());
        // The window settings are applied in the constructor, so they hold from the first show.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Places the window at the top edge; together with the width below, the dialog forms a
        // full-width band.
        window.setGravity(Gravity.TOP);
        // The width is the display width in pixels from getScreenWidth, so the dialog spans the whole screen.
        lp.width = getScreenWidth(context);
        window.setAttributes(lp);
    }

    public static PermissionHintDialog newInstance(Context context) {
        return new PermissionHintDialog(context);
    }

    /**
     * Gives the same answer as isShowing; showDialog uses it to avoid calling show twice.
     */
    public boolean isDialogShowing() {
        if (isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Width in pixels from the current display metrics for context; it changes with orientation.
     */
    public static int getScreenWidth(Context context) {
       return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Replaces the shown list with a copy of permissions, which must not be null. Returns this so
     * showDialog can be chained.
     */
    public PermissionHintDialog setPermissions(List<String> permissions) {
        // clear followed by addAll keeps the same list object the adapter reads; a null argument
        // makes addAll throw after the old items are already cleared.
        this.permissions.clear();
        this.permissions.addAll(permissions);
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Shows only when the dialog is not already showing and getContext, cast to ContextWrapper,
     * has a base context.
     */
    public void showDialog() {
        if (!isDialogShowing()) {
            try {
                // If getContext is not a ContextWrapper, the cast throws and the catch leaves the
                // dialog hidden; the same happens if show throws.
                ContextWrapper contextWrapper = (ContextWrapper) this.getContext();
                Context base = contextWrapper.getBaseContext();
                if (base != null)
                    show();
            } catch (Exception e) {
                // 无法显示时忽略
            }
        }
    }
}
