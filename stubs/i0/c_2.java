package i0;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} under the name these bindings use.
 */
public interface c_2 extends ViewBinding {
}
