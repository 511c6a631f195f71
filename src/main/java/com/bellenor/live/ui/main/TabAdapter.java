/*
 * Shows a row of tab buttons from a list of TabItem entries and reports taps to a
 * TabSelectListener. Each bind sets the label and icon, draws the "live" tab in its highlighted
 * style, and attaches a touch listener that swaps to a pressed look on ACTION_DOWN and back on
 * ACTION_UP or ACTION_CANCEL. A click calls notifyItemChanged for that row, which rebinds it to
 * its resting look, then tells the listener.
 */
package com.bellenor.live.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bellenor.live.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    public interface TabSelectListener {
        void onTabSelected(TabItem item);
    }

    /**
     * This is a fixed tab description: type picks the styling, with "live" handled specially, and
     * the two icon resources are the resting and pressed icons.
     */
    public static class TabItem {
        public final String type;
        public final String label;
        public final int normalIconRes;
        public final int selectedIconRes;

        public TabItem(String type, String label, int normalIconRes, int selectedIconRes) {
            this.type = type;
            this.label = label;
            this.normalIconRes = normalIconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }

    /**
     * The list is kept as given, not copied, so whoever changes it must also make the matching
     * notify call.
     */
    private final List<TabItem> tabs;

    private final TabSelectListener tabListener;

    public TabAdapter(List<TabItem> tabs, TabSelectListener listener) {
        this.tabs = tabs;
        this.tabListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.bind(tabs.get(position), position);
    }

    @Override
    @NonNull
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tab_button, parent, false);
        return new TabViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout tabButton;
        private final ImageView tabIcon;
        private final TextView tabText;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            tabButton = itemView.findViewById(R.id.tabButton);
            tabIcon = itemView.findViewById(R.id.tabIcon);
            tabText = itemView.findViewById(R.id.tabText);
        }

        public void bind(TabItem item, int position) {
            tabText.setText(item.label);
            // The normal icon is set first; the live branch below swaps in the selected icon, so
            // that tab shows it at rest.
            tabIcon.setImageResource(item.normalIconRes);

            if (TextUtils.equals(item.type, "live")) {
                tabText.setTextColor(ContextCompat.getColor(tabText.getContext(), R.color.comm_text_color_white));
                tabButton.setBackgroundResource(R.drawable.shape_live_tab_selected);
                tabIcon.setImageResource(item.selectedIconRes);
            } else {
                tabText.setTextColor(ContextCompat.getColor(tabText.getContext(), R.color.comm_text_color_main));
                tabButton.setBackgroundResource(R.drawable.shape_home_tab_normal);
            }

            // Set touch listener for visual feedback
            tabButton.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (TextUtils.equals(item.type, "live")) {
                            tabButton.setBackgroundResource(R.drawable.shape_live_tab_selected);
                        } else {
                            // Non-live tabs switch to their selected background, while the live
                            // tab keeps the same background in both states.
                            tabButton.setBackgroundResource(R.drawable.shape_home_tab_selected);
                        }
                        tabIcon.setImageResource(item.selectedIconRes);
                        tabText.setTextColor(ContextCompat.getColor(tabText.getContext(), R.color.comm_text_color_white));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // On release both kinds get the normal icon and main text colour; only the
                        // background differs by type.
                        if (TextUtils.equals(item.type, "live")) {
                            tabButton.setBackgroundResource(R.drawable.shape_live_tab_selected);
                        } else {
                            tabButton.setBackgroundResource(R.drawable.shape_home_tab_normal);
                        }
                        tabIcon.setImageResource(item.normalIconRes);
                        tabText.setTextColor(ContextCompat.getColor(tabText.getContext(), R.color.comm_text_color_main));
                        break;
                }
                // Returning false leaves the event unconsumed, so the view still runs its own
                // press handling and the click listener still fires.
                return false;
            });

            // Set click listener
            tabButton.setOnClickListener(v -> onTabClicked(position, item, v));
        }

        private void onTabClicked(int position, TabAdapter.TabItem item, View v) {

            // Rebinding this row resets any pressed look left by the touch listener before the
            // listener is told.
            TabAdapter.this.notifyItemChanged(position);
            if (tabListener != null) {
                tabListener.onTabSelected(item);
            }
        }
    }
}
