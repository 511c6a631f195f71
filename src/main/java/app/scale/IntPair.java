/*
 * Holds two int values fixed at construction, read back through getters and never changed
 * afterwards.
 */
package app.scale;

public final class IntPair {
    private final int first;
    private final int second;

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
