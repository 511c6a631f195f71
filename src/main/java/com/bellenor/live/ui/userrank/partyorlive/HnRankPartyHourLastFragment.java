/*
 * Reuses the hour-rank screen of HnRankPartyHourFragment for the previous hour. initView hides the
 * last-rank entry and the time text after the parent has set up the view, and fetchData asks its
 * own HnRankBiz for fetchPartyLastHourRank at the current page.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellenor.live.ui.userrank.HnRankBiz;

/**
 * 派对上期（上一小时）排行：与小时榜同一套界面，数据取上一小时的榜单，不显示倒计时和上期入口
 */
public class HnRankPartyHourLastFragment extends HnRankPartyHourFragment {

    private HnRankBiz lastRankBiz;

    public static HnRankPartyHourLastFragment newInstance() {
        return new HnRankPartyHourLastFragment();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        rlLastRank.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
    }

    @Override
    public void fetchData() {
        // Created on the first fetch and then kept, with this fragment as callback, so later pages
        // reuse it.
        if (lastRankBiz == null) {
            lastRankBiz = new HnRankBiz(mActivity);
            lastRankBiz.setCallback(this);
        }
        lastRankBiz.fetchPartyLastHourRank(page);
    }
}
