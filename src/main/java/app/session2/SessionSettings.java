/*
 * Contract for a timeout in milliseconds and a maximum retry count.
 */
package app.session2;

public interface SessionSettings {

    long getTimeoutMillis();

    int getMaxRetries();
}
