package listener;

/**
 * Called when a mic-queue dialog closes, with the queue state it ended with.
 */
public interface DismissListener {
    void onDismiss(DismissResult result);
}
