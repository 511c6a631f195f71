/*
 * Plays fans-group join and level-up animations one at a time inside a FrameLayout, holding events
 * that arrive during playback in a list. addEntity picks an SVGA asset by message type, then plays
 * the event at once if the container is not visible and queues it otherwise. showEntity inflates a
 * player view into the container, and loadSvga fills that view's image and text layers from the
 * event. When playback ends or anything fails, playNextEntity clears the container and shows the
 * head of the queue. After release, playNextEntity does nothing and the load callback no longer
 * fills the player; clearQueue only empties and hides.
 */
package com.bellenor.live.ui.welvilio.manager;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import com.hn.library.base.BaseActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.svga.SvgaPlayer;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnWelviLioEntity;
import com.bellenor.live.ui.welvilio.dialog.WelviLioSignDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * desc： 粉丝团 svga队列管理，入场，升级使用
 */
public class WelviLioMountManager {
    /**
     * Pending events, oldest first. The list is created lazily in addEntity and consumed from
     * index 0 by playNextEntity.
     */
    public List<HnWelviLioEntity> entities;
    private FrameLayout container;
    private BaseActivity activity;
    /**
     * Once release sets this, playNextEntity returns at once and loaded animations are no longer
     * drawn.
     */
    private boolean released = false;
    private boolean isEnabled = false;
    /**
     * Comes from the constructor; when true, the join animation's caption is set to empty text.
     */
    private boolean isMe = false;
    /**
     * This field, isOwner and roomOwnerName are only passed to the sign dialog that opens after
     * the current user's own join animation.
     */
    private String roomId;
    private boolean isOwner;
    private String roomOwnerName;

    /**
     * Runs when SvgaPlayer calls the second callback passed in loadSvga. It stops and clears the
     * view, then advances the queue, and returns null because the Kotlin callback type returns
     * Unit.
     */
    private Unit onSvgaFinished(SVGAImageView v) {
        if (v != null) {
            v.stopAnimation(true);
            v.clearAnimation();
        }
        playNextEntity();
        return null;
    }

    /**
     * Hides and empties the container first. Since visibility has just been set to GONE, the check
     * passes, and the head of the queue, if any, is removed and shown. With an empty queue the
     * container stays hidden, so the next addEntity plays at once.
     */
    private void playNextEntity() {
        if (released) {
            return;
        }
        if (activity == null || container == null) {
            return;
        }
        container.clearAnimation();
        container.setVisibility(View.GONE);
        container.removeAllViews();
        if (container.getVisibility() == View.INVISIBLE || container.getVisibility() == View.GONE) {
            if (entities != null && entities.size() > 0) {
                final HnWelviLioEntity entity = entities.get(0);
                entities.remove(0);
                showEntity(entity);
            }
        }
    }

