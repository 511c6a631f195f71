/*
 * Floating panel that streams parsed logcat lines into a list. The constructor loads the saved
 * level and keyword from the debug settings, builds the views, and registers with the collector,
 * which then calls onLine for each line from its reading thread. onLine drops lines below the
 * chosen level or without the keyword, and posts the rest to the UI thread, where they are
 * appended and the list scrolls to the end. Changing the level or keyword saves it back. Close and
 * minimise both stop capture and dismiss the panel; minimise also shows the debug ball.
 */
package com.garvedor.module_debug.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hjq.xtoast.XToast;
import com.garvedor.module_debug.DebugBallHelper;
import com.garvedor.module_debug.DisplayHelper;
import com.garvedor.module_debug.LogcatPanelHelper;
import com.garvedor.module_debug.R;
import com.garvedor.module_debug.adapter.LogcatChooseAdapter;
import com.garvedor.module_debug.adapter.LogcatListAdapter;
import com.garvedor.module_debug.bean.DebugBootstrap;
import com.garvedor.module_debug.bean.TrackLogBean;

import java.util.Arrays;
import java.util.List;

import app.logcat.LogcatCollector;

/**
 * 实时 logcat 悬浮窗：按级别（V/D/I/W/E）和关键字过滤，过滤条件保存在 {@link DebugBootstrap}。
 */
public class LogcatPanelWindow extends XToast implements LogcatCollector.LogListener {

    private static final List<String> LEVELS = Arrays.asList("V", "D", "I", "W", "E");

    private final Activity activity;
    private final LogcatListAdapter logAdapter = new LogcatListAdapter();
    private ListView logList;
    private ListView levelList;
    private TextView levelText;
    private String level;
    private String keyword;

    public LogcatPanelWindow(Activity activity) {
        // The window is built on the application context. The activity is kept for the screen
        // height and for showing the debug ball again.
        super(activity.getApplication());
        this.activity = activity;
        setContentView(R.layout.logcat_window_panel);
        setGravity(Gravity.CENTER);
        level = DebugBootstrap.getLevel();
        keyword = DebugBootstrap.getText();
        initViews();
        // Registration comes last because onLine uses logList, which initViews assigns.
        LogcatCollector.attach(this);
    }

    private void initViews() {
        logList = (ListView) findViewById(R.id.lv_logcat_list);
        levelList = (ListView) findViewById(R.id.lv_level_choose);
        levelText = (TextView) findViewById(R.id.tv_logcat_level);
        EditText filterEdit = (EditText) findViewById(R.id.et_logcat_filter);
        ImageView cleanButton = (ImageView) findViewById(R.id.iv_log_clean);
        ImageView closeButton = (ImageView) findViewById(R.id.iv_log_close);
        ImageView downButton = (ImageView) findViewById(R.id.iv_log_down);

        logAdapter.setFilter(keyword);
        logList.setAdapter(logAdapter);
        logList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                logAdapter.toggleExpanded(position);
            }
        });

        LogcatChooseAdapter chooseAdapter = new LogcatChooseAdapter();
        chooseAdapter.setItems(LEVELS);
        levelList.setAdapter(chooseAdapter);
        // The level picker starts hidden and opens or closes with each tap on the current level
        // text.
        levelList.setVisibility(View.GONE);
        levelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new level affects only lines that arrive later; rows already in the list stay.
                level = LEVELS.get(position);
                DebugBootstrap.setLevel(level);
                levelText.setText(level);
                levelList.setVisibility(View.GONE);
            }
        });
        levelText.setText(level);
        levelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                levelList.setVisibility(levelList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // The text is set before the watcher is added, so filling in the saved keyword neither
        // saves it again nor refreshes the list.
        filterEdit.setText(keyword);
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit saves the keyword, hands it to the adapter and refreshes the list,
                // besides changing which new lines onLine lets through.
                keyword = s.toString();
                DebugBootstrap.setText(keyword);
                logAdapter.setFilter(keyword);
                logAdapter.notifyDataSetChanged();
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logAdapter.clear();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and minimise both stop capture before dismissing; minimise then shows the
                // debug ball for the same activity.
                LogcatCollector.stopCapture();
                LogcatPanelHelper.dismiss();
            }
        });
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogcatCollector.stopCapture();
                LogcatPanelHelper.dismiss();
                DebugBallHelper.show(activity);
            }
        });
    }

    /**
     * 在读取线程回调；低于所选级别或不含关键字的行不显示。
     */
    @Override
    public void onLine(final TrackLogBean item) {
        if (LEVELS.indexOf(item.getLevel()) < LEVELS.indexOf(level)) {
            return;
        }
        // The keyword is matched case-insensitively against the whole line from toString, so it
        // can hit the tag, level or ids as well as the message.
        if (keyword != null && keyword.length() > 0
                && !item.toString().toLowerCase().contains(keyword.toLowerCase())) {
            return;
        }
        // onLine runs on the reading thread, so the adapter is touched only inside this posted
        // runnable on the UI thread. Selecting the last index keeps the newest line in view.
        logList.post(new Runnable() {
            @Override
            public void run() {
                logAdapter.addLog(item);
                logList.setSelection(logAdapter.getCount() - 1);
            }
        });
    }

    /**
     * 设置布局的高度
     */
    @Override
    public XToast setHeight(int height) {
        // The argument is not used: the height is always two thirds of the screen height, such as
        // 1600 px on a 2400 px screen.
        return super.setHeight(DisplayHelper.getScreenHeight(activity) * 2 / 3);
    }
}
