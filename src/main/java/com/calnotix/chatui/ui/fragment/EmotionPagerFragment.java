/*
 * Builds a one-page ViewPager holding a GridView of every emoji key from ChatTextParser.emojiMap.
 * The root view is inflated once and then kept, so later onCreateView calls return the same view
 * and the pager is not rebuilt. Each grid takes its item width from the screen width. Item clicks
 * go to KeyboardHelper's shared click listener.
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

import androidx.viewpager.widget.ViewPager;

import app.chat.EmojiAdapter;
import app.chat.GridPagerAdapter;

import androidx.annotation.Nullable;

import com.hn.library.base.BaseFragment;

import com.calnotix.chatui.R;
import com.calnotix.chatui.util.ChatTextParser;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class EmotionPagerFragment extends BaseFragment {
    private View rootView;
    public ViewPager viewPager;
    private GridPagerAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // After the first inflation, later calls skip binding and setup and return the kept view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_emotion, container, false);
            bindViews(rootView);
            setupPageListener();
        }

        return rootView;
    }

    private void bindViews(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.fragment_chat_vp);
    }

    // Tracks the selected page, then fills the pager
    private void setupPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Updated on every page selection; nothing else in this class reads it.
            public int selectedPage = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }
        });
        // Runs after the listener is attached, so the listener sees any page selection made once
        // the adapter is set.
        populateGrids();
    }

    /**
     * Padding and spacing all use margin on every side. Each grid fills its pager page through
     * MATCH_PARENT layout params.
     */
    private GridView createEmojiGrid(List<String> data, int width, int margin, int itemWidth, int height) {
        GridView gridView = new GridView(getActivity());
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(8);
        gridView.setPadding(margin, margin, margin, margin);
        gridView.setHorizontalSpacing(margin);
        gridView.setVerticalSpacing(margin);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT));
        EmojiAdapter emojiAdapter = new EmojiAdapter(getActivity(), data, itemWidth);
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener(KeyboardHelper.getInstance(getActivity()).getOnItemClickListener());
        return gridView;
    }

    //填充gridView
    private void populateGrids() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // With the 1080px and 30px example, itemWidth is (1080 - 240) / 7 = 120 and gvheight is
        // 120 + 240 + 180 = 540.
        int gvwidth = outMetrics.widthPixels;
        int gvpadding = DensityUtil.dpToPx(getActivity(), 10.0F);
        int itemWidth = (gvwidth - gvpadding * 8) / 7;
        int gvheight = itemWidth + itemWidth * 2 + gvpadding * 6;
        // Holds a single page that contains all emoji names.
        List<GridView> gridViews = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String s : ChatTextParser.emojiMap.keySet()) {
            names.add(s);
        }
        GridView gView = createEmojiGrid(names, gvwidth, gvpadding, itemWidth, gvheight);
        gridViews.add(gView);
        gridAdapter = new GridPagerAdapter(gridViews);
        viewPager.setAdapter(gridAdapter);
    }
}
