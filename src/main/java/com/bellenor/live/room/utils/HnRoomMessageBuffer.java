/*
 * Buffers room chat messages, single beans or whole lists, in a queue. A background thread hands
 * them to the listener one bundle at a time, waiting delay_time ms before each. The thread starts
 * in the constructor, which only Builder calls. Producers call addDataToBuffer, which enqueues and
 * wakes the thread only when it is idle. The thread waits on LOCK while the queue is empty. LOCK
 * is the buffer object itself, so the synchronized methods and the worker's synchronized block
 * share one monitor guarding queue and isQueueing. release nulls the queue, which ends the worker
 * loop.
 */
package com.bellenor.live.room.utils;

import com.hn.library.utils.HnLogUtils;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**<pre>
 * 房间消息缓冲队列
 * 处理房间内收集到的消息，调整间隔时间。
 *
 * @see {@link #release()}
 * </pre>
 */
public class HnRoomMessageBuffer {

    private static final String TAG = HnRoomMessageBuffer.class.getSimpleName() + "：";
    /**
     * 缓冲间隔（毫秒）
     */
    public static final int ROOM_MESSAGE_BUFFER_TIME = 400;
    /**
     * Because LOCK is this, the synchronized (LOCK) blocks inside the synchronized methods simply
     * re-enter the monitor they already hold.
     */
    private final Object LOCK = this;
    private MyRunnable mRunnable = new MyRunnable();
    /**
     * 是否正在派送消息，为 false 时添加消息会唤醒派送线程
     */
    private boolean isQueueing = false;
    private boolean isBak = false;
    private Thread mThread;
    private OnBufferMessagePollListener listener;
    private int delay_time;
    private LinkedList<MessageBundle> queue;

    /**
     * Once release has nulled the queue, the bean is dropped and only the notify runs. Any
     * exception is swallowed, so callers never see a failure.
     */
    public synchronized void addDataToBuffer(HnRoomPublicChatBean bean) {
        try {
            if (queue != null)
                queue.offer(new MessageBundle(bean));
            // When isQueueing is true the worker is in its timed wait and will find the new bundle
            // on its next pass, so a notify is only needed to end the untimed wait on an empty
            // queue.
            if (!isQueueing) {
                synchronized (LOCK) {
                    LOCK.notify();
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 为了节省资源，应该在不需要使用到这个缓冲单元来主动调用
     */
    public synchronized void release() {
        if (listener != null) {
            listener = null;
        }
        if (queue != null) {
            queue.clear();
            queue = null;
            // Wakes a worker blocked on the empty queue so that it sees queue == null and leaves
            // its loop. notify is legal here because the method already holds this monitor.
            LOCK.notify();
        }
    }

    public synchronized void setBak(boolean bak) {
        isBak = bak;
    }

    private HnRoomMessageBuffer(Builder builder) {
        this.listener = builder.listener;
        this.delay_time = builder.delay_time;
        queue = new LinkedList();
        // The worker starts as soon as the object is built, before build() returns.
        mThread = new Thread(mRunnable);
        mThread.start();
    }

    /**
     * Same path as the single-bean overload, but the list is copied into one bundle and delivered
     * in a single onPoll call.
     */
    public synchronized void addDataToBuffer(List<HnRoomPublicChatBean> list) {
        try {
            if (queue != null)
                queue.offer(new MessageBundle(list));
            if (!isQueueing) {
                synchronized (LOCK) {
                    LOCK.notify();
                }
            }
        } catch (Exception e) {
        }
    }

    public static class Builder {

        private OnBufferMessagePollListener listener;
        private int delay_time;

        public Builder bindListener(OnBufferMessagePollListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @param delay_time - 间隔时间 <a>see{@link #ROOM_MESSAGE_BUFFER_TIME}</a>
         */
        public Builder setDelayTime(int delay_time) {
            // The value ends up in Object.wait(long) in the worker. There a value of 0 means
            // waiting until notified, not "no delay".
            this.delay_time = delay_time;
            return this;
        }

        /**
         * 创建对象
         */
        public HnRoomMessageBuffer build() {
            return new HnRoomMessageBuffer(this);
        }
    }

    /**
     * The private constructor means only the enclosing buffer creates it, through its mRunnable
     * field.
     */
    public class MyRunnable implements Runnable {

        private MyRunnable() {
        }

        @Override
        public void run() {
            try {
                while (true) {
                    if (!Thread.currentThread().isInterrupted()) {
                        synchronized (LOCK) {
                            // A null queue is the shutdown signal set by release.
                            if (queue == null)
                                break;//- 队列已释放，线程结束
                            if (queue.isEmpty()) {//- 无消息接到，进入等待
                                // Cleared before waiting so that addDataToBuffer knows it must
                                // call notify to wake this thread.
                                isQueueing = false;//- 进入等待状态
                                LOCK.wait();
                                HnLogUtils.print("", TAG + "LOCK.wait()");
                            } else {//- 消息队列不为空，开始派送消息
                                isQueueing = true;//- 间隔等待后派送
                                // wait releases LOCK, so producers can enqueue during the pause.
                                // With delay 400 and three bundles queued, they are delivered at
                                // about 400, 800 and 1200 ms.
                                LOCK.wait(delay_time);
                                listener.onPoll(queue.poll());
                                HnLogUtils.print("", TAG + "running------");
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only one of bean or list is set, depending on the constructor used; the other stays null.
     */
    public static class MessageBundle {
        public HnRoomPublicChatBean bean;
        public List<HnRoomPublicChatBean> list;

        public MessageBundle(HnRoomPublicChatBean bean) {
            this.bean = bean;
        }

        /**
         * addAll copies the elements into a new ArrayList, so later changes to the caller's list
         * do not reach the queued bundle.
         */
        public MessageBundle(List<HnRoomPublicChatBean> list) {
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.clear();
            this.list.addAll(list);
        }
    }
}
