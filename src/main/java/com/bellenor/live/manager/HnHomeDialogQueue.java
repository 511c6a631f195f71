/*
 * Holds dialog models in first-in, first-out order in one shared instance; showing is a public
 * flag that callers set themselves.
 */
package com.bellenor.live.manager;

import com.bellenor.live.model.HnHomeDialogModel;

import java.util.LinkedList;

public final class HnHomeDialogQueue {

    public static final HnHomeDialogQueue instance = new HnHomeDialogQueue();

    private LinkedList<HnHomeDialogModel> queue = new LinkedList<HnHomeDialogModel>();

    public boolean showing = false;

    private HnHomeDialogQueue() {}

    public void enqueue(HnHomeDialogModel obj) {
        if (queue != null) {
            queue.offer(obj);
        }
    }

    /**
     * Returns null when nothing is queued, so callers can keep calling it until null.
     */
    public HnHomeDialogModel dequeue() {
        if (queue == null || queue.isEmpty()) {
            return null;
        }
        return queue.poll();
    }
}
