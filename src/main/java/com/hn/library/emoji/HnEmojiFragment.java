/*
 * Shows the emoji list in a seven-column grid and reports taps through the default EventBus. The
 * extra last cell posts a DeleteEvent, and every other cell posts an EmojiSelectedEvent with its
 * Emoji. onAttach creates the RecentEmojiStore before onCreate reads the stored list from it.
 * setupGridView then rebuilds displayList from the full emoji list plus the delete cell, and
 * onDestroyView writes displayList back to the store.
 */
package com.hn.library.emoji;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.hn.library.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnEmojiFragment extends Fragment implements View.OnClickListener {
    public ArrayList<Emoji> emojis;
    private OnEmojiListener listener;
    private int columnCount = 7;
    public GridView gridView;
    public ArrayList<Emoji> displayList;
    private RecentEmojiStore recentStore;

    public static HnEmojiFragment newInstance() {
        HnEmojiFragment fragment = new HnEmojiFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        emojis = EmojiUtils.getEmojiList();
        try {
            // Reads the collection stored under recentFace. A missing or blank value yields null,
            // which leads to an empty list. Any read or cast failure is only printed and leaves
            // displayList as it was; setupGridView copes with that by creating a list when it is
            // null.
            if (recentStore.readCollection(RecentEmojiStore.PREFS_NAME) != null) {
                displayList = (ArrayList<Emoji>) recentStore.readCollection(RecentEmojiStore.PREFS_NAME);
            } else {
                displayList = new ArrayList<Emoji>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_face, container, false);
        gridView = (GridView) view.findViewById(R.id.face_recycler);
        setupGridView();
        return view;
    }

    private void setupGridView() {
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        // Clearing first stops repeated view creation from appending the emojis twice.
        displayList.clear();
        displayList.addAll(emojis);

        // 最后一项为删除按钮
        Emoji delete = new Emoji();
        delete.setResId(R.drawable.emotion_del_normal);
        displayList.add(delete);


        EmojiAdapter adapter = new EmojiAdapter(displayList, getActivity());
        gridView.setAdapter(adapter);
        gridView.setNumColumns(columnCount);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the delete cell. Every other position maps directly to
                // displayList.
                if (position == displayList.size() - 1) {
                    EventBus.getDefault().post(new DeleteEvent());
                    return;
                }
                EventBus.getDefault().post(new EmojiSelectedEvent(displayList.get(position)));

            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof OnEmojiListener) {
            this.listener = (OnEmojiListener) activity;
        }
        // Created here because onAttach runs before onCreate, which reads from the store.
        recentStore = RecentEmojiStore.of(activity);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Persists displayList, delete cell included. Emoji is Serializable, so the list can
            // be written.
            recentStore.writeCollection(RecentEmojiStore.PREFS_NAME, displayList);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnEmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    public class EmojiAdapter extends BaseAdapter {


        private List<Emoji> emojis;
        private Context context;

        public EmojiAdapter(List<Emoji> emojis, Context context) {
            this.emojis = emojis;
            this.context = context;
        }

        @Override
        public int getCount() {
            return emojis.size();
        }

        @Override
        public Object getItem(int position) {
            return emojis.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Only a fresh row is inflated and searched for its ImageView. Recycled rows get the
            // ImageView back from their tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.live_item_face, null);
                viewHolder.icon = ((ImageView) convertView.findViewById(R.id.face_image));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (emojis.get(position) != null) {
                // The bitmap is decoded from the resource id at 28 dp square every time a cell is
                // bound. Null entries keep whatever image the recycled view already had.
                viewHolder.icon.setImageBitmap(EmojiUtils.decodeBitmap(getActivity().getResources(), emojis.get(position).getResId(),
                        EmojiUtils.dp2px(getActivity(), 28.0F),
                        EmojiUtils.dp2px(getActivity(), 28.0F)));
            }
            return convertView;
        }

        public class ViewHolder {
            public ImageView icon;
        }
    }

    public interface OnEmojiListener {
        void onEmojiSelected(Emoji emoji);

        void onDeleteClicked();
    }
}
