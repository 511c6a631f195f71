/*
 * Gives the shared SVGA parser singleton the task's context during startup.
 */
package com.bellenor.live.task;

import com.hn.library.launchstarter.Task;
import com.opensource.svgaplayer.SVGAParser;

/**
 * 启动任务：SVGA 动画解析器用应用 Context 初始化，礼物与座驾动画共用。
 */
public class StartupTaskB extends Task {

    @Override
    public void run() {
        SVGAParser.shareParser().init(mContext);
    }
}
