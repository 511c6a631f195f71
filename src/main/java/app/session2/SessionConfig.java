/*
 * Singleton SessionSettings with fixed values, an 800-millisecond timeout and at most 2 retries,
 * reached through INSTANCE.
 */
package app.session2;

public final class SessionConfig implements SessionSettings {

    @org.jetbrains.annotations.NotNull
    public static final SessionConfig INSTANCE = new SessionConfig();

    private static final int maxRetries = 2;
    private static final long timeoutMillis = 800L;

    private SessionConfig() {
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public int getMaxRetries() {
        return maxRetries;
    }
}
