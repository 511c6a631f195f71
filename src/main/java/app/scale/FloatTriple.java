/*
 * Holds three float values set once in the constructor and read back through getters, giving an
 * unchanging group of three numbers.
 */
package app.scale;

public final class FloatTriple {
    private final float first;
    private final float second;
    private final float third;

    public final float getFirst() {
        return this.first;
    }

    public final float getSecond() {
        return this.second;
    }

    public final float getThird() {
        return this.third;
    }

    public FloatTriple(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
