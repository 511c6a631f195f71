/*
 * Plays mount entry animations from SVGA resources one at a time inside a FrameLayout, queuing
 * later ones. The container's visibility is the busy signal: addMount plays at once when it is not
 * VISIBLE and appends to mEnterData otherwise. setEnterAnim inflates a player view, shows the
 * container and resolves the resource, and a successful parse plays it. Finishing, a parse error
 * or an exception all lead to nextAnim, which hides and empties the container and plays the head
 * of the queue. clearAllData sets a flag that stops nextAnim and keeps parsed resources from
 * playing.
 */
package com.bellenor.live.room.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TtRoomMountManager {
    private Context mContext;
    /*坐骑容器*/
    private FrameLayout mFrameMount;

    public TtRoomMountManager() {
    }


    /**
     * 坐骑数据
     */
    public List<HnBigGiftBean> mEnterData;

    /**
     * Set only by clearAllData; once true, nextAnim and onResourceReadyEvent return at once.
     */
    private boolean onDestory = false;

    public TtRoomMountManager(FrameLayout mFrameMount, Context context) {
        super();
        this.mContext = context;
        this.mFrameMount = mFrameMount;
        onDestory = false;

    }

    /**
     * 下一个动画
     */
    private void nextAnim() {

        // After clearAllData the chain ends here, so queued entries are not started.
        if (onDestory) {
            return;
        }

        if (mContext == null) {
            return;
        }

        if (this.mFrameMount != null) {
            // Hiding the container lets addMount play an entry directly instead of queuing it.
            mFrameMount.clearAnimation();//停止动画
            mFrameMount.setVisibility(View.GONE);//隐藏容器
            mFrameMount.removeAllViews();//移除动画控件
            // The container was just set GONE, so whenever the queue has an entry, its head is
            // removed and played.
            if (mFrameMount.getVisibility() == View.INVISIBLE || mFrameMount.getVisibility() == View.GONE) {
                if (mEnterData != null && mEnterData.size() > 0) {
                    HnBigGiftBean bean = mEnterData.get(0);
                    mEnterData.remove(0);
                    setEnterAnim(bean);
                }
            }

        }
    }

    private void setEnterAnim(HnBigGiftBean mEntity) {
        if (mFrameMount == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        try {
            // Only one player view is kept in the container; any leftover is removed before a new
            // one is inflated.
            if (mFrameMount.getChildCount() != 0) {
                mFrameMount.removeAllViews();//移除动画控件
            }
            View mRoomEnterMountInflate = LayoutInflater.from(mContext).inflate(R.layout.room_enter_mount_layout, null);
            mFrameMount.addView(mRoomEnterMountInflate);

            SVGAImageView mSVGAImage = mRoomEnterMountInflate.findViewById(R.id.mSVGAImage);
            // Asks the player to clear its content when stopped and when detached.
            mSVGAImage.setClearsAfterStop(true);
            mSVGAImage.setClearsAfterDetached(true);
            mSVGAImage.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

                    // Stops and clears the player before advancing, the same teardown the error
                    // paths use.
                    if (mSVGAImage != null) {
                        mSVGAImage.stopAnimation(true);//停止动画
                        mSVGAImage.clearAnimation();
                        mSVGAImage.clear();
                    }

                    try {
                        // mDecrypt holds the path returned by the last resolve call. That file is
                        // deleted once playback ends, and any failure while deleting is ignored so
                        // nextAnim still runs.
                        if (!TextUtils.isEmpty(mDecrypt)) {
                            File file = new File(mDecrypt);
                            if (file.exists()) {
                                file.delete();
                                LogUtil.logError(ViewUtils.getStringById(R.string.mount_svga_file_deleted));
                            }
                        }
                    } catch (Exception e) {
                    }
                    nextAnim();//下一个动画
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });

            // Making the container VISIBLE before the resource is resolved marks the manager busy,
            // so addMount calls that arrive during loading are queued.
            mFrameMount.setVisibility(View.VISIBLE);

            startSvgaAnimation(mEntity, mSVGAImage);
        } catch (Exception e) {
            nextAnim();//下一个动画
        }

    }

    /**
     * Path returned by resolveSvgaPathWithError for the current entry; the finish callback reads
     * it.
     */
    private String mDecrypt;

    /**
     * svga
     */
    public void startSvgaAnimation(final HnBigGiftBean mEntity, final SVGAImageView mSVGAImage) {
        try {
            // An entry without a URL is skipped: the player is cleared and the queue advances.
            if (mEntity == null || TextUtils.isEmpty(mEntity.getBigGiftUrl())) {
                if (mSVGAImage != null) {
                    mSVGAImage.stopAnimation(true);//停止动画
                    mSVGAImage.clearAnimation();
                    mSVGAImage.clear();
                }
                nextAnim();//下一个动画
                return;
            }


            // The success callback hands the parsed entity to onResourceReadyEvent and the error
            // callback calls onParseError; both return null in place of Kotlin's Unit.
            mDecrypt = SvgaPlayerKt.resolveSvgaPathWithError(mEntity.getBigGiftUrl(), new Function1<SVGAVideoEntity, Unit>() {
                @Override
                public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                    onResourceReadyEvent(mSVGAImage, mEntity, svgaVideoEntity);
                    return null;
                }
            }, () -> {
                onParseError(mSVGAImage);
                return null;
            });


        } catch (Exception error) {

            // A thrown exception is handled the same way as a parse error.
            if (mSVGAImage != null) {
                mSVGAImage.stopAnimation(true);//停止动画
                mSVGAImage.clearAnimation();
                mSVGAImage.clear();
            }
            nextAnim();//下一个动画
        }
    }


    /**
     * 解析失败
     */
    private void onParseError(SVGAImageView mSVGAImage) {
        if (mSVGAImage != null) {
            mSVGAImage.stopAnimation(true);//停止动画
            mSVGAImage.clearAnimation();
            mSVGAImage.clear();
        }
        nextAnim();//下一个动画
    }

    /**
     * 解析成功
     */
    private void onResourceReadyEvent(SVGAImageView mSVGAImage, HnBigGiftBean mEntity, SVGAVideoEntity svgaVideoEntity) {

        // Nothing is played if the view or context is missing or the manager has been cleared.
        if (mSVGAImage == null) {
            return;
        }


        if (mContext == null) {
            return;
        }

        if (onDestory) {
            return;
        }

        // The gift name is tested against seven rank strings from resources, and the first match
        // in the order below picks the branch. For example, a name containing both the knight and
        // duke strings takes the knight branch.
        if (!TextUtils.isEmpty(mEntity.getGiftName())) {
            String title = mEntity.getGiftName();
            boolean t1 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_knight));
            boolean t2 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_baron));
            boolean t3 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_viscount));
            boolean t4 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_earl));
            boolean t5 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_marquis));
            boolean t6 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_duke));
            boolean t7 = title.contains(ViewUtils.getStringById(R.string.knighthood_rank_emperor));

            // A matching rank hides one layer, named by the key string, through a dynamic entity
            // and builds the drawable from it; a name with no rank string plays the entity
            // unchanged through setVideoItem.
            if (t1) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_1248");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);

                mSVGAImage.setImageDrawable(drawable);
            } else if (t2) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_17");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);

                mSVGAImage.setImageDrawable(drawable);
            } else if (t3) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_1319");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mSVGAImage.setImageDrawable(drawable);

            } else if (t4) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_1602");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mSVGAImage.setImageDrawable(drawable);

            } else if (t5) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_1857");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mSVGAImage.setImageDrawable(drawable);

            } else if (t6) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_2003");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mSVGAImage.setImageDrawable(drawable);

            } else if (t7) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setHidden(true, "psd_2277");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mSVGAImage.setImageDrawable(drawable);
            } else {
                mSVGAImage.setVideoItem(svgaVideoEntity);
            }
        } else {
            mSVGAImage.setVideoItem(svgaVideoEntity);
        }
        // Each branch installs content before playback starts; the finish callback set in
        // setEnterAnim then advances the queue.
        mSVGAImage.startAnimation();//开始动画

    }


    /**
     * 添加坐骑信息
     */
    public synchronized void addMount(HnBigGiftBean bean) {
        if (Hawk.get("app_in_background", false)) {
            return;
        }
        if (mEnterData == null) {
            mEnterData = new ArrayList<>();
        }

        // A visible container means an entry is loading or playing. This reads mFrameMount, which
        // only the two-argument constructor sets.
        if (mFrameMount.getVisibility() != View.VISIBLE) {
            setEnterAnim(bean);
        } else {
            mEnterData.add(bean);
        }
    }


    /**
     * Empties the queue and hides the container but leaves the destroyed flag unset, so later
     * addMount calls still play; clearAllData also sets that flag.
     */
    public void clear() {
        if (mEnterData != null) {
            mEnterData.clear();
        }
        if (mFrameMount != null) {
            mFrameMount.removeAllViews();
            mFrameMount.setVisibility(View.GONE);
        }
    }

    public void clearAllData() {
        onDestory = true;
        if (mEnterData != null) {
            mEnterData.clear();
        }
        if (mFrameMount != null) {
            mFrameMount.removeAllViews();
            mFrameMount.setVisibility(View.GONE);
        }
    }
}