    /**
     * Replaces the container's content with a fresh player view, hooks up its finish callback,
     * makes the container visible and starts loading. Visibility is set before loadSvga so that
     * events arriving meanwhile are queued rather than drawn over this one. Any exception skips
     * this event and moves on to the next.
     */
    private void showEntity(final HnWelviLioEntity entity) {
        if (container == null || activity == null) {
            return;
        }
        try {
            if (container.getChildCount() != 0) {
                container.removeAllViews();
            }
            View contentView = LayoutInflater.from(activity).inflate(R.layout.room_fans_group_mount_layout, null);
            container.addView(contentView);
            SVGAImageView svgaImage = contentView.findViewById(R.id.mSVGAImage);
            // Clearing on stop and on detach leaves no last frame on screen between events.
            svgaImage.setClearsAfterStop(true);
            svgaImage.setClearsAfterDetached(true);
            svgaImage.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onFinished() {
                    if (svgaImage != null) {
                        svgaImage.stopAnimation(true);
                        svgaImage.clearAnimation();
                    }
                    if ("join_fans_group_notify".equals(entity.getMsg_type())) {
                        if (entity.getJoinModel() != null && HnUserControl.getInstance().isCurrentUser(entity.getJoinModel().getUser_id())) {
                            if (activity != null) {
                                WelviLioSignDialog signDialog = WelviLioSignDialog.newInstance(entity.getRoom_owner_user_id(), roomId, roomOwnerName, isOwner);
                                signDialog.show(activity.getSupportFragmentManager(), "");
                            }
                        }
                    }
                    playNextEntity();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }
            });
            container.setVisibility(View.VISIBLE);
            loadSvga(entity, svgaImage);
        } catch (Exception e) {
            playNextEntity();
        }
    }


    /**
     * Leaves container and activity null, so showEntity and playNextEntity return without doing
     * anything.
     */
    public WelviLioMountManager() {

    }

    public WelviLioMountManager(boolean me, FrameLayout container, BaseActivity activity) {
        this.isMe = me;
        this.activity = activity;
        this.container = container;
        this.released = false;
    }

    public synchronized void addEntity(final HnWelviLioEntity entity) {
        if (entities == null) {
            entities = new ArrayList<>();
        }
        if (entity == null) {
            return;
        }

        // Join events use one fixed asset. Upgrade events pick an asset by nameplate level "1" to
        // "6", and any other non-empty level, such as "7", uses the level-1 asset. An empty level,
        // or any other message type, leaves svga_path unset, which loadSvga treats as nothing to
        // play and skips.
        switch (entity.getMsg_type()) {
            case "join_fans_group_notify":
                entity.setSvga_path("fans_group_user_join_success.svga");
                break;
            case "fans_group_upgrade_notify":
                if (!TextUtils.isEmpty(entity.getNameplate_level())) {
                    if ("1".equals(entity.getNameplate_level())) {
                        entity.setSvga_path("fans_group_user_level_up_1.svga");
                    } else if ("2".equals(entity.getNameplate_level())) {
                        entity.setSvga_path("fans_group_user_level_up_2.svga");
                    } else if ("3".equals(entity.getNameplate_level())) {
                        entity.setSvga_path("fans_group_user_level_up_3.svga");
                    } else if ("4".equals(entity.getNameplate_level())) {
                        entity.setSvga_path("fans_group_user_level_up_4.svga");
                    } else if ("5".equals(entity.getNameplate_level())) {
                        entity.setSvga_path("fans_group_user_level_up_5.svga");
                    } else if ("6".equals(entity.getNameplate_level())) {
                        entity.setSvga_path("fans_group_user_level_up_6.svga");
                    } else {
                        entity.setSvga_path("fans_group_user_level_up_1.svga");
                    }
                }
                break;
        }

        // A container that is not visible means nothing is playing, so the event bypasses the
        // queue. While an animation plays, events are appended and wait for playNextEntity.
        if (container.getVisibility() != View.VISIBLE) {
            showEntity(entity);
        } else {
            entities.add(entity);
        }
    }

    /**
     * Drops pending events, removes the current view and hides the container. Unlike release, it
     * keeps the manager usable for later events.
     */
    public void clearQueue() {
        if (entities != null) {
            entities.clear();
        }
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same cleanup as clearQueue and also sets released, after which the queue is never
     * advanced again.
     */
    public void release() {
        released = true;
        if (entities != null) {
            entities.clear();
        }
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomOwnerName(String roomOwnerName) {
        this.roomOwnerName = roomOwnerName;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }


    /**
     * Loads the asset named by svga_path. Once loaded, it builds an SVGADynamicEntity that puts
     * the event's avatar and captions into named layers of the animation. An entity without a
     * path, or an exception while requesting the load, stops the view and moves on to the next
     * event.
     */
    public void loadSvga(final HnWelviLioEntity entity, SVGAImageView svgaImage) {
        try {
            if (entity == null || TextUtils.isEmpty(entity.getSvga_path())) {
                if (svgaImage != null) {
                    svgaImage.stopAnimation(true);
                    svgaImage.clearAnimation();
                }
                playNextEntity();
                return;
            }
            SvgaPlayer.loadSvgaByName(entity.getSvga_path(), new Function1<SVGAVideoEntity, Unit>() {
                @Override
                public Unit invoke(SVGAVideoEntity videoEntity) {
                    // The loaded animation is dropped if the manager was released, or the view or
                    // activity went away, while loading.
                    if (svgaImage != null && activity != null && !released) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        if ("join_fans_group_notify".equals(entity.getMsg_type())) {
                            //用户头像
                            if (!TextUtils.isEmpty(entity.getUser_avatar())) {
                                logger.setDynamicImage(entity.getUser_avatar(), "psd_61");
                            }
                            TextPaint textPaint = new TextPaint();
                            textPaint.setColor(Color.parseColor("#F7E8BF"));
                            textPaint.setTextSize(28f);
                            // Join caption: empty when isMe is true. Otherwise the current user
                            // gets a numbered-member line built from fans_number, or a fixed
                            // fallback line when that number is empty, and any other user gets
                            // empty text. With no join model, the caption layer is left unset.
                            if (isMe) {
                                logger.setDynamicText("", textPaint, "psd_57");
                            } else if (entity.getJoinModel() != null) {
                                if (HnUserControl.getInstance().isCurrentUser(entity.getJoinModel().getUser_id())) {
                                    if (!TextUtils.isEmpty(entity.getJoinModel().getFans_number())) {
                                        logger.setDynamicText("你是第" + entity.getJoinModel().getFans_number() + "位粉丝团成员", textPaint, "psd_57");
                                    } else {
                                        logger.setDynamicText("恭喜成功加入粉丝团", textPaint, "psd_57");
                                    }
                                } else {
                                    logger.setDynamicText("", textPaint, "psd_57");
                                }
                            }
                        } else if ("fans_group_upgrade_notify".equals(entity.getMsg_type())) {
                            //头像
                            if (!TextUtils.isEmpty(entity.getUser_avatar())) {
                                logger.setDynamicImage(entity.getUser_avatar(), "psd_27");
                            }
                            // Level-up layers get the nickname in large white text with a black
                            // shadow, and a smaller line built around current_level.
                            TextPaint ztTextPaint = new TextPaint();
                            ztTextPaint.setShadowLayer(3, 2, 2, Color.BLACK);
                            ztTextPaint.setColor(Color.WHITE);
                            ztTextPaint.setTextSize(40f);
                            logger.setDynamicText(entity.getUser_nickname(), ztTextPaint, "psd_33");
                            TextPaint dtTextPaint = new TextPaint();
                            dtTextPaint.setColor(Color.parseColor("#F7E8BF"));
                            dtTextPaint.setTextSize(28f);
                            logger.setDynamicText("粉丝团当前等级" + entity.getCurrent_level() + "级", dtTextPaint, "psd_25");
                        }
                        SVGADrawable d = new SVGADrawable(videoEntity, logger);
                        if (svgaImage != null) {
                            svgaImage.setImageDrawable(d);
                            // Sets the drawable and starts playback from the first frame.
                            svgaImage.stepToFrame(0, true);
                        }
                    }
                    return null;
                }
            }, () -> {
                return onSvgaFinished(svgaImage);
            });
        } catch (Exception e) {
            if (svgaImage != null) {
                svgaImage.stopAnimation(true);
                svgaImage.clearAnimation();
            }
            playNextEntity();
        }
    }
}
