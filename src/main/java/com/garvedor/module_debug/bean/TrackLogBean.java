/*
 * Holds one logcat line in threadtime format and turns raw lines into beans. parse matches the
 * whole line against a single pattern and splits it into time, process id, thread id, level
 * letter, tag and message; a line that does not match gives null. The static set lists logcat's
 * buffer-start banner lines so readers can skip them, and appendContent joins continuation lines
 * onto the message.
 */
package com.garvedor.module_debug.bean;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一行 logcat（-v threadtime 格式）：时间、进程、线程、级别、Tag 与内容。
 */
public class TrackLogBean {

    /**
     * logcat 自身输出的分隔行，不作为日志处理。
     */
    public static final Set<String> ignoredLines = new HashSet<>();

    static {
        ignoredLines.add("--------- beginning of main");
        ignoredLines.add("--------- beginning of system");
        ignoredLines.add("--------- beginning of crash");
        ignoredLines.add("--------- beginning of events");
    }

    // 例：12-14 06:07:08.123  1234  5678 D MyTag: message
    private static final Pattern THREADTIME = Pattern.compile(
            "^(\\d\\d-\\d\\d\\s+\\d\\d:\\d\\d:\\d\\d\\.\\d+)\\s+(\\d+)\\s+(\\d+)\\s+([VDIWEFA])\\s+(.*?)\\s*:\\s(.*)$");

    private String time;
    private String pid;
    private String tid;
    private String level;
    private String tag;
    private String content;

    public TrackLogBean(String time, String pid, String tid, String level, String tag, String content) {
        this.time = time;
        this.pid = pid;
        this.tid = tid;
        this.level = level;
        this.tag = tag;
        this.content = content;
    }

    /**
     * 解析一行 logcat；格式不符时返回 null。
     */
    public static TrackLogBean parse(String line) {
        // Null input is treated like a line that does not match.
        if (line == null) {
            return null;
        }
        Matcher m = THREADTIME.matcher(line);
        if (!m.matches()) {
            return null;
        }
        // The tag is matched lazily and loses trailing spaces before the colon, so "D MyTag  : hi"
        // gives tag "MyTag" and content "hi". The first colon that is followed by a space ends the
        // tag.
        return new TrackLogBean(m.group(1), m.group(2), m.group(3), m.group(4), m.group(5), m.group(6));
    }

    public String getTime() {
        return time;
    }

    public String getPid() {
        return pid;
    }

    public String getTid() {
        return tid;
    }

    public String getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }

    /**
     * 同一条日志被 logcat 拆成多行时，把后续行接到内容后面。
     */
    public void appendContent(String more) {
        // Each call adds one newline and then the text: appending "b" and then "c" to "a" gives
        // "a\nb\nc".
        content = content + "\n" + more;
    }

    @Override
    public String toString() {
        // Rebuilds a compact line such as "12-14 06:07:08.123 1234-5678 D/MyTag: message"; the
        // panel's keyword filter searches this string.
        return time + " " + pid + "-" + tid + " " + level + "/" + tag + ": " + content;
    }
}
