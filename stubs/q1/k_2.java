package q1;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * {@link OnLoadMoreListener} under the name these files use.
 */
public interface k_2 extends OnLoadMoreListener {
}
