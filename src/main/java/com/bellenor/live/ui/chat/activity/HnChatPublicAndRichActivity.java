/*
 * Hosts the hot-chat hall in a tabbed pager that currently holds only the hot-chat fragment, and
 * remembers the room id the screen was opened with. onCreateNew reads the room id, wires the
 * business helper and builds the pager. onResume and onPause then tell the visible fragment to
 * enter or leave its room, except around the very first resume. A single lazily created rule popup
 * is shared between the question icon and showRules, so rules stored earlier are what the icon
 * later shows.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.ui.chat.dialog.HnUserMsgDialog;
import com.bellenor.live.ui.chat.dialog.RichRulePopupWindow;
import com.bellenor.live.ui.chat.fragment.HnHotChatFragment;
import com.bellenor.live.ui.chat.fragment.HnRichFragment;
import com.bellenor.live.ui.chat.model.HnMostRichModel;
import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热聊大厅和聊币富豪榜
 */
public class HnChatPublicAndRichActivity extends BaseActivity implements BaseViewCallback{

    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.ivQuestion)
    public ImageView ivQuestion;

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private HnHomeBiz homeBiz;
    private RichRulePopupWindow ruleDialogHelper;
    /**
     * Defaults to "-1" and is reset to "-1" in onCreateNew when the extra is missing or empty, so
     * readers never get null here.
     */
    private String roomId = "-1";
    /**
     * Kept separately from the fragment list so that user dialogs can reach the chat fragment
     * through getHotChatFragment.
     */
    private HnHotChatFragment hotChatFragment;
    /**
     * Stays false until the first onResume, which lets both lifecycle callbacks skip the room
     * hand-off while the screen first opens.
     */
    private boolean resumed = false;//是否是从其他页面返回

    /**
     * 进入房间
     */
    public static void start(Activity context,int position,String roomId) {
        // The position extra selects the initial tab and roomId is read back in onCreateNew.
        context.startActivity(new Intent(context, HnChatPublicAndRichActivity.class).putExtra("position",position).putExtra("roomId",roomId));
    }

    /**
     * 设置tab
     */
    private void initViewPager() {
        // Clearing both lists first keeps tab titles and fragments in step and stops duplicates if
        // this runs again.
        tabCates.clear();
        fragments.clear();

        HnTabCateBean tabCateBean = new HnTabCateBean("home", "热聊大厅", "-1");
        tabCates.add(tabCateBean);
        HnHotChatFragment homeFragment = HnHotChatFragment.newInstance("home");
        hotChatFragment = homeFragment;
        fragments.add(homeFragment);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        BaseTabPagerAdapter pagerAdapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates);
        // With one fragment the limit is 1, so every page stays alive and no fragment is torn down
        // when paging.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mSlidTab.setViewPager(mViewPager);
        // A missing position extra falls back to the first tab.
        int position = getIntent().getIntExtra("position",0);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void getInitData() {

    }

    private void showRuleDialog(View view){
        // The popup is built on first use and reused afterwards, so rules set through showRules
        // stay on the same instance.
        if (ruleDialogHelper == null){
            ruleDialogHelper = new RichRulePopupWindow(this);
        }
        ruleDialogHelper.showAt(view);
    }

    private void showUserDialog(String userId){
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id",userId);
        // Loads the tapped user's profile with to_user_id as a multipart post.
        PostRequest<HnUserMessageDetailModel> request = (PostRequest) OkGo.post(NetConstant.setHttpUrl("/user/user/index")).params(hashMap);
        request.isMultipart(true);
        request.execute(new JsonCallback<HnUserMessageDetailModel>() {
            @Override
            public void onRequestSuccess(HnUserMessageDetailModel model, String info) {
                // The response can arrive after the screen has closed; showing a dialog then would
                // touch a finished activity, so it is dropped.
                if (isFinishing()) return;
                HnUserMsgDialog.create(model.getD(),userId,getRoomId(HnChatPublicAndRichActivity.this)).setClickListener((type, info1) -> {
                    // Only the "atUser" action is handled: the chosen user is inserted into the
                    // hot-chat input, and only if that fragment exists.
                    if ("atUser".equals(type)){//艾特用户
                        if (getHotChatFragment(HnChatPublicAndRichActivity.this) != null){
                            getHotChatFragment(HnChatPublicAndRichActivity.this).insertAtUser(info1);
                        }
                    }

                }).show(getSupportFragmentManager(),"userMessageDialog");
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) return;
                ToastUtils.showError(msg);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_chat_public_and_rich;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Must run before initViewPager so the fragments and dialogs created later see the final
        // room id.
        roomId = getIntent().getStringExtra("roomId");
        if (TextUtils.isEmpty(roomId)){
            roomId = "-1";
        }
        homeBiz = new HnHomeBiz(this);
        homeBiz.setListener(this);
        initViewPager();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String msg, Object obj) {
    }

    @Override
    public void requestFail(String type, int errCode, String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is left before the first resume has happened, which pairs this with the skipped
        // first enter in onResume.
        if (!resumed){
            return;
        }
        // The bound check keeps the current page index inside the fragment list before it is used
        // to cast and call that fragment.
        if (mViewPager == null || mViewPager.getCurrentItem() >= fragments.size()){
            return;
        }
        switch (mViewPager.getCurrentItem()){
            case 0:
                ((HnHotChatFragment)fragments.get(0)).leaveRoom();
                break;
            case 1:
                ((HnRichFragment)fragments.get(1)).trackPause();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, so a fresh open does not call enterRoom. Each later
        // resume, such as returning from another screen, re-enters the room that onPause left.
        if (!resumed){
            resumed = true;
            return;
        }
        if (mViewPager == null || mViewPager.getCurrentItem() >= fragments.size()){
            return;
        }
        switch (mViewPager.getCurrentItem()){
            case 0:
                ((HnHotChatFragment)fragments.get(0)).enterRoom();
                break;
            case 1:
                ((HnRichFragment)fragments.get(1)).trackResume();
                break;
        }
    }

    @OnClick({com.dudubj.gmy.R.id.ivBack,R.id.ivQuestion})
    public void onClick(View view) {
        int i = view.getId();
        if (i == com.dudubj.gmy.R.id.ivBack) {
            finish();

        } else if (i == R.id.ivQuestion) {
            showRuleDialog(view);

        } else if (i == R.id.tvEatWatermelon) {
            ToastUtils.showToast("去围观");

        }
    }

    public static HnHotChatFragment getHotChatFragment(HnChatPublicAndRichActivity activity) {
        return activity.hotChatFragment;
    }
    public static String getRoomId(HnChatPublicAndRichActivity activity) {
        return activity.roomId;
    }

    public void showRules(List<HnMostRichModel.DBean.RuleBean> rules){
        // A null list is ignored and keeps whatever rules the popup already has.
        if (rules == null) return;
        if (ruleDialogHelper == null){
            ruleDialogHelper = new RichRulePopupWindow(this);
        }
        ruleDialogHelper.setRules(rules);
    }

}
