/*
 * Shows which decorations the user has equipped: avatar frame, mount, chat bubble, entrance
 * effect, sound wave, title and profile-page effect. Each has a row with an image, a name and a
 * time label. onCreateNew reads the "room" flag, sets up the subtitle action and creates HnMallBiz
 * with this activity as its listener, and onResume asks it to reload every time the screen comes
 * back. requestSuccess keeps the loaded bean in dressUpBean and calls setMessage to draw it. After
 * a clear request succeeds, the same bean's ornament ids are set to "0" and the screen is redrawn.
 * Tapping a row opens that decoration's edit screen.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;

/**
 * 我的装扮界面
 */
public class HnMyDressUpActivity extends BaseActivity implements BaseViewCallback {

    /**
     * ButterKnife binds these views from activity_my_dress_up. Frame, mount, title and
     * profile-effect rows also have a use label (mTvUse1, mTvUse2, mTvUse6, mTvUse7), which
     * setMessage shows only while that item is equipped.
     */
    @BindView(R.id.mIvFrame)
    public FrescoImageView mIvFrame;
    @BindView(R.id.mTvFrameName)
    public TextView mTvFrameName;
    @BindView(R.id.mTvFrameTime)
    public TextView mTvFrameTime;
    @BindView(R.id.mTvUse1)
    public TextView mTvUse1;
    @BindView(R.id.mIvMount)
    public FrescoImageView mIvMount;
    @BindView(R.id.mTvMountName)
    public TextView mTvMountName;
    @BindView(R.id.mTvMountTime)
    public TextView mTvMountTime;
    @BindView(R.id.mTvUse2)
    public TextView mTvUse2;
    @BindView(R.id.mIvBubble)
    public FrescoImageView mIvBubble;
    @BindView(R.id.mTvBubbleName)
    public TextView mTvBubbleName;
    @BindView(R.id.mTvBubbleTime)
    public TextView mTvBubbleTime;
    @BindView(R.id.mIvEnter)
    public FrescoImageView mIvEnter;
    @BindView(R.id.mTvEnterName)
    public TextView mTvEnterName;
    @BindView(R.id.mTvEnterTime)
    public TextView mTvEnterTime;
    @BindView(R.id.mIvSpeak)
    public FrescoImageView mIvSpeak;
    @BindView(R.id.mTvSpeakName)
    public TextView mTvSpeakName;
    @BindView(R.id.mTvSpeakTime)
    public TextView mTvSpeakTime;
    /**
     * This id comes from com.dudubj.gmy.R, not this package's R, so the loading layout id must
     * exist in that resource class.
     */
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mIvHeadTitle)
    public FrescoImageView mIvHeadTitle;
    @BindView(R.id.mTvHeadTitleName)
    public TextView mTvHeadTitleName;
    @BindView(R.id.mTvHeadTitleTime)
    public TextView mTvHeadTitleTime;
    @BindView(R.id.mTvUse6)
    public TextView mTvUse6;
    /**
     * Created in onCreateNew. The result callbacks do nothing while it is null.
     */
    private HnMallBiz mallBiz;
    /**
     * Comes from the "room" intent extra. It picks the subtitle's text and action, and most edit
     * screens opened from onViewClicked receive it.
     */
    private boolean room = false;
    /**
     * Holds the last loaded data and stays null until a load succeeds with a non-null payload. A
     * successful clear changes it in place, so setMessage always draws from this one object.
     */
    private HnMyDressUpModel.DBean dressUpBean;

    @BindView(R.id.mTvUse7)
    public TextView mTvUse7;
    @BindView(R.id.mIvHomeEff)
    public FrescoImageView mIvHomeEff;
    @BindView(R.id.mTvHomeEffName)
    public TextView mTvHomeEffName;
    @BindView(R.id.mTvHomeEffTime)
    public TextView mTvHomeEffTime;

    /**
     * Starts HnMyDressUpNewActivity through its companion start, passing room on; this activity
     * itself is not opened.
     */
    public static void startDressUp(Activity activity, boolean room) {
        // 跳转到新版装扮界面
        HnMyDressUpNewActivity.Companion.start(activity,room);

    }

    /**
     * The layout that supplies every view bound above.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_my_dress_up;
    }

    /**
     * Left empty; the first load happens in onResume instead.
     */
    @Override
    public void getInitData() {

    }

    /**
     * The subtitle's action depends on room. In room mode it reads "personality mall" and opens
     * HnPersonalityMallActivity. Otherwise it reads "reset default" and asks mallBiz to clear the
     * profile decorations, whose result comes back as tag "MallEditUserClear".
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        room = getIntent().getBooleanExtra("room", false);
        setTitle(R.string.my_dress_up);
        setShowBack(true);
        setShowSubTitle(true);
        mSubtitle.setText(room ? R.string.personality_mall : R.string.reset_default);
        // The listener refers to mallBiz before it is assigned below, but it only runs on a click,
        // after onCreateNew has finished.
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (room) {
                    openActivity(HnPersonalityMallActivity.class);
                } else {
                    mallBiz.clearProfileDecorations();
                }
            }
        });
        mallBiz = new HnMallBiz(this);
        // Sends request results to requestSuccess and requestFail on this activity.
        mallBiz.setListener(this);
        mLoadingLayout.setEmptyText(ViewUtils.getStringById(R.string.no_data));
        // Puts the loading layout in state 4 before the first request. requestSuccess later moves
        // it to 0, and a failure or a null payload moves it to 1.
        setLoadViewState(4, mLoadingLayout);
    }

    /**
     * Reloads on every resume, so changes made in an edit screen appear when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check only matters if onResume ran before onCreateNew had created the biz
        // object.
        if (mallBiz != null)
            mallBiz.loadMyDressUp();
    }


    /**
     * Draws every row from dressUpBean. A row counts as equipped when its item is non-null and its
     * ornament_id is not "0". An equipped item gets its static image and name. Its time label
     * reads "永久有效" in black when ornament_expire_time is exactly "-1"; otherwise it shows
     * show_time plus "后到期" in red. For example, show_time "3天" shows "3天后到期".
     */
    private void setMessage() {
        // When there is no data or the activity is finishing, every row falls back to its
        // placeholder image and "无" with the time hidden. Bubble, enter and speak rows have no use
        // label, so only their time is hidden. This differs from the loaded case below, where
        // those three rows show default names instead.
        if (isFinishing() || dressUpBean == null) {
            FrescoImageUtilsKt.loadResourceSized(mIvFrame, R.drawable.icon_no_set_frame);
            mTvFrameName.setText("无");
            mTvFrameTime.setVisibility(View.INVISIBLE);
            mTvUse1.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadResourceSized(mIvMount, R.drawable.icon_no_set_frame);
            mTvMountName.setText("无");
            mTvMountTime.setVisibility(View.INVISIBLE);
            mTvUse2.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadResourceSized(mIvBubble, R.drawable.icon_no_set_bubble);
            mTvBubbleName.setText("无");
            mTvBubbleTime.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadResourceSized(mIvEnter, R.drawable.icon_no_set_enter);
            mTvEnterName.setText("无");
            mTvEnterTime.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadResourceSized(mIvSpeak, R.drawable.icon_no_set_speak);
            mTvSpeakName.setText("无");
            mTvSpeakTime.setVisibility(View.INVISIBLE);

            FrescoImageUtilsKt.loadResourceSized(mIvHeadTitle, R.drawable.icon_no_set_frame);
            mTvHeadTitleName.setText("无");
            mTvHeadTitleTime.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadResourceSized(mIvHomeEff, R.drawable.icon_no_set_frame);
            mTvHomeEffName.setText("无");
            mTvHomeEffTime.setVisibility(View.INVISIBLE);
            return;
        }
        // Avatar frame row. The checks compare string ids, so an id of "0" means nothing is
        // equipped, even though the item object is present.
        if (dressUpBean.getUser_avatar_frame() != null && !"0".equals(dressUpBean.getUser_avatar_frame().getOrnament_id())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvFrame, dressUpBean.getUser_avatar_frame().getOrnament_static_img());
            mTvFrameName.setText(dressUpBean.getUser_avatar_frame().getOrnament_name());
            mTvFrameTime.setVisibility(View.VISIBLE);
            mTvUse1.setVisibility(View.VISIBLE);
            // The expiry is compared as a string; only the exact text "-1" counts as permanent.
            if ("-1".equals(dressUpBean.getUser_avatar_frame().getOrnament_expire_time())) {
                mTvFrameTime.setText("永久有效");
                mTvFrameTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvFrameTime.setText(dressUpBean.getUser_avatar_frame().getShow_time() + "后到期");
                mTvFrameTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }

        } else {
            // The unequipped frame hides both its time and its use label, so the row shows only
            // the placeholder and "无".
            FrescoImageUtilsKt.loadResourceSized(mIvFrame, R.drawable.icon_no_set_frame);
            mTvFrameName.setText("无");
            mTvFrameTime.setVisibility(View.INVISIBLE);
            mTvUse1.setVisibility(View.INVISIBLE);
        }
        // Mount row, which follows the same rules as the frame row and also shows or hides
        // mTvUse2.
        if (dressUpBean.getUser_mount() != null && !"0".equals(dressUpBean.getUser_mount().getOrnament_id())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvMount, dressUpBean.getUser_mount().getOrnament_static_img());
            mTvMountName.setText(dressUpBean.getUser_mount().getOrnament_name());
            mTvMountTime.setVisibility(View.VISIBLE);
            mTvUse2.setVisibility(View.VISIBLE);
            if ("-1".equals(dressUpBean.getUser_mount().getOrnament_expire_time())) {
                mTvMountTime.setText("永久有效");
                mTvMountTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvMountTime.setText(dressUpBean.getUser_mount().getShow_time() + "后到期");
                mTvMountTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }
        } else {
            // The mount reuses the frame's placeholder drawable.
            FrescoImageUtilsKt.loadResourceSized(mIvMount, R.drawable.icon_no_set_frame);
            mTvMountName.setText("无");
            mTvMountTime.setVisibility(View.INVISIBLE);
            mTvUse2.setVisibility(View.INVISIBLE);
        }
        // Bubble row, which has no use label.
        if (dressUpBean.getUser_bubble() != null && !"0".equals(dressUpBean.getUser_bubble().getOrnament_id())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvBubble, dressUpBean.getUser_bubble().getOrnament_static_img());
            mTvBubbleName.setText(dressUpBean.getUser_bubble().getOrnament_name());
            mTvBubbleTime.setVisibility(View.VISIBLE);
            if ("-1".equals(dressUpBean.getUser_bubble().getOrnament_expire_time())) {
                mTvBubbleTime.setText("永久有效");
                mTvBubbleTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvBubbleTime.setText(dressUpBean.getUser_bubble().getShow_time() + "后到期");
                mTvBubbleTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }
        } else {
            // Unlike frame and mount, an unequipped bubble shows a default item, "默认气泡", marked
            // permanent in black, so its time label stays visible.
            FrescoImageUtilsKt.loadResourceSized(mIvBubble, R.drawable.icon_no_set_bubble);
            mTvBubbleName.setText("默认气泡");
            mTvBubbleTime.setVisibility(View.VISIBLE);
            mTvBubbleTime.setText("永久有效");
            mTvBubbleTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
        }
        // Entrance effect row, handled like the bubble row.
        if (dressUpBean.getUser_entrance_effects() != null && !"0".equals(dressUpBean.getUser_entrance_effects().getOrnament_id())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvEnter, dressUpBean.getUser_entrance_effects().getOrnament_static_img());
            mTvEnterName.setText(dressUpBean.getUser_entrance_effects().getOrnament_name());
            mTvEnterTime.setVisibility(View.VISIBLE);
            if ("-1".equals(dressUpBean.getUser_entrance_effects().getOrnament_expire_time())) {
                mTvEnterTime.setText("永久有效");
                mTvEnterTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvEnterTime.setText(dressUpBean.getUser_entrance_effects().getShow_time() + "后到期");
                mTvEnterTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }
        } else {
            // When no entrance effect is equipped, the default "默认入场特效" is shown as permanent.
            FrescoImageUtilsKt.loadResourceSized(mIvEnter, R.drawable.icon_no_set_enter);
            mTvEnterName.setText("默认入场特效");
            mTvEnterTime.setVisibility(View.VISIBLE);
            mTvEnterTime.setText("永久有效");
            mTvEnterTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
        }
        // Sound wave row, handled like the bubble row.
        if (dressUpBean.getUser_sound_wave() != null && !"0".equals(dressUpBean.getUser_sound_wave().getOrnament_id())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvSpeak, dressUpBean.getUser_sound_wave().getOrnament_static_img());
            mTvSpeakName.setText(dressUpBean.getUser_sound_wave().getOrnament_name());
            mTvSpeakTime.setVisibility(View.VISIBLE);
            if ("-1".equals(dressUpBean.getUser_sound_wave().getOrnament_expire_time())) {
                mTvSpeakTime.setText("永久有效");
                mTvSpeakTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvSpeakTime.setText(dressUpBean.getUser_sound_wave().getShow_time() + "后到期");
                mTvSpeakTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }
        } else {
            // When no sound wave is equipped, the default "默认光波" is shown as permanent.
            FrescoImageUtilsKt.loadResourceSized(mIvSpeak, R.drawable.icon_no_set_speak);
            mTvSpeakName.setText("默认光波");
            mTvSpeakTime.setVisibility(View.VISIBLE);
            mTvSpeakTime.setText("永久有效");
            mTvSpeakTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
        }
        // 处理用户头衔
        if(dressUpBean.getUser_title_id() != null && !"0".equals(dressUpBean.getUser_title_id().getOrnament_id())) {
            // Title row. mTvUse6 is shown first, then the title's image, name and expiry are
            // filled in the same way as the frame row.
            mTvUse6.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHeadTitle, dressUpBean.getUser_title_id().getOrnament_static_img());
            mTvHeadTitleName.setText(dressUpBean.getUser_title_id().getOrnament_name());
            mTvHeadTitleTime.setVisibility(View.VISIBLE);
            if ("-1".equals(dressUpBean.getUser_title_id().getOrnament_expire_time())) {
                mTvHeadTitleTime.setText("永久有效");
                mTvHeadTitleTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvHeadTitleTime.setText(dressUpBean.getUser_title_id().getShow_time() + "后到期");
                mTvHeadTitleTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }
        } else {
            // The title has no default item; it falls back to the frame placeholder and "无".
            FrescoImageUtilsKt.loadResourceSized(mIvHeadTitle, R.drawable.icon_no_set_frame);
            mTvHeadTitleName.setText("无");
            mTvHeadTitleTime.setVisibility(View.INVISIBLE);
            mTvUse6.setVisibility(View.INVISIBLE);
        }

        // 处理个人主页特效
        if(dressUpBean.getUser_profile_effects() != null && !"0".equals(dressUpBean.getUser_profile_effects().getOrnament_id())) {
            // Profile-page effect row, drawn from getUser_profile_effects, with mTvUse7 as its use
            // label.
            mTvUse7.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHomeEff, dressUpBean.getUser_profile_effects().getOrnament_static_img());
            mTvHomeEffName.setText(dressUpBean.getUser_profile_effects().getOrnament_name());
            mTvHomeEffTime.setVisibility(View.VISIBLE);
            if ("-1".equals(dressUpBean.getUser_profile_effects().getOrnament_expire_time())) {
                mTvHomeEffTime.setText("永久有效");
                mTvHomeEffTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_hs));
            } else {
                mTvHomeEffTime.setText(dressUpBean.getUser_profile_effects().getShow_time() + "后到期");
                mTvHomeEffTime.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_red_h));
            }
        } else {
            // This row also uses the frame placeholder, and it hides both its time and its use
            // label.
            FrescoImageUtilsKt.loadResourceSized(mIvHomeEff, R.drawable.icon_no_set_frame);
            mTvHomeEffName.setText("无");
            mTvHomeEffTime.setVisibility(View.INVISIBLE);
            mTvUse7.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Each row container opens its edit screen. Every editor except HnEditUserHomeEffActivity
     * receives room. Changes made there show up through the reload in onResume.
     */
    @OnClick({R.id.mRlBubble, R.id.mRlEnter, R.id.mRlFrame, R.id.mRlMount, R.id.mRlHeadTitle,
            R.id.mRlSpeak, R.id.mRlHomeEff})
    public void onViewClicked(View view) {
        // An id not listed here does nothing, because the switch has no default branch.
        switch (view.getId()) {
            case R.id.mRlBubble:
                HnEditBubbleActivity.start(this, room);
                break;
            case R.id.mRlEnter:
                HnEditEnterEffectActivity.start(this, room);
                break;
            case R.id.mRlFrame:
                HnEditHeadAndFrameActivity.start(this, room);
                break;
            case R.id.mRlHeadTitle:
                HnEditHeadTitleActivity.start(this, room);
                break;
            case R.id.mRlMount:
                HnEditMountActivity.start(this, room);
                break;
            case R.id.mRlSpeak:
                HnEditSpeakActivity.start(this, room);
                break;
            case R.id.mRlHomeEff:
                HnEditUserHomeEffActivity.start(this);
                break;
        }
    }

    /**
     * Left empty; the loading layout is set to state 4 once in onCreateNew, not before each
     * request.
     */
    @Override
    public void requesting() {

    }

    /**
     * Runs for a failure of any tag, including the clear request. It shows the server message as a
     * toast and switches the layout to state 1. Rows drawn earlier are not reset.
     */
    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || mallBiz == null) return;
        ToastUtils.showToast(msg);
        setLoadViewState(1, mLoadingLayout);
    }

    /**
     * Results are sent apart by tag. Any tag other than the two handled here is ignored.
     */
    @Override
    public void requestSuccess(String tag, String msg, Object object) {
        // Ignores results that arrive while the activity is finishing, so views are not touched
        // after it closes.
        if (isFinishing() || mallBiz == null) return;
        if ("MallMyDressUp".equals(tag)) {
            // The layout is switched to state 0 before the payload is checked, and switched again
            // to 1 if the payload is empty.
            setLoadViewState(0, mLoadingLayout);
            // The cast assumes the biz object returns an HnMyDressUpModel for this tag.
            HnMyDressUpModel dressUpModel = (HnMyDressUpModel) object;
            // An empty payload leaves dressUpBean unchanged, so rows drawn before keep their old
            // content.
            if (dressUpModel.getD() == null) {
                setLoadViewState(1, mLoadingLayout);
            } else {
                dressUpBean = dressUpModel.getD();
                setMessage();
            }
        } else if ("MallEditUserClear".equals(tag)) {
            // Each step checks dressUpBean again, so a clear before any data has loaded changes
            // nothing, and setMessage then shows all placeholders.
            if (dressUpBean != null && dressUpBean.getUser_avatar_frame() != null) {
                dressUpBean.getUser_avatar_frame().setOrnament_id("0");
            }
            if (dressUpBean != null && dressUpBean.getUser_bubble() != null) {
                dressUpBean.getUser_bubble().setOrnament_id("0");
            }
            if (dressUpBean != null && dressUpBean.getUser_mount() != null) {
                dressUpBean.getUser_mount().setOrnament_id("0");
            }
            if (dressUpBean != null && dressUpBean.getUser_entrance_effects() != null) {
                dressUpBean.getUser_entrance_effects().setOrnament_id("0");
            }
            if (dressUpBean != null && dressUpBean.getUser_sound_wave() != null) {
                dressUpBean.getUser_sound_wave().setOrnament_id("0");
            }

            if (dressUpBean != null && dressUpBean.getUser_title_id() != null) {
                dressUpBean.getUser_title_id().setOrnament_id("0");
            }

            if (dressUpBean != null && dressUpBean.getUser_profile_effects() != null) {
                dressUpBean.getUser_profile_effects().setOrnament_id("0");
            }

            // Redraws every row from the modified bean.
            setMessage();
        }
    }
}
