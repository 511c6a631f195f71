package util;

/**
 * Argument checks.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws NullPointerException naming the argument when it is null.
     */
    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
