/*
 * Floating window that lists PushMessage events from the default EventBus in a RecyclerView,
 * newest at the bottom. The constructor inflates the layout, then initView registers with the bus,
 * binds the title bar buttons and calls initList, which builds the adapter over the logs list.
 * Clearing, appending and long-press copying all work on that one list, so the adapter is notified
 * after each change. The close button calls DebugFloatBallHelper.dismiss; the down button also
 * shows DebugBallHelper for the activity.
 */
package com.garvedor.module_debug.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.xtoast.XToast;
import com.hn.library.utils.ToastUtils;
import com.garvedor.module_debug.DebugBallHelper;
import com.garvedor.module_debug.DebugFloatBallHelper;
import com.garvedor.module_debug.DisplayHelper;
import com.garvedor.module_debug.R;
import com.garvedor.module_debug.adapter.LogcatPushAdapter;

import event.PushMessage;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送 列表 悬浮窗
 */
public class PushListWindow extends XToast {

    private RecyclerView list;
    private ImageView cleanButton;
    private ImageView closeButton;
    private ImageView downButton;

    private Activity activity;
    private LogcatPushAdapter adapter;
    /**
     * Passed to the adapter as its data; the window only clears and appends to it, notifying the
     * adapter after each change.
     */
    private List<PushMessage> logs = new ArrayList<>();
    private RelativeLayout titleBar;

    public PushListWindow(Activity activity) {
        super(activity.getApplication());
        this.activity = activity;
        setContentView(R.layout.toast_push_window);
        setGravity(Gravity.CENTER);
        initView();
    }

    private void initList() {
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LogcatPushAdapter(logs);
        list.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Without an activity there is no context for the clipboard service; returning
                // true still consumes the long press.
                if (activity == null) {
                    return true;
                }
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the item at the pressed position from the adapter's data and copies its
                // content as plain text labelled "text".
                cmb.setPrimaryClip(ClipData.newPlainText("text", PushListWindow.this.adapter.getData().get(position).getContent()));
                ToastUtils.show("已复制到剪贴板");
                return true;
            }
        });
    }

    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        list = (RecyclerView) findViewById(R.id.rv_push_list);
        cleanButton = (ImageView) findViewById(R.id.iv_log_clean);
        closeButton = (ImageView) findViewById(R.id.iv_log_close);
        downButton = (ImageView) findViewById(R.id.iv_log_down);
        titleBar = (RelativeLayout) findViewById(R.id.llTitleBar);
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is emptied in place, so a full notifyDataSetChanged is used rather than
                // a range update.
                logs.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugFloatBallHelper.dismiss();
            }
        });
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugFloatBallHelper.dismiss();
                DebugBallHelper.show(activity);
            }
        });
        // Runs last because it needs list, which is looked up above.
        initList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(final PushMessage msg) {
        if (msg == null) {
            return;
        }
        logs.add(msg);
        if (adapter != null) {
            // The new item sits at size minus one, e.g. the third message is at position 2, and
            // the list scrolls there. adapter is null until initList runs, and registration
            // happens before that.
            adapter.notifyItemInserted(logs.size() - 1);
            list.smoothScrollToPosition((logs.size() - 1));
        }
    }


    /**
     * 设置布局的高度
     */
    @Override
    public XToast setHeight(int height) {
        // Ignores the argument and uses half the screen height, e.g. 1920 becomes 960.
        return super.setHeight(DisplayHelper.getScreenHeight(activity) / 2);
    }

}
