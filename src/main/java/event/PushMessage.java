package event;

/**
 * SKELETON
 */
public class PushMessage {
}
