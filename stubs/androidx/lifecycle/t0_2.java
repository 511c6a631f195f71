/* Stand-in: androidx lifecycle's ViewModel under the obfuscated name the code imports. */
package androidx.lifecycle;

/**
 * {@link ViewModel} under the name these view models use.
 */
public abstract class t0_2 extends ViewModel {
}
