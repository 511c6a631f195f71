package event;

/**
 * A received push, as listed by the debug push window: its order number and text.
 */
public class PushMessage {
    private String index;
    private String content;

    public PushMessage() {
    }

    public PushMessage(String index, String content) {
        this.index = index;
        this.content = content;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
