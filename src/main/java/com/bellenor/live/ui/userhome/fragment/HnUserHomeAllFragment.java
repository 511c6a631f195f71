/*
 * Builds a user-home tab that shows a relationship header (one featured pair slot) above a
 * three-column grid of relationship entries, and routes taps to dialogs, web pages or profile
 * screens. initView reads the user id and calls initRelationViews, which looks up the header
 * views, creates the adapter and sets the grid. updateRelations only works after that, because it
 * returns early while the adapter is null. updateRelations moves the first entry of relation type
 * "5" into the header, pads the rest with "-987" placeholder entries and hands them to the
 * adapter. The click listeners read userDetail, webUrl and sourceTag when tapped, not when they
 * are registered.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import relationship.adapter.RelationshipAdapter;

import com.hn.library.base.BaseFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import butterknife.BindView;

import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DateUtils;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.relationship.RelationDetailDialog;
import com.bellenor.live.ui.relationship.RelationShipSelectDialog;
import com.bellenor.live.ui.relationship.RelationshipDialog;
import com.bellenor.live.ui.relationship.RelationshipSortDialog;
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HnUserHomeAllFragment extends BaseFragment {

    @BindView(R.id.mScrollView)
    public View mScrollView;
    @BindView(R.id.relationHeader)
    public View relationHeader;

    @BindView(R.id.rvRelation)
    public RecyclerView rvRelation;
    @BindView(R.id.tvMyRelationShipTitle)
    public TextView tvMyRelationShipTitle;
    private RelationshipAdapter relationAdapter;

    private FrescoImageView meAvatar;
    private FrescoImageView loverAvatar;
    private FrescoImageView meBorder;
    private FrescoImageView loverBorder;
    private TextView meName;
    private TextView loverName;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView meLevel;
    private TextView loverLevel;
    private TextView relationName;
    /**
     * Profile being shown, set by setUserDetail or by fetchData from the host activity; it may be
     * null, so every listener checks it first.
     */
    private HnUserMessageDetailModel.DBean userDetail;
    private RelativeLayout rootLayout;
    /**
     * Passed to RelationShipSelectDialog; stays null until the first updateRelations call stores
     * one.
     */
    private String webUrl;
    /**
     * Prefix joined with an entry id to form the page opened on a header tap; "-" until
     * updateRelations replaces it.
     */
    private String sourceTag = "-";

    /**
     * Taken from the arguments in initView; only the header click uses it, to test whether the
     * viewer is this user.
     */
    private String userId = "";

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_home_all;
    }

    @Override
    public View getScrollView() {
        return mScrollView;
    }

    /**
     * sourceLists must not be null, since the ArrayList copy constructor throws on null. Working
     * on a copy keeps the header removal and padding from changing the caller's list, and the
     * title still counts the original size.
     */
    public void updateRelations(List<HnRelationShipListModel.DBean.ListBean> sourceLists, String sourceTag, String webUrl) {
        // A call made before initRelationViews has built the adapter is dropped entirely;
        // sourceTag and webUrl are not stored either.
        if (rvRelation == null || relationAdapter == null || tvMyRelationShipTitle == null) return;
        List<HnRelationShipListModel.DBean.ListBean> lists = new ArrayList<>(sourceLists);
        tvMyRelationShipTitle.setVisibility(View.VISIBLE);
        rvRelation.setVisibility(View.VISIBLE);
        this.sourceTag = sourceTag;
        this.webUrl = webUrl;

        HnRelationShipListModel.DBean.ListBean selectedBean = null;
        // Only the first type "5" entry is taken, and breaking right after remove(i) keeps the
        // index loop valid; any later type "5" entries stay in the grid.
        for (int i = 0; i < lists.size(); i++) {
            if ("5".equals(lists.get(i).getRelationType())) {
                selectedBean = lists.get(i);
                lists.remove(i);
                break;
            }
        }


        // The same border URL and level fill both the viewer side and the partner side of the
        // header.
        if (selectedBean != null) {
            if (null != meBorder) {
                meBorder.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadUrlMidStaticSized(meBorder, selectedBean.getBorder(), 120.0F);
            }
            if (null != loverBorder) {
                loverBorder.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadUrlMidStaticSized(loverBorder, selectedBean.getBorder(), 120.0F);
            }

            if (loverLevel != null) {
                loverLevel.setText("LV" + selectedBean.getLevel());
            }
            if (meLevel != null) {
                meLevel.setText("LV" + selectedBean.getLevel());
            }
            if (loverAvatar != null) {
                FrescoImageUtilsKt.loadUrlMidStaticSized(loverAvatar, selectedBean.getAvatar(), 120.0F);
                // Copied into an effectively final local so the anonymous listener can capture it.
                HnRelationShipListModel.DBean.ListBean finalSelectedBean = selectedBean;
                AndroidViewExtKt.setOnDebouncedClickListener(loverAvatar, 1000L, new Function1<FrescoImageView, Unit>() {
                    @Override
                    public Unit invoke(FrescoImageView frescoImageView) {
                        if (null != mActivity && null != finalSelectedBean && !TextUtils.isEmpty(finalSelectedBean.getUserId())) {
                            HnUserHomeActivity.launch(mActivity, finalSelectedBean.getUserId());
                        }
                        return null;
                    }
                });

            }
            if (relationName != null) {
                relationName.setText(selectedBean.getName());
            }
            if (meName != null) {
                meName.setTextColor(Color.parseColor("#7E4975"));
            }

            if (loverName != null) {
                loverName.setTextColor(Color.parseColor("#7E4975"));
                loverName.setText(selectedBean.getLoverName());
            }
            if (endTimeText != null) {
                endTimeText.setTextColor(Color.parseColor("#ffc193db"));
                // createTime holds seconds and is multiplied by 1000 for milliseconds; both ends
                // are formatted to strings before daysBetween compares them. A null or non-numeric
                // createTime makes parseLong throw.
                endTimeText.setText("- 已" + DateUtils.daysBetween(DateUtils.formatTime(Long.parseLong(selectedBean.getCreateTime()) * 1000L, "yyyy-MM-dd HH:mm:ss"), DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")) + "天 -");
            }
            if (startTimeText != null) {
                startTimeText.setTextColor(Color.parseColor("#ffc193db"));
                startTimeText.setText(DateUtils.formatTime(Long.parseLong(selectedBean.getCreateTime()) * 1000L, "yyyy.MM.dd") + "-至今");
            }
        } else {
            if (endTimeText != null) {
                endTimeText.setTextColor(ContextCompat.getColor(mActivity, R.color.transparent));
            }
            if (startTimeText != null) {
                startTimeText.setTextColor(ContextCompat.getColor(mActivity, R.color.transparent));
            }
            if (loverAvatar != null) {
                AndroidViewExtKt.setOnDebouncedClickListener(loverAvatar, 1000L, new Function1<FrescoImageView, Unit>() {
                    @Override
                    public Unit invoke(FrescoImageView frescoImageView) {
                        if (null != userDetail && !HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
                            RelationShipSelectDialog.Companion.newInstance(userDetail.getUser_id(), userDetail.getUser_avatar(), userDetail.getUser_nickname(), webUrl).show(getChildFragmentManager());
                        }
                        return null;
                    }
                });
            }
        }

        // Refreshed here as well because userDetail may arrive after initRelationViews has already
        // run.
        if (userDetail != null && meName != null && meAvatar != null) {
            meName.setText("" + userDetail.getUser_nickname());
            FrescoImageUtilsKt.loadUrlMidStaticSized(meAvatar, userDetail.getUser_avatar(), 120.0F);
        }


        // 补足数据
        if (lists.size() < 3) {
            // Pads the grid to at least one full row of three, e.g. 1 entry gets 2 placeholders
            // for 3 cells. With 3 or more entries, one placeholder is appended at the end, so 4
            // entries become 5 items.
            switch (lists.size()) {
                case 0:
                    for (int i = 0; i < 3; i++) {
                        lists.add(new HnRelationShipListModel.DBean.ListBean("-987"));
                    }
                    break;
                case 1:
                    for (int i = 0; i < 2; i++) {
                        lists.add(new HnRelationShipListModel.DBean.ListBean("-987"));
                    }
                    break;
                case 2:
                    lists.add(new HnRelationShipListModel.DBean.ListBean("-987"));
                    break;
            }
        } else {
            lists.add(new HnRelationShipListModel.DBean.ListBean("-987"));
        }

        // Placeholders are real adapter items, so adapter positions and getDefItemCount include
        // them.
        relationAdapter.setList(lists);

        // The title string depends on whether the viewer owns the profile, with a neutral string
        // when the owner is unknown. The count is sourceLists.size(), so it includes the featured
        // entry and excludes placeholders.
        if (null != userDetail && !TextUtils.isEmpty(userDetail.getUser_id())) {
            if (HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
                tvMyRelationShipTitle.setText(getString(R.string.user_relations_my, sourceLists.size()));
            } else {
                tvMyRelationShipTitle.setText(getString(R.string.user_relations_their, sourceLists.size()));
            }
        } else {
            tvMyRelationShipTitle.setText(getString(R.string.user_relations_intimate, sourceLists.size()));
        }
        // The header listener captures this call's featured entry, or null.
        if (null != rootLayout) {
            HnRelationShipListModel.DBean.ListBean finalSelectedBean = selectedBean;
            AndroidViewExtKt.setOnDebouncedClickListener(rootLayout, 1000L, new Function1<RelativeLayout, Unit>() {
                @Override
                public Unit invoke(RelativeLayout relativeLayout) {

                    // No featured entry: tapping the header on someone else's profile opens the
                    // select dialog.
                    if (finalSelectedBean == null) {
                        //没有情侣关系
                        if (null != userDetail && !HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
                            RelationShipSelectDialog.Companion.newInstance(userDetail.getUser_id(), userDetail.getUser_avatar(), userDetail.getUser_nickname(), webUrl).show(getChildFragmentManager());
                        }
                        return null;
                    }

                    // The featured entry comes from the source list, so this branch runs only if
                    // that data itself carries the "-987" id.
                    if ("-987".equals(finalSelectedBean.getId()) && null != userDetail && !TextUtils.isEmpty(userDetail.getUser_avatar())) {
                        if (!HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
                            RelationShipSelectDialog.Companion.newInstance(userDetail.getUser_id(), userDetail.getUser_avatar(), userDetail.getUser_nickname(), webUrl).show(getChildFragmentManager());
                        }
                        return null;
                    }

                    // Opens the page only when the viewer is the user from the arguments and
                    // sourceTag is non-empty; the address is sourceTag followed by the entry id.
                    if (HnUserControl.getInstance().isCurrentUser(userId) && !TextUtils.isEmpty(sourceTag)) {
                        HnWebActivity.luncher(mActivity, "", sourceTag + finalSelectedBean.getId(), "carousel");
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Only stores the value; views pick it up on the next updateRelations call.
     */
    public void setUserDetail(HnUserMessageDetailModel.DBean userDetail) {
        this.userDetail = userDetail;
    }

    @Override
    public void fetchData() {
        // Assumes the host is HnUserHomeActivity; the cast throws under any other activity.
        if (null != mActivity) {
            userDetail = ((HnUserHomeActivity) mActivity).getDetail();
        }
    }

    @Override
    public void prepareData() {
        fetchData();
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        if (null == getActivity()) return;
    }

    /**
     * Stores the id under "userId", the key initView reads first.
     */
    public static HnUserHomeAllFragment newInstance(String userId) {
        HnUserHomeAllFragment fragment = new HnUserHomeAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Reads the "userId" key that newInstance writes, falling back to key "id" and then "".
            userId = getArguments().getString("userId", getArguments().getString("id", ""));
        }
        initRelationViews();
    }

    private void initRelationViews() {
        // If any of these is missing, the adapter is never created, and every later
        // updateRelations call returns early.
        if (tvMyRelationShipTitle == null || rvRelation == null || mActivity == null) return;
        relationAdapter = new RelationshipAdapter();
        // Three columns with scrolling turned off both ways, so the grid does not scroll on its
        // own inside the page's scroll view.
        rvRelation.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        meAvatar = relationHeader.findViewById(R.id.fivRelationHeaderMe);

        startTimeText = relationHeader.findViewById(R.id.tvCreateTimeTOP);
        endTimeText = relationHeader.findViewById(R.id.tvCreateTimeBOTTOM);

        meBorder = relationHeader.findViewById(R.id.ivRelationBorderMe);
        meLevel = relationHeader.findViewById(R.id.tvRelationLvMe);

        loverAvatar = relationHeader.findViewById(R.id.fivRelationHeader);
        loverBorder = relationHeader.findViewById(R.id.ivRelationBorder);
        loverLevel = relationHeader.findViewById(R.id.tvRelationLv);
        relationName = relationHeader.findViewById(R.id.tvRelationNameLove);
        meName = relationHeader.findViewById(R.id.tvUserNameMe);
        loverName = relationHeader.findViewById(R.id.tvUserNameLover);
        // Default header texts and the placeholder partner image; updateRelations replaces them
        // only when a featured entry exists.
        loverName.setText("虚位以待");
        relationName.setText("情侣");
        if (userDetail != null) {
            meName.setText("" + userDetail.getUser_nickname());
            FrescoImageUtilsKt.loadUrlMidSized(meAvatar, userDetail.getUser_avatar(), 120.0F);
        }
        FrescoImageUtilsKt.loadResourceSquare(loverAvatar, R.drawable.icon_relation_ship_lovers_no_people, 120.0F);


        // The font is read from assets on each call; a missing asset file makes createFromAsset
        // fail.
        loverLevel.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
        meLevel.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
        // INVISIBLE rather than GONE, so the borders keep their space until a featured entry makes
        // them visible.
        loverBorder.setVisibility(View.INVISIBLE);
        meBorder.setVisibility(View.INVISIBLE);
        rootLayout = relationHeader.findViewById(R.id.rlRoot);
        rvRelation.setAdapter(relationAdapter);
        // The adapter hands its action builder to bindAdapterCallbacks, which attaches the avatar
        // and item handlers.
        relationAdapter.configureActions(this::bindAdapterCallbacks);

        // The profile owner gets the sort dialog and other viewers get the relationship dialog;
        // any exception thrown while building or showing a dialog is ignored.
        AndroidViewExtKt.setOnDebouncedClickListener(tvMyRelationShipTitle, 1000L, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                if (null != userDetail) {
                    try {
                        if (HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
                            RelationshipSortDialog.Companion.newInstance(userDetail.getUser_id(), sourceTag).show(getChildFragmentManager());
                        } else {
                            RelationshipDialog.Companion.newInstance(userDetail.getUser_id(), userDetail.getUser_avatar(), userDetail.getUser_nickname(), sourceTag).show(getChildFragmentManager());
                        }
                    } catch (Exception ignored) {
                    }
                }
                return null;
            }
        });
    }

    /**
     * Returns Unit as null to satisfy the Kotlin function type the adapter expects.
     */
    private Unit openUserHome(String targetUserId) {
        if (null != mActivity) {
            HnUserHomeActivity.launch(mActivity, targetUserId);
        }
        return null;
    }

    /**
     * Checks run in this order. A placeholder tap on another user's profile opens the select
     * dialog; on the owner's profile it does nothing. A placeholder tap when the avatar is empty
     * falls through to the later checks. An entry whose user is the viewer opens the options
     * dialog, and so does any entry when the viewer owns the profile. Otherwise the tapped user's
     * home is opened.
     */
    private Unit onRelationClick(HnRelationShipListModel.DBean.ListBean selectedBean, Integer position) {
        if (selectedBean != null && "-987".equals(selectedBean.getId())) {
            if (null != userDetail && !TextUtils.isEmpty(userDetail.getUser_avatar())) {
                if (!HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
                    RelationShipSelectDialog.Companion.newInstance(userDetail.getUser_id(), userDetail.getUser_avatar(), userDetail.getUser_nickname(), webUrl).show(getChildFragmentManager());
                }
                return null;
            }
        }
        if (selectedBean != null && HnUserControl.getInstance().isCurrentUser(selectedBean.getUserId())) {
            showRelationOptions(selectedBean, position);
            return null;
        }
        if (null != userDetail && HnUserControl.getInstance().isCurrentUser(userDetail.getUser_id())) {
            // On the owner's profile this path can pass a null entry to the options dialog.
            showRelationOptions(selectedBean, position);
        } else {
            if (selectedBean != null)
                HnUserHomeActivity.launch(mActivity, selectedBean.getUserId());
        }
        return null;
    }

    private Unit bindAdapterCallbacks(RelationshipAdapter.RelationshipActionBuilder builder) {
        builder.setUserHeaderListener(this::openUserHome);
        builder.setItemChildListener(this::onRelationClick);
        return null;
    }

    private void showRelationOptions(HnRelationShipListModel.DBean.ListBean selectedBean, int position) {
        // The dialog gets the entry, its adapter position and sourceTag; bindOptionsCallbacks
        // wires its remove and remark results back to the adapter.
        RelationDetailDialog.Companion.newInstance(selectedBean, position, sourceTag).setListener(this::bindOptionsCallbacks).show(getChildFragmentManager());
    }

    private Unit bindOptionsCallbacks(RelationDetailDialog.RelationOptionsListener listener) {
        listener.onRemove(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // The bounds check against the adapter's item count drops positions that no longer
                // exist, e.g. after an earlier removal.
                if (position >= 0 && position < relationAdapter.getDefItemCount()) {
                    relationAdapter.removeAt(position);
                }
                return null;
            }
        });
        listener.onApplyRemark(new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String remark) {
                // An empty remark is ignored; otherwise the item is changed in place and only that
                // row is redrawn.
                if (!TextUtils.isEmpty(remark) && position >= 0 && position < relationAdapter.getDefItemCount()) {
                    relationAdapter.getItem(position).setRemark(remark);
                    relationAdapter.notifyItemChanged(position);
                }
                return null;
            }
        });
        return null;
    }

    @Override
    public void notifyHostVisible() {
        // Lets the host HnUserHomeActivity reset its state when this tab becomes visible; nothing
        // happens once the fragment is detached.
        if (null == mActivity) return;

        if (getActivity() instanceof HnUserHomeActivity) {
            ((HnUserHomeActivity) getActivity()).onReset();
        }
    }
}
