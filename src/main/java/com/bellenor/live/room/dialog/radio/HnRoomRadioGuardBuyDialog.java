/*
 * Bottom dialog for buying a gold, silver or bronze guard for a radio room host. newInstance packs
 * the room id, current guard level and host seat data into arguments. onCreateDialog reads them,
 * binds views, builds three tabs, picks a starting tab and fetches prices from the guard config
 * endpoint. Tab changes and the price reply both pass through changeTabMessage, which repaints the
 * header, divider colors, perk images and, once prices are loaded, the open-button text. Tapping
 * the open button posts a purchase for the selected tab; on success the coin balance is updated,
 * the listener gets the bought level and the dialog closes.
 */
package com.bellenor.live.room.dialog.radio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRadioGuradPirceModel;
import com.seldarel.model.HnRoomRadioGuradMessageModel;
import com.bellenor.live.R;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;

import java.util.ArrayList;

import com.hn.library.tab.listener.CustomTabEntity;
import com.hn.library.tab.listener.OnTabSelectListener;

public class HnRoomRadioGuardBuyDialog extends AppCompatDialogFragment {

    /**
     * Latest instance built by newInstance. Each call replaces it, and onDismiss clears it when it
     * still refers to the closing dialog.
     */
    private static HnRoomRadioGuardBuyDialog dialog;
    private BaseActivity mActivity;
    private String mRoomId;
    private String mHostUserId;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public CommonTabLayout mSlidTab;
    @BindView(R.id.mRlTop)
    public RelativeLayout mRlTop;
    @BindView(R.id.mTvRoomName)
    public TextView mTvRoomName;
    @BindView(R.id.mViewLineLeft)
    public View mViewLineLeft;
    @BindView(R.id.mTvGuradName)
    public TextView mTvGuradName;
    @BindView(R.id.mViewLineRight)
    public View mViewLineRight;
    @BindView(R.id.mIv1)
    public ImageView mIv1;
    @BindView(R.id.mIv2)
    public ImageView mIv2;
    @BindView(R.id.mIv3)
    public ImageView mIv3;
    @BindView(R.id.mTvOpen)
    public HnSkinCenterTextView mTvOpen;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Read by buyGurad to choose guard_category, and by its success handler to choose the level
     * reported to the listener.
     */
    private int mSelectItem = 0;//黄金为0，白银为1，青铜为2

    /**
     * Price config from the last successful guardConfig reply. It stays null until then, which
     * stops setGuradPirce from writing the button text.
     */
    private HnRadioGuradPirceModel.DBean mBean;

    private Unbinder mUnbinder;

    /**
     * May be null, in which case a purchase still completes and closes the dialog without
     * notifying anyone.
     */
    private OnRadioGuardBuyClickListener mListener;

