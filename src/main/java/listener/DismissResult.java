package listener;

/**
 * Queue state handed back when a mic-queue dialog closes: how many are waiting, and "Y"/"N" for
 * whether the current user is still waiting.
 */
public class DismissResult {

    private String waitCount;
    private String waitFlag;

    public DismissResult() {
    }

    public DismissResult(String waitCount, String waitFlag) {
        this.waitCount = waitCount;
        this.waitFlag = waitFlag;
    }

    public String getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(String waitCount) {
        this.waitCount = waitCount;
    }

    public String getWaitFlag() {
        return waitFlag;
    }

    public void setWaitFlag(String waitFlag) {
        this.waitFlag = waitFlag;
    }
}
