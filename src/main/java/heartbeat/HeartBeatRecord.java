package heartbeat;

/**
 * 房间心跳包：经 WebSocket 以 JSON 发出，method 为心跳类型（如 "room_heartbeat"），data 带房间 id。
 */
public class HeartBeatRecord {

    private String method;
    private ClientInfo data;

    public HeartBeatRecord(String method, ClientInfo data) {
        this.method = method;
        this.data = data;
    }

    public static class ClientInfo {

        private String room_id;

        public ClientInfo(String room_id) {
            this.room_id = room_id;
        }
    }
}
