package transport

/**
 * 业务 JSON 与传输帧之间的编解码。
 */
interface FrameCodec {
    /** 入站帧解出业务 JSON 字节；无法解出时返回 null */
    fun decode(frame: ImTransportInboundFrame): ByteArray?

    /** 业务 JSON 字节按会话类型包装为出站帧 */
    fun encode(businessJson: ByteArray, hints: ImEncodeHints): ImTransportFrame
}
