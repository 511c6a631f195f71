/*
 * Stamps each statistics event with the current user ID and the time in whole seconds, then
 * reports a value by writing it to the error log. buildBaseStatisticsParams is called first, and
 * send is called on its result.
 */
package analytics

import com.hn.library.control.HnUserControl
import com.hn.library.utils.LogUtil

/**
 * 业务事件统计：先按事件名组好公共参数（当前用户、秒级时间），再带上取值上报；与页面埋点一样记入日志。
 */
object UserAnswerStatisticsHelper {

    /**
     * The time is fixed when the params are built, not when send runs; for example, 12345 ms
     * becomes 12.
     */
    @JvmStatic
    fun buildBaseStatisticsParams(event: String): StatisticsParams =
        StatisticsParams(
            event = event,
            userId = HnUserControl.getInstance().userId.orEmpty(),
            timestamp = System.currentTimeMillis() / 1000,
        )

    class StatisticsParams(
        val event: String,
        val userId: String,
        val timestamp: Long,
    ) {
        fun send(value: String) {
            LogUtil.error(
                UserAnswerStatisticsHelper::class.java.simpleName,
                "event：$event，value：$value，user_id：$userId，timestamp：$timestamp"
            )
        }
    }
}
