/*
 * Loads the gift logo bitmap for each item in a list, one item at a time with Glide, and collects
 * the results in a map keyed by the logo string. concatMap starts each item's load only after the
 * previous item's inner Observable has completed, so items are handled in list order. An item
 * whose logo equals the one before it is not reloaded. Each finished item emits its index; the
 * index of the last item hands the map to onSuccess, and a failed load ends the chain through
 * onError.
 */
package com.bellenor.live.room.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.config.NetConstant;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnGiftScrawlSendBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class HnGetBitmapControl {



    /**
     * The Disposable returned by subscribe is discarded, and this annotation silences the lint
     * check for that ignored result.
     */
    @SuppressLint("CheckResult")
    public static void putImgs(final Context context,final List<HnGiftScrawlSendBean> images,final UploadCallback qiNiuCallback) {
        // Shared by every load in this call and handed whole to onSuccess; it holds one bitmap per
        // distinct logo string.
        final HashMap<String, Bitmap> mBitmapData = new HashMap<>();
        try {
            // concatMap subscribes to the next inner Observable only after the current one
            // completes, so one Glide request runs at a time.
            Observable.fromIterable(images)
                    .concatMap(new Function<HnGiftScrawlSendBean, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(final HnGiftScrawlSendBean s) {
                            // subscribeOn(mainThread) makes the body below run on the main thread,
                            // where Glide's into() has to be called.
                            return Observable.create(new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(final ObservableEmitter<Integer> emitter) {
                                    // With no context nothing is loaded, but the index is still
                                    // emitted so the final index can reach onSuccess, with an
                                    // empty map if no item loaded.
                                    if(context == null){
                                        emitter.onNext(images.indexOf(s));
                                        emitter.onComplete();
                                    }else {
                                        // the same logo as the previous item is already loaded
                                        if (images.indexOf(s) != 0) {
                                            // Only the immediately preceding item is compared: for
                                            // logos A, A, B, A, loads run at indices 0, 2 and 3,
                                            // and index 1 is skipped.
                                            if (s.getModel().getGift_logo().equals(images.get(images.indexOf(s) - 1).getModel().getGift_logo())) {
                                                emitter.onNext(images.indexOf(s));
                                                emitter.onComplete();
                                                return;
                                            }
                                        }
                                        // Requests a 36dp square, center-cropped bitmap, cached on
                                        // disk in every form, from the URL built by
                                        // setImageUriMid.
                                        Glide.with(context).asBitmap().load(NetConstant.setImageUriMid(s.getModel().getGift_logo())).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().override(DensityUtils.dpToPx(ViewUtils.getAppContext(), 36.0F), DensityUtils.dpToPx(ViewUtils.getAppContext(), 36.0F)).into(new SimpleTarget<Bitmap>(DensityUtils.dpToPx(ViewUtils.getAppContext(), 36.0F), DensityUtils.dpToPx(ViewUtils.getAppContext(), 36.0F)) {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                // Keeps the first bitmap stored for a logo, so a
                                                // later load of the same logo (index 3 in the A, A,
                                                // B, A case) leaves the map unchanged.
                                                if (!mBitmapData.containsKey(s.getModel().getGift_logo())) {
                                                    mBitmapData.put(s.getModel().getGift_logo(), resource);
                                                }
                                                // Emitting and completing lets concatMap move on to
                                                // the next item.
                                                emitter.onNext(images.indexOf(s));
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                // An error ends the whole chain, so later items are
                                                // never loaded and onSuccess is not called.
                                                emitter.onError(new Exception("gift logo load failed"));
                                            }
                                        });
                                    }
                                }
                            }).subscribeOn(AndroidSchedulers.mainThread());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            // Success fires once, when the last index comes through. An empty list
                            // never gets here, so no callback fires; a failed load reports onError.
                            if (integer == images.size()-1) {
                                // Reached only when the emitted index equals size-1, after every
                                // earlier item has finished, because the loads run in order.
                                qiNiuCallback.onSuccess(mBitmapData);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            qiNiuCallback.onError(throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while the chain is being built and subscribed land here;
            // errors inside the stream go to the error consumer above.
            qiNiuCallback.onError(e.getMessage());
        }
    }

    /**
     * Receives either the map of logo string to bitmap or an error message from putImgs.
     */
    public interface UploadCallback {
        void onSuccess(HashMap<String, Bitmap> mBitmapData);
        void onError(String msg);
    }
}
