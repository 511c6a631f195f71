/*
 * Static holder for a log entry point, a tag constant and a mutable boolean flag.
 */
package app.guide;

public class GuideHighlight {

    private static final String highlightTag = "GuideHighLight";

    // 是否启用高亮日志
    private static boolean enabled = true;

    /**
     * 高亮日志入口，当前为空实现，不输出任何内容。
     *
     * @param message 日志内容
     */
    public static void log(String message) {
    }
}
