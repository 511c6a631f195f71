/*
 * Fills an eight-column GridView with every key of ChatTextParser.emojiMap when the lazy base
 * class calls fetchData. Item size comes from the screen width and a 10dp spacing, and taps go to
 * the shared KeyboardHelper click listener for the activity.
 */
package com.calnotix.chatui.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import app.chat.EmojiAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseLazyFragment;
import com.calnotix.chatui.R;
import com.calnotix.chatui.util.ChatTextParser;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class DefaultEmotionFragment extends BaseLazyFragment {
    private GridView gridView;

    public static DefaultEmotionFragment newInstance() {
        return new DefaultEmotionFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_emotion_def;
    }

    @Override
    public void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Despite the id, the view in this layout is a GridView.
        gridView = (GridView) view.findViewById(R.id.mRecycler);
    }

    @Override
    public void fetchData() {
        loadEmojis();
    }

    /**
     * Example: on a 1080px-wide screen where 10dp is 30px, itemWidth = (1080 - 30 * 8) / 7 = 120.
     */
    private void loadEmojis() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int gvwidth = outMetrics.widthPixels;
        int gvpadding = DensityUtil.dpToPx(getActivity(), 10.0F);
        int itemWidth = (gvwidth - gvpadding * 8) / 7;
        List<String> names = new ArrayList<>();
        // Names follow the map's iteration order.
        for (String s : ChatTextParser.emojiMap.keySet()) {
            names.add(s);
        }
        populateGrid(names,gvpadding,itemWidth);
    }

    /**
     * The 10dp value serves as side padding and as both horizontal and vertical spacing.
     */
    private void populateGrid(List<String> names, int gvpadding, int itemWidth) {
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(8);
        gridView.setPadding(gvpadding, 0, gvpadding, 0);
        gridView.setHorizontalSpacing(gvpadding);
        gridView.setVerticalSpacing(gvpadding);
        EmojiAdapter emojiAdapter = new EmojiAdapter(getActivity(), names, itemWidth);
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener(KeyboardHelper.getInstance(getActivity()).getOnItemClickListener());
    }

}
