package q1;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * {@link OnItemClickListener} under the name these files use.
 */
public interface g_2 extends OnItemClickListener {
}
