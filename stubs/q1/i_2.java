package q1;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * {@link OnItemLongClickListener} under the name these files use.
 */
public interface i_2 extends OnItemLongClickListener {
}
