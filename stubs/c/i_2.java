package c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@code androidx.annotation.CallSuper} annotation under the name these files use: same targets and retention.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface i_2 {
}
