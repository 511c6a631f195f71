/*
 * Names the steps used to tag IM trace output; tag prefixes the step's name, giving for example
 * IM-CONNECT.
 */
package app.torvania

enum class LogStep {
    CONNECT,
    JOIN,
    LEAVE,
    SEND,
    RECV,
    PARSE,
    ROUTE,
    DISPATCH,
    TRANSPORT,
    CODEC,
    INSTALL,
    SESSION,
    BRIDGE,
    LOGIN,
    LIVE,
    SERVICE;

    companion object {
        /**
         * Maps each LogTag case to the step of the same name, so the steps from TRANSPORT onward
         * are never returned here.
         */
        fun fromStage(stage: LogTag): LogStep = when (stage) {
            LogTag.CONNECT -> CONNECT
            LogTag.JOIN -> JOIN
            LogTag.LEAVE -> LEAVE
            LogTag.SEND -> SEND
            LogTag.RECV -> RECV
            LogTag.PARSE -> PARSE
            LogTag.ROUTE -> ROUTE
            LogTag.DISPATCH -> DISPATCH
        }
    }

    val tag: String
        get() = "IM-${this.name}"
}