    /**
     * 购买守护
     */
    private void buyGurad() {
        // Sends the room, the host's user id as the guard target, and a category taken from
        // mSelectItem. Any index other than 0 or 1 is sent as bronze.
        HnHashMap mQuery = new HnHashMap();
        mQuery.put("room_id", mRoomId);
        mQuery.put("guard_user_id", mHostUserId);
        if (0 == mSelectItem) {
            mQuery.put("guard_category", "gold");
        } else if (1 == mSelectItem) {
            mQuery.put("guard_category", "silver");
        } else {
            mQuery.put("guard_category", "bronze");
        }

        // Posted as multipart. On failure, code 10027 is treated as not enough coins: a toast
        // names the app's coin and the recharge screen opens. Any other failure shows the server's
        // message.
        OkGo.<HnRoomRadioGuradMessageModel>post(NetConstant.setHttpUrl("/room/radio/buyRadioGuard"))
                .params(mQuery)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomRadioGuradMessageModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // Skips the callback once the fragment is detached, since opening the
                        // recharge screen needs an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        if (10027 == code) {
                            ToastUtils.showToast("您的" + HnAppConfigUtil.getCoinName() + "不足，请充值");
                            HnRechargeCoinActivity.openRechargeActivity(getActivity());
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnRoomRadioGuradMessageModel response, String id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.getD() == null) {
                            return;
                        }
                        // Updates the stored coin balance only when the reply carries a non-empty
                        // value.
                        if (!TextUtils.isEmpty(response.getD().getUser_coin())) {
                            HnUserControl.getInstance().updateUserCoin(response.getD().getUser_coin());
                        }
                        // Maps the tab to the reported level: tab 0 gives 3, tab 1 gives 2, and
                        // tab 2 gives 1 only when the reply's bronze flag is "Y". These match the
                        // 1 to 3 levels that HnRoomGuardSuccessDialog.setGuardLv draws.
                        if (mSelectItem == 0) {
                            if (mListener != null) {
                                mListener.onClick(3, "黄金");
                            }
                        } else if (1 == mSelectItem) {
                            if (mListener != null) {
                                mListener.onClick(2, "白银");
                            }
                        } else {
                            if ("Y".equals(response.getD().getBronze_flg())) {
                                if (mListener != null) {
                                    mListener.onClick(1, "青铜");
                                }
                            }
                        }
                        // Closes after any successful reply that has data, whether or not the
                        // listener was called.
                        dismissAllowingStateLoss();
                    }
                });

    }

    /**
     * Records the index first so later calls see it, then repaints the tier. The gold tab uses the
     * lv3 art and the bronze tab the lv1 art, the reverse of tab order. A position outside 0 to 2
     * only updates mSelectItem.
     */
    private void changeTabMessage(int position) {
        mSelectItem = position;
        if (position == 0) {
            mRlTop.setBackgroundResource(R.drawable.icon_radio_gurad_buy_top_lv3);
            mViewLineLeft.setBackgroundColor(0xFFF8C743);
            mViewLineRight.setBackgroundColor(0xFFF8C743);
            mTvGuradName.setText("黄金守护专属特权");
            mIv1.setImageResource(R.drawable.icon_radio_guard_detail_3_1);
            mIv2.setImageResource(R.drawable.icon_radio_guard_detail_3_2);
            mIv3.setImageResource(R.drawable.icon_radio_guard_detail_3_3);
            // On the first call from onCreateDialog no prices exist yet, so this returns early and
            // the config reply repaints later.
            setGuradPirce(mSelectItem);
        } else if (1 == position) {
            mRlTop.setBackgroundResource(R.drawable.icon_radio_gurad_buy_top_lv2);
            mViewLineLeft.setBackgroundColor(0xFFAFE1FF);
            mViewLineRight.setBackgroundColor(0xFFAFE1FF);
            mTvGuradName.setText("白银守护专属特权");
            mIv1.setImageResource(R.drawable.icon_radio_guard_detail_2_1);
            mIv2.setImageResource(R.drawable.icon_radio_guard_detail_2_2);
            mIv3.setImageResource(R.drawable.icon_radio_guard_detail_2_3);
            setGuradPirce(mSelectItem);
        } else if (2 == position) {
            mRlTop.setBackgroundResource(R.drawable.icon_radio_gurad_buy_top_lv1);
            mViewLineLeft.setBackgroundColor(0xFFDCC0B0);
            mViewLineRight.setBackgroundColor(0xFFDCC0B0);
            mTvGuradName.setText("青铜守护专属特权");
            mIv1.setImageResource(R.drawable.icon_radio_guard_detail_1_1);
            mIv2.setImageResource(R.drawable.icon_radio_guard_detail_1_2);
            mIv3.setImageResource(R.drawable.icon_radio_guard_detail_1_3);
            setGuradPirce(mSelectItem);
        }
    }

    /**
     * 获取房间守护信息
     */
    private void getGuradMessage(boolean allowDismiss) {
        // Prices are requested with no parameters on every dialog creation.
        OkGo.<HnRadioGuradPirceModel>post(NetConstant.setHttpUrl("/room/radio/guardConfig"))
                .execute(new JsonCallback<HnRadioGuradPirceModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRadioGuradPirceModel response, String id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.getD() == null) {
                            return;
                        }
                        // Stores the prices and then repaints whichever tab is selected when the
                        // reply arrives, so the button shows that tab's price.
                        mBean = response.getD();
                        changeTabMessage(mSelectItem);
                    }
                });
    }

    /**
     * Always builds a new instance and replaces the static reference. Because the values are kept
     * in the arguments, they are still there when the fragment is re-created.
     */
    public static HnRoomRadioGuardBuyDialog newInstance(String roomId, int guardLv, TtEnterRoomMessageModel.DBean.RoomSeatBean hostMessage) {
        dialog = new HnRoomRadioGuardBuyDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putInt("guardLv", guardLv);
        args.putParcelable("hostMessage", hostMessage);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * tab字体状态切换
     *
     * @param position
     */
    private void setCheckTitle(int position) {
        // Makes the selected title 16 and bold and the others 12 and normal. Runs on tab select
        // and once at creation, but not on reselect.
        for (int i = 0; i < mTabEntities.size(); i++) {
            if (i == position) {
                setTabTextStateTitle(position, true, mSlidTab);
            } else {
                setTabTextStateTitle(i, false, mSlidTab);
            }
        }
    }

    private void setGuradPirce(int index) {
        // Returns with no change before the views are bound or before the prices have loaded.
        if (mTvOpen == null) {
            return;
        }
        if (mBean == null) {
            return;
        }
        mSelectItem = index;
        if (index == 0) {
            // The text is the price, then the day count in full-width parentheses, then a fixed
            // suffix. For example, a price of 100 for 30 days gives 100（30天） followed by the
            // suffix.
            mTvOpen.setText(mBean.getRadio_room_guard_gold_price() + "（" + mBean.getRadio_room_guard_gold_single_day() + "天）立即开通");
        } else if (1 == index) {
            mTvOpen.setText(mBean.getRadio_room_guard_silver_price() + "（" + mBean.getRadio_room_guard_silver_single_day() + "天）立即开通");

        } else if (2 == index) {
            mTvOpen.setText(mBean.getRadio_room_guard_bronze_price() + "（" + mBean.getRadio_room_guard_bronze_single_day() + "天）立即开通");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a BaseActivity, which is used to inflate the layout and size the
        // window.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs the arguments from newInstance. The host's user id from the seat data becomes the
        // purchase target.
        mRoomId = getArguments().getString("roomId");
        mHostMessage = getArguments().getParcelable("hostMessage");
        mHostUserId = mHostMessage.getUser_id();
        View view = View.inflate(mActivity, R.layout.dialog_room_radio_guard_buy, null);
        // Must run before any bound field below is touched. onDestroyView releases the binding.
        mUnbinder = ButterKnife.bind(this, view);

        // Cleared first so that re-creating the dialog does not add a second set of three tabs.
        mTabEntities.clear();
        mTabEntities.add(new com.hn.library.tab.TabEntity("黄金守护"));
        mTabEntities.add(new com.hn.library.tab.TabEntity("白银守护"));
        mTabEntities.add(new com.hn.library.tab.TabEntity("青铜守护"));
        mSlidTab.setTabData(mTabEntities);
        mSlidTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                changeTabMessage(position);
                setCheckTitle(position);
            }

            // Reselecting repaints the tier but leaves the title styling unchanged.
            @Override
            public void onTabReselect(int position) {
                changeTabMessage(position);
            }
        });
        // The current guard level picks the start tab: 1 opens bronze (tab 2), 2 opens silver (tab
        // 1), and 3, a missing value (-1) or anything else opens gold (tab 0).
        int mGuardLv = getArguments().getInt("guardLv", -1);

        switch (mGuardLv) {
            case 1:
                mSelectItem = 2;
                mSlidTab.setCurrentTab(2);
                break;
            case 2:
                mSelectItem = 1;
                mSlidTab.setCurrentTab(1);
                break;
            default:
                mSelectItem = 0;
                mSlidTab.setCurrentTab(0);
                break;
        }
        setCheckTitle(mSelectItem);
        // Paints the starting tier now. The price is filled in when the config reply calls
        // changeTabMessage again.
        changeTabMessage(mSelectItem);

        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, mHostMessage.getUser_avatar());
        mTvRoomName.setText(mHostMessage.getUser_nickname());
        getGuradMessage(true);

        // Bottom-aligned and as wide as the display; the height is left to the style and layout.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy that happens before onCreateDialog has bound the views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only when it still refers to this instance, so a newer one
        // from newInstance is kept.
        if (HnRoomRadioGuardBuyDialog.dialog == this) {
            HnRoomRadioGuardBuyDialog.dialog = null;
        }
    }

    /**
     * Stores the listener on this instance but returns the static reference from newInstance, for
     * chaining right after that call.
     */
    public HnRoomRadioGuardBuyDialog setOnRadioGuardBuyClickListener(OnRadioGuardBuyClickListener listener) {
        this.mListener = listener;
        return dialog;
    }

    public void setTabTextStateTitle(int position, boolean state, CommonTabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        TextView pointView = tabLayout.getTitleView(position);
        pointView.setTextSize(state ? 16 : 12);
        pointView.setTypeface(Typeface.defaultFromStyle(state ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this fragment before showing it again. The tag argument
            // is ignored in favour of the fixed tag, and exceptions are only logged.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "roomRadioGuradBuy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.mTvOpen, R.id.mIvImg})
    public void onViewClicked(View view) {
        // Clicks on the avatar and the open button both arrive here, but only the open button
        // starts a purchase.
        if (view.getId() == R.id.mTvOpen) {
            buyGurad();
        }
    }

    /**
     * Receives level 3, 2 or 1 together with the matching tier name after a successful purchase.
     */
    public interface OnRadioGuardBuyClickListener {
        void onClick(int guardLv, String guardLvName);
    }
}
