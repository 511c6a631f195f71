/*
 * Holds the message-type and room-heartbeat code constants that WebSocketHandler compares incoming
 * messages against. getInstance lazily builds one shared copy, but the public constructor still
 * allows separate instances.
 */
package com.hn.library.websocket;

/**
 * describe：socket 消息类型与心跳标识
 */
public class HeartbeatCodes {
    private static HeartbeatCodes instance = null;
    public final int typeData = 1;
    public final int codeRequest = 10001;
    public final int codeRoomAck = 10002;
    public final int codeRoomBeat = 10003;
    public final int codeRoomClose = 10004;
    public final String globalHeartbeat = "global_heartbeat";
    public final String roomHeartbeat = "room_heartbeat";

    public HeartbeatCodes() {

    }

    /**
     * Double-checked locking creates the shared instance only on first use.
     */
    public static HeartbeatCodes getInstance() {
        if (instance == null) {
            synchronized (HeartbeatCodes.class) {
                if (instance == null) {
                    instance = new HeartbeatCodes();
                }
            }
        }
        return instance;
    }
}
