package app.torvania

/**
 * Stages of the IM pipeline that trace events are tagged with.
 */
enum class LogTag {
    CONNECT,
    JOIN,
    LEAVE,
    SEND,
    RECV,
    PARSE,
    ROUTE,
    DISPATCH,
}
