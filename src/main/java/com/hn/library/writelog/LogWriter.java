/*
 * Buffers app log lines in a shared queue and appends them, from one background thread, to a dated
 * file under the app's external files directory. Callers use logInfo or logError, or the write and
 * writeLog aliases. These build a timestamped line, encrypt it unless NetConstant.SERVER_IS_TEST
 * is set, and queue it. init or resume runs initRunnable, whose worker thread removes old files,
 * opens the current file and starts writeThread, retrying after growing delays on failure.
 * writeThread hands each entry to writeLogToFile, which reopens the file when the roll time passes
 * or a write fails.
 */
package com.hn.library.writelog;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.library.config.NetConstant;
import com.hn.library.utils.AESCBCUtil;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class LogWriter {
    public static final String LOG_DIR_NAME = "tianTongLogs";
    public static final String LOG_FILE_PREFIX = "tianTongLog_";
    private static volatile Context context = null;
    public static String packageName = "";
    /**
     * Set by getDateSuffix to one day after the time it was given; writeLogToFile reopens the file
     * once the clock passes it.
     */
    private static long nextRollTime = 0;
    /**
     * Next whole second at which timeText must be reformatted; logInfo and logError check it
     * before building a line.
     */
    private static long nextTimeUpdate = 0;
    /**
     * Append-mode writer for the current file; null until openLogFile first succeeds, and
     * writeLogToFile drops entries while it is null.
     */
    private static FileWriter writer = null;
    public static LogQueue<String> logQueue = new LogQueue<String>(15000);
    /**
     * Retry delays in minutes for initRunnable, used in order and then from the start again;
     * retryCount holds the index of the next one.
     */
    private static final int[] RETRY_INTERVALS = {1, 2, 4, 8, 16, 29};
    private static AtomicInteger retryCount = new AtomicInteger(0);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
    /**
     * Cached "yy-MM-dd HH:mm:ss" text prefixed to each line, so the formatter runs at most about
     * once per second rather than for every entry.
     */
    private static String timeText = "";
    private static String logDir = "";
    public static String logFilePath = "";

    public static final ReentrantLock writeLock = new ReentrantLock();
    public static Object timeLock = new Object();
    /**
     * Time of the last reopen attempt while writer is null; 0 means no failure has been seen yet.
     */
    public static long lastFailTime = 0;
    private static boolean running = true;
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Single consumer of logQueue. The running flag is read only before each take, so after pause
     * the thread finishes the entry in hand and then ends. Exceptions from take or the write are
     * printed and the loop goes on.
     */
    public static Thread writeThread = new Thread() {
        @Override
        public void run() {
            while (isRunning()) {  //设置标志位，统一写日志开关
                synchronized (this) {
                    try {
                        String logData = logQueue.take();
                        if (logData != null) {
                            writeLogLine(logData);
                        }
                    } catch (Exception e) {
                        System.out.println("write log file error: " + e.toString());
                        continue;
                    } catch (AssertionError e) {
                        System.out.println("--------------");
                    }
                }
            }
        }
    };

    public static boolean isRunning() {
        return running;
    }

    public static void writeLogLine(String logData) {
        writeLogToFile(logData);
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static AtomicInteger getRetryCount() {
        return retryCount;
    }

    public static int[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    /**
     * Queues a line and starts writeThread on first use. If starting throws, as it does for a
     * thread that has already ended, false is returned but the line stays queued.
     */
    private static boolean offerLog(String logData) {
        try {
            logQueue.add(logData);
            if (writeThread != null && !writeThread.isAlive()) {
                writeThread.setName("logWriteThread");
                writeThread.start();
            }
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }

    /**
     * nextTimeUpdate moves forward by exactly one second per call, not to the clock, while
     * timeText always gets the current time. After a gap of several seconds, later calls keep
     * reformatting until nextTimeUpdate catches up.
     */
    private static synchronized void updateTimeText(long current) {
        if (current > nextTimeUpdate) {
            synchronized (timeLock) {
                timeText = timeFormat.format(current);
                nextTimeUpdate += 1000;
            }
        }
    }

    /**
     * 删除旧的日志文件
     */
    public static void deleteOldLogs(long current) {
        logDir = ViewUtils.getAppContext().getExternalFilesDir(null) + "/tianTongLogs";
        // Deletes one file per day, for 7 through 16 days back: itt stops on reaching the 17-day
        // mark, so ten files are tried. The largest span, 1,468,800,000 ms, still fits in int.
        long itt = current - 7 * 24 * 3600 * 1000;
        long start = current - 17 * 24 * 3600 * 1000;
        while (itt > start) {
            // getDateSuffix also resets timeText, nextTimeUpdate and nextRollTime to this past
            // day, so openLogFile must run afterwards to restore them, as it does in initRunnable.
            String logDate = getDateSuffix(itt);
            String dir = logDir + "/" + getLogFileName(logDate);
            try {
                File file = new File(dir);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            itt -= 1 * 24 * 3600 * 1000;
        }
    }

    /**
     * Returns yyyyMMdd for the given time and sets timeText, nextTimeUpdate and nextRollTime from
     * it. The same Calendar is truncated to the second and then moved a day ahead. A call at
     * 15:30:05.700 therefore rolls after 15:30:05 the next day, not at midnight.
     */
    public static String getDateSuffix(long current) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        timeText = sdf1.format(current);
        String ret = sdf.format(calendar.getTime());
        setNextTimeUpdate(calendar);
        setNextRollTime(calendar);
        return ret;
    }

    public static String getLogFileName(String prefix) {
        return LOG_FILE_PREFIX + prefix + ".log";
    }

    /**
     * 初始化日志类
     */
    public static void init(Context c) {
        // initRunnable runs on the caller's thread, but the file work happens on the thread it
        // starts.
        context = c;
        initRunnable.run();
    }

    /**
     * 打开日志文件
     *
     * @param current 当前时间
     * @throws IOException
     */
    public static synchronized void openLogFile(long current) throws IOException {

        // 如果日志目录不存在，则创建目录
        logDir = ViewUtils.getAppContext().getExternalFilesDir(null) + "/tianTongLogs";
        File file = new File(logDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // 创建新的日志文件
        String logFileDate = getDateSuffix(current);
        logFilePath = logDir + "/" + getLogFileName(logFileDate);
        try {
            file = new File(logFilePath);
            if (!file.exists()) {
                boolean bl = file.createNewFile();
                // writer still points at the previous file here, so this note about the new file
                // goes into the old one. On the first open writer is null and nothing is written.
                if (writer != null) {
                    writer.write(timeText + "||D|" + Build.MODEL + " " + Build.VERSION.RELEASE + " create newLogFile " + file.getName() + " " + bl + "\n");
                    writer.flush();
                }
            } else {
                if (writer != null) {
                    writer.write(timeText + "||E|" + Build.MODEL + " " + Build.VERSION.RELEASE + "|newLogFile " + file.getName() + " is existed." + "\n");
                    writer.flush();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Append mode lets a file reopened on the same day keep its earlier lines.
        writer = new FileWriter(file, true);
    }

    /**
     * An entry put back at the head is written before newer ones, keeping the file in call order
     * when the lock was busy.
     */
    private static boolean offerLogFirst(String logData) {
        try {
            logQueue.addFirst(logData);
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }

    public static void pause() {
        // The flag is cleared before this line is queued, so writeThread leaves its loop the next
        // time it checks the flag.
        running = false;
        logError("pauseLogThread", "pauseLogThread->enter", null);
    }

    public static void resume() {
        running = true;
        // The posted initRunnable replaces writeThread with a new thread if the old one has ended.
        handler.postDelayed(initRunnable, 0);
    }

    public static Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a stored context nothing is opened and no retry is posted.
            if (getContext() == null) {
                return;
            }
            Thread th = new Thread("LVBLogInitThread") {
                @Override
                public void run() {
                    try {
                        try {
                            packageName = getContext().getPackageName();
                        } catch (Exception e) {
                            try {
                                packageName = "unknown";
                            } catch (Exception ignored) {
                            }
                        }
                        // 删除旧log文件
                        deleteOldLogs(System.currentTimeMillis());
                        // 打开当前日志文件
                        openLogFile(System.currentTimeMillis());
                        // 启动写线程
                        if (!writeThread.isAlive()) {
                            if (writeThread.getState() == Thread.State.TERMINATED) {
                                // A finished Thread cannot be started again, so a new Thread wraps
                                // the old object as its Runnable, and that object's run method
                                // supplies the same loop.
                                writeThread = new Thread(writeThread);
                            }
                            writeThread.setName("logWriteThread");
                            writeThread.start();
                        }
                        // On success any pending retry post is dropped.
                        getHandler().removeCallbacks(initRunnable);
                    } catch (Exception e) {
                        // 文件操作失败，延期再试，间隔依次递增，用完后从头开始。
                        int count = getRetryCount().get();

                        System.out.println("ILVBLog init post retry " + count + " times, interval " + getRetryIntervals()[count]);

                        // Removing first keeps at most one retry pending. Delays run 1, 2, 4, 8,
                        // 16, then 29 minutes; after the sixth failure the index wraps to 0.
                        getHandler().removeCallbacks(initRunnable);
                        getHandler().postDelayed(initRunnable, getRetryIntervals()[count] * 60 * 1000); // 单位分钟

                        count += 1;
                        if (count >= getRetryIntervals().length) {
                            count = 0;
                        }
                        getRetryCount().set(count);
                    } catch (Error e) {
                    }
                }
            };
            th.start();
        }
    };

    private static void setNextRollTime(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        LogWriter.nextRollTime = calendar.getTimeInMillis();
    }

    private static void setNextTimeUpdate(Calendar calendar) {
        calendar.set(Calendar.MILLISECOND, 0);
        LogWriter.nextTimeUpdate = calendar.getTimeInMillis() + 1000;
    }

    public static void logInfo(String tag, String info) {
        // The first log call initialises the writer lazily with the app context.
        if (context == null) {
            init(ViewUtils.getAppContext());
        }
        long current = System.currentTimeMillis();
        if (current >= LogWriter.nextTimeUpdate) {
            updateTimeText(current);
        }
        LogUtil.log(tag, info);
        // Test servers get plain text. Otherwise the line is encrypted and the newline is added
        // after encryption, so each encrypted record stays on its own line.
        if (NetConstant.SERVER_IS_TEST) {
            offerLog("[" + timeText + "]" + tag + ":" + info + "\n");
        } else {
            offerLog(AESCBCUtil.encrypt("[" + timeText + "]" + tag + ":" + info) + "\n");
        }
    }

    /**
     * logInfo and logError under the names some screens call.
     */
    public static void write(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void write(String tag, String msg, Throwable throwable) {
        logError(tag, msg, throwable);
    }

    public static void writeLog(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void writeLog(String tag, String msg, Throwable throwable) {
        logError(tag, msg, throwable);
    }

    public static void logError(String op, String msg, Throwable throwable) {
        if (context == null) {
            init(ViewUtils.getAppContext());
        }
        long current = System.currentTimeMillis();
        if (current >= LogWriter.nextTimeUpdate) {
            updateTimeText(current);
        }
        if (throwable != null) {
            // The stack trace is appended to the message, so it is logged and encrypted as part of
            // the same record.
            msg = msg + "\n" + Log.getStackTraceString(throwable);
        }
        LogUtil.log(op, msg);
        // Everything thrown while queueing is swallowed, so logError never throws to its caller.
        try {
            if (NetConstant.SERVER_IS_TEST) {
                offerLog("[" + timeText + "]" + op + ":" + msg + "\n");
            } else {
                offerLog(AESCBCUtil.encrypt("[" + timeText + "]" + op + ":" + msg) + "\n");
            }
        } catch (Exception exception) {

        } catch (Error error) {

        }
    }

    /**
     * 将日志写入文件
     */
    private static void writeLogToFile(String content) {
        try {
            // Entries taken while external storage is not mounted are dropped, not requeued.
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                System.out.println("writeLogToFile not ready");
                return;
            }
            if (writer == null) {
                System.out.println("can not write SxbLog.");
                long current = System.currentTimeMillis();
                // While writer is null entries are dropped. The first failure only records the
                // time, and after that a reopen is tried at most once every 60 s.
                if (lastFailTime == 0) {
                    lastFailTime = current;
                } else if ((current - lastFailTime) > 60000) {    // 60s重新写一次
                    try {
                        // 尝试重新创建日志文件
                        openLogFile(System.currentTimeMillis());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    lastFailTime = current;
                }
            } else {
                long current = System.currentTimeMillis();
                // Once the roll time has passed, the file is reopened, which moves to a new dated
                // file if the date has changed.
                if (current > nextRollTime) {
                    openLogFile(current);
                }
                // If another thread holds writeLock, the entry goes back to the head of the queue
                // instead of waiting.
                if (writeLock.tryLock()) {
                    try {
                        writer.write(content);
                        writer.flush();
                    } finally {
                        writeLock.unlock();
                    }
                } else {
                    if (!offerLogFirst(content)) {
                        System.out.println("insertLogToCacheHead failed!");
                    }
                }
            }
        } catch (Throwable e) {
            // A full disk (ENOSPC) is only printed, while any other failure reopens the file; in
            // both cases the failed entry is not retried.
            if (e instanceof IOException && e.getMessage() != null && e.getMessage().contains("ENOSPC")) {
                e.printStackTrace();
            } else {
                try {
                    openLogFile(System.currentTimeMillis());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }
}
