/*
 * Feeds an emoji grid with one cell per emoji name plus a trailing delete cell. Each emoji cell
 * shows the drawable id that ChatTextParser.emojiResources maps the name to.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.util.ChatTextParser;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

    private Context context;
    private List<String> emojiNames;
    private int emojiSize;
    public EmojiAdapter(Context context, List<String> emojiNames, int emojiSize) {
        this.context = context;
        this.emojiNames = emojiNames;
        this.emojiSize = emojiSize;
    }

    @Override
    public int getCount() {
        // The extra slot is the delete cell, so 20 names give 21 cells.
        return emojiNames.size()+ 1;
    }

    @Override
    public String getItem(int position) {
        return emojiNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call builds a new square ImageView emojiSize pixels
        // wide, padded by emojiSize/8 on every side (integer division, so 48 gives 6).
        ImageView img = new ImageView(context);

        img.setPadding(emojiSize/8,emojiSize/8,emojiSize/8,emojiSize/8);
        img.setLayoutParams(new AbsListView.LayoutParams(emojiSize,emojiSize));

        // 最后一格为删除按钮
        if (position == getCount() - 1){
            img.setImageResource(R.drawable.compose_emotion_delete);
        }else {
            String emojiname = emojiNames.get(position);
            img.setImageResource(ChatTextParser.emojiResources.get(emojiname));
        }

        return img;
    }
}
