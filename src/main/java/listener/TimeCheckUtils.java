package listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * {@link OnItemClickListener} under the name the order message screen uses.
 */
public interface TimeCheckUtils extends OnItemClickListener {
}
