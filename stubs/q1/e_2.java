package q1;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * {@link OnItemChildClickListener} under the name these files use.
 */
public interface e_2 extends OnItemChildClickListener {
}
