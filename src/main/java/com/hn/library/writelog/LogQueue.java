package com.hn.library.writelog;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Bounded queue of log lines between the callers and the write thread: {@code add} fails when it
 * is full, {@code take} waits for a line.
 */
public class LogQueue<E> extends LinkedBlockingDeque<E> {

    public LogQueue(int capacity) {
        super(capacity);
    }
}
