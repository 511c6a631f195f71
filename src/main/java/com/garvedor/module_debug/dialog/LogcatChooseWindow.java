/*
 * Small centered floating window whose expand icon calls DebugBallHelper.dismiss and then
 * DebugFloatBallHelper.show for the activity passed to the constructor.
 */
package com.garvedor.module_debug.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.hjq.xtoast.XToast;
import com.garvedor.module_debug.DebugBallHelper;
import com.garvedor.module_debug.DebugFloatBallHelper;
import com.garvedor.module_debug.R;

/**
 * 日志 切换页面
 */
public class LogcatChooseWindow extends XToast {


    public LogcatChooseWindow(final Activity activity) {
        // Built on the application context; the activity is kept only for the click handler.
        super(activity.getApplication());
        setContentView(R.layout.logcat_window_choose);
        setGravity(Gravity.CENTER);
        // This call replaces the gravity set just above, so the window ends up centered vertically
        // only.
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView ivExpand = (ImageView) findViewById(R.id.ivExpand);
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugBallHelper.dismiss();
                DebugFloatBallHelper.show(activity);
            }
        });

    }

    /**
     * 设置布局高度
     */
    @Override
    public XToast setHeight(int height) {
        // Ignores the requested height and always passes 200.
        return super.setHeight(200);
    }

}
