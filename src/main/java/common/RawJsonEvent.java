package common;

import java.util.concurrent.atomic.AtomicInteger;

import event.PushMessage;

/**
 * A received IM envelope as raw JSON, posted on EventBus for the debug push list; it is a
 * {@link PushMessage} numbered in the order received.
 */
public class RawJsonEvent extends PushMessage {

    private static final AtomicInteger COUNT = new AtomicInteger();

    public RawJsonEvent(String raw) {
        super(String.valueOf(COUNT.incrementAndGet()), raw);
    }
}
