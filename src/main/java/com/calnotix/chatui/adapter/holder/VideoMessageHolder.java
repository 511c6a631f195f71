/*
 * Renders one received video chat row: time label, sender avatar and head-wear frame, and a cover
 * image chosen by the message's read type. A "destroy" read type shows a fixed icon, "once" shows
 * a blurred cover or blurred placeholder, and any other type shows the cover URL or, when that is
 * empty, a frame pulled from the video file. Frame extraction runs on an RxJava io thread and
 * posts the bitmap to the main thread; the subscription is kept in a field and disposed at the
 * start of each bind. Unlike the other shown holders, bind first calls the base class bind.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.VideoFrameUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 接受视频消息的holder
 */

public class VideoMessageHolder extends BaseMessageHolder {
  private TextView nickText;
  private FrescoImageView coverImage;
  private TextView dateText;
  private FrescoImageView avatar;
  private ImageView vipIcon;
  private FrescoImageView headWear;
  /**
   * Holds the frame-extraction subscription of the last bind; null when none is pending.
   */
  private Disposable frameDisposable;

  private VideoMessageHolder(
      View itemView,
      ChatItemClickListener chatItemClickListener,
      OnItemClickListener listener,
      OnMessageLongClickListener longClickListener) {
    super(itemView, chatItemClickListener, listener, longClickListener);
    bindViews(itemView);
  }

  /**
   * Static accessor used by the Rx consumer to reach this holder's cover view.
   */
  public static FrescoImageView getCoverImage(VideoMessageHolder holder) {
    return holder.coverImage;
  }

  public static BaseMessageHolder create(
      ViewGroup parent,
      ChatItemClickListener chatItemClickListener,
      OnItemClickListener listener,
      OnMessageLongClickListener longClickListener) {
    final View view;
    // Inflated with attachToRoot false; the RecyclerView attaches the row.
    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_video_msg, parent, false);
    return new VideoMessageHolder(view, chatItemClickListener, listener, longClickListener);
  }

  private void bindViews(View itemView) {
    avatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
    headWear = (FrescoImageView) itemView.findViewById(R.id.mIvHeadWear);
    nickText = (TextView) itemView.findViewById(R.id.tv_nick);
    coverImage = (FrescoImageView) itemView.findViewById(R.id.iv_msg_content);
    dateText = (TextView) itemView.findViewById(R.id.tv_date);
    vipIcon = (ImageView) itemView.findViewById(R.id.mIvVip);
    avatar.setOnClickListener(this);
    // The cover image is both the click and long-click target for the message.
    coverImage.setOnClickListener(this);
    coverImage.setOnLongClickListener(this);
  }

  @Override
  public void bind(final IMessage message, boolean isShowTime) {
    super.bind(message, isShowTime);
    // Disposal must come before any new subscription below, or a frame from the previous message
    // could still arrive.
    if (frameDisposable != null) {
      frameDisposable.dispose();
      frameDisposable = null;
    }
    if (isShowTime) {
      dateText.setVisibility(View.VISIBLE);
    } else {
      dateText.setVisibility(View.GONE);
    }
    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatar, message.getHeader());

    if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
      headWear.setVisibility(View.VISIBLE);
      FrescoImageUtilsKt.loadUrlIfChanged(headWear, message.getImMessage().getFromUser().getUser_frame_source());
    } else {
      headWear.setVisibility(View.GONE);
    }

    // "destroy" wins over every other read type and never looks at the file or its cover URL.
    if ("destroy".equals(message.getReadType())) {
      FrescoImageUtilsKt.loadResourceSized(coverImage, R.drawable.icon_msg_destory);
    } else {
      if ("once".equals(message.getReadType())) {
        // For "once" the cover is always blurred, with the same two numeric arguments for the URL
        // and for the placeholder.
        if (TextUtils.isEmpty(message.getImMessage().getFile().getVideoCoverUrl())) {
          FrescoImageUtilsKt.loadBlurredResource(coverImage, R.drawable.icon_def_place_one, 8, 100);
        } else {
          FrescoImageUtilsKt.loadBlurredUrl(coverImage, message.getImMessage().getFile().getVideoCoverUrl(), 8, 100);
        }
      } else {
        if (TextUtils.isEmpty(message.getImMessage().getFile().getVideoCoverUrl())) {
          // With neither a cover URL nor a file URL, nothing is loaded into the cover here.
          if (!TextUtils.isEmpty(message.getFileUrl())) {
            // Extract a frame off the main thread; the file url comes back when no frame is available
            frameDisposable = Observable.just(message.getFileUrl())
                .map(new Function<String, Object>() {
                  @Override
                  public Object apply(@NonNull String s) throws Exception {
                    // When the first extraction returns a bitmap, extraction runs again and that
                    // second result is returned.
                    if (VideoFrameUtils.extractFrame(s, 80, 80) == null) {
                      return message.getFileUrl();
                    } else {
                      return VideoFrameUtils.extractFrame(s, 80, 80);
                    }
                  }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                    // The URL fallback is filtered out here, so only an extracted Bitmap reaches
                    // setImageBitmap. A pending extraction is disposed when the row is bound again,
                    // so a late frame does not land on a rebound row.
                    if (o != null && getCoverImage(VideoMessageHolder.this) != null && !message.getFileUrl().equals(o)) {
                      // The cast holds because the only other value map emits is the file URL,
                      // which the equals test above removes.
                      getCoverImage(VideoMessageHolder.this).setImageBitmap((Bitmap) o);
                    }
                  }
                });
          }
        } else {
          FrescoImageUtilsKt.loadUrlMidWithPlaceholder(coverImage, message.getImMessage().getFile().getVideoCoverUrl());
        }
      }
    }
    // A positive time is formatted as is; otherwise the current clock divided by 1000 is used, so
    // 1234567 ms becomes "1234".
    if (message.getTime() > 0) {
      dateText.setText(TimeUtils.formatTimestamp("" + message.getTime()));
    } else {
      dateText.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
    }
  }
}
