package heartbeat;

/**
 * WebSocket 收到的一条消息：roomId 是消息类型码（见 HeartbeatCodes，如心跳回执 10002）。
 */
public class RoomHeartBeatInfo {

    private int roomId;

    public int getRoomId() {
        return roomId;
    }
}
