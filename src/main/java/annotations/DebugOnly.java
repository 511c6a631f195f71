package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that is there for debugging and tests, like {@code androidx.annotation.VisibleForTesting}.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DebugOnly {
}
