package app.bridge;

import host.BridgeHost;

/**
 * One call through the bridge: hands the architecture code to the host.
 */
public class BridgeCall {

    private final BridgeHost host;

    public BridgeCall(BridgeHost host) {
        this.host = host;
    }

    public void run(int architecture) {
        if (host != null) {
            host.invoke(architecture);
        }
    }
}
