package host;

import app.bridge.BridgeAction;

/**
 * The side a bridge call is handed to: a {@link BridgeAction}.
 */
public interface BridgeHost extends BridgeAction {
}
