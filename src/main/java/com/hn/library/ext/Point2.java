/*
 * Immutable integer point with value equality, copy methods and component accessors for
 * destructuring; copy$default builds a copy whose coordinates are picked from the source point by
 * a bit mask.
 */
package com.hn.library.ext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Point2 {
    private final int x;
    private final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    /**
     * Bit 1 of mask takes x from the source point and bit 2 takes y, so mask 2 with x=5 on
     * Point2(1, 9) gives Point2(5, 9); marker is never read.
     */
    public static /* synthetic */ Point2 copy$default(Point2 point2, int x, int y, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = point2.x;
        }

        if ((mask & 2) != 0) {
            y = point2.y;
        }

        return point2.copy(x, y);
    }

    public final int component1() {
        return this.x;
    }

    public final int component2() {
        return this.y;
    }

    @NotNull
    public final Point2 copy(int x, int y) {
        return new Point2(x, y);
    }

    @NotNull
    public String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }

    public int hashCode() {
        // Combines as 31*x + y, so (1, 2) hashes to 33, and points that are equal always hash
        // equally.
        int result = this.x;
        result = result * 31 + this.y;
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Point2) {
                Point2 otherPoint = (Point2)other;
                if (this.x == otherPoint.x && this.y == otherPoint.y) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
