/*
 * Each invoke builds a new BridgeCall around the stored host and runs it with the given
 * architecture value.
 */
package app.bridge;

import host.BridgeHost;

public class BridgeHandler implements BridgeAction {

    private BridgeHost host;

    public BridgeHandler(BridgeHost host) {
        this.host = host;
    }

    @Override
    public void invoke(int architecture) {
        BridgeCall bridgeCall = new BridgeCall(host);
        bridgeCall.run(architecture);
    }
}
