package app.bridge;

/**
 * Something that can be asked to act for a given architecture code.
 */
public interface BridgeAction {
    void invoke(int architecture);
}
