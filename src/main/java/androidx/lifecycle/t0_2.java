package androidx.lifecycle;

/**
 * {@link ViewModel} under the name these view models use.
 */
public abstract class t0_2 extends ViewModel {
}
