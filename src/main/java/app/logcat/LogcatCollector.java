/*
 * Streams device log lines to one listener on a background thread. startCapture clears the log
 * buffer and starts a LogReader, which runs its own logcat process. The reader drops lines listed
 * in TrackLogBean.ignoredLines or rejected by TrackLogBean.parse. It hands each parsed item to the
 * listener while isRunning is set, and otherwise caches it in pending. pause and resume toggle
 * isRunning, and resume replays the cache. A reader keeps going only while it is the thread stored
 * in readerThread, so replacing or clearing that field ends it at its next line.
 */
package app.logcat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.garvedor.module_debug.bean.TrackLogBean;

/**
 * @describe 通过子线程，循环读取logcat数据
 */

public class LogcatCollector {
    /**
     * Volatile so the reader thread sees pause, resume and stop at once without taking the lock.
     */
    private static volatile boolean isRunning = false;      //是否开始收集数据
    private static volatile LogListener listener = null;    //新数据监听回调
    /**
     * Filled by the reader and drained by resume, both under the LogcatCollector.class monitor, so
     * caching and replay do not interleave.
     */
    private static final List<TrackLogBean> pending = new ArrayList<TrackLogBean>();    //暂停期间缓存的数据
    private static volatile Thread readerThread = null;    //当前读取线程

    public static boolean isRunning() {
        return isRunning;
    }

    public static LogListener getListener() {
        return listener;
    }

    public static List getPending() {
        return pending;
    }

    /**
     * 开启整个收集流程
     */
    public static void startCapture() {

        // If a process fails to start with IOException, the exception is swallowed and no new
        // reader is started.
        try {
            // "logcat -c" empties the device log buffer so the new reader sees lines logged from
            // about now on; start() returns without waiting for it to finish.
            new ProcessBuilder("logcat", "-c").start();
            isRunning = true;
            // Each call starts a new reader thread with its own logcat process; an earlier reader
            // stops at its next line.
            final Thread r = new Thread(new LogReader());
            readerThread = r;
            r.start();
        }
        catch (IOException e) {
        }
    }

    /**
     * 关闭整个收集流程
     */
    public static void stopCapture() {
        // Clearing readerThread makes the running reader exit when its next line arrives; with the
        // listener gone, a later resume has nothing to replay to.
        isRunning = false;
        readerThread = null;
        listener = null;
    } 

    /**
     * Only stops delivery; the reader keeps parsing lines into pending until resume.
     */
    public static void pause() {
        isRunning = false;
    }

    /**
     * Static synchronized, so it holds the same monitor as the reader's per-line block and no line
     * is cached while the cache is replayed; with no listener attached the cached items are simply
     * discarded by the clear.
     */
    public static synchronized void resume() {
        isRunning = true;
        final LogListener l = listener;
        final List<TrackLogBean> p = pending;
        if (l != null && !p.isEmpty()) {
            for (TrackLogBean item : p) {
                if (item != null) {
                    l.onLine(item);
                }
            }
        }
        p.clear();
    }

    /**
     * @param l 设置整个收集流程启动后，显示数据监听回调 
     */
    public static void attach(LogListener l) {
        // A reader is started only when none is stored or the stored one has finished, e.g. after
        // stopCapture or after logcat output ended; otherwise the running one is reused.
        isRunning = true;
        final Thread t = readerThread;
        if (t == null || t.getState() == Thread.State.TERMINATED) {
            final Thread r = new Thread(new LogReader());
            readerThread = r;
            r.start();
        }
        listener = l;
    }

    public interface LogListener {
        void onLine(TrackLogBean item);
    }

    /**
     * @describe 通过子线程执行循环读取 Logcat 行命令
     */
    public static class LogReader implements Runnable {
        @Override
        public void run() {
            BufferedReader reader = null;
            try {
                // "-v threadtime" selects logcat's format with date, time, pid, tid, priority and
                // tag, and each such line is given raw to TrackLogBean.parse.
                java.lang.Process process = new ProcessBuilder("logcat","-v","threadtime").start();
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                while (true) {
                	String line=reader.readLine();

                    if (line != null) {
                        // Checked per line before any work, so a reader replaced by startCapture
                        // or attach, or cleared by stopCapture, drops this line and exits.
                        if (Thread.currentThread() != readerThread) {
                            break;
                        }
                        synchronized (LogcatCollector.class) {
                            if (TrackLogBean.ignoredLines.contains(line)) {
                                continue;
                            }
                            final TrackLogBean logItem = TrackLogBean.parse(line);
                            if (logItem == null) {
                                continue;
                            }

                            //处于收集状态时直接回调，否则暂存数据
                            if (isRunning) {
                                final LogListener l = listener;
                                if (l != null) {
                                    l.onLine(logItem);
                                }
                            }
                            else {
                                pending.add(logItem);
                            }
                        }
                    }
                    else {
                    	//读取结束，标记为暂停
                        pause();
                        break;
                    }
                }
            }
            catch (IOException e) {
                // A read failure ends this reader the same way as end of output: delivery is
                // paused and the reader is closed in finally.
                pause();
            }
            finally {
                if (reader != null) {
                    try {
                        reader.close();
                    }
                    catch (IOException ignored) {
                    }
                }
            }
        }
    }

}
