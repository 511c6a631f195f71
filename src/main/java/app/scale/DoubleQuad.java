/*
 * Holds four double values fixed at construction and exposes each through a getter; there are no
 * setters, so an instance never changes after the constructor returns.
 */
package app.scale;

public final class DoubleQuad {
    private final double first;
    private final double second;
    private final double third;
    private final double fourth;

    public final double getFirst() {
        return this.first;
    }

    public final double getSecond() {
        return this.second;
    }

    public final double getThird() {
        return this.third;
    }

    public final double getFourth() {
        return this.fourth;
    }

    public DoubleQuad(double first, double second, double third, double fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
