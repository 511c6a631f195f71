/*
 * Binds the layout_music_rank_head layout, a LinearLayout root holding three parallel groups. Each
 * group has a FrameLayout, an image, a RelativeLayout, a name text, a number text, a rate text and
 * a plain View, twenty-one children in all. The inflate methods build the tree and pass it to
 * bind, which looks up all twenty-one by id. bind constructs the binding only if none is missing.
 * The result exposes each child as a final public field and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicRankHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * fl1, fl2 and fl3 are separate required FrameLayout children. The binding itself records no
     * pairing between a numbered field and the One, Two and Three fields.
     */
    @NonNull
    public final FrameLayout fl1;

    @NonNull
    public final FrameLayout fl2;

    @NonNull
    public final FrameLayout fl3;

    @NonNull
    public final FrescoImageView mIvImgOne;

    @NonNull
    public final FrescoImageView mIvImgThree;

    @NonNull
    public final FrescoImageView mIvImgTwo;

    @NonNull
    public final RelativeLayout mLlRankOne;

    @NonNull
    public final RelativeLayout mLlRankThree;

    @NonNull
    public final RelativeLayout mLlRankTwo;

    @NonNull
    public final TextView mTvNameOne;

    @NonNull
    public final TextView mTvNameThree;

    @NonNull
    public final TextView mTvNameTwo;

    /**
     * This field is declared as HnSkinTextView, while the matching field for slot Two is a plain
     * TextView. The declared type must match the view in the layout, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final HnSkinTextView mTvNumOne;

    @NonNull
    public final HnSkinTextView mTvNumThree;

    /**
     * This one is typed TextView, unlike mTvNumOne and mTvNumThree; the rate fields follow the
     * same split.
     */
    @NonNull
    public final TextView mTvNumTwo;

    @NonNull
    public final HnSkinTextView mTvRateOne;

    @NonNull
    public final HnSkinTextView mTvRateThree;

    @NonNull
    public final TextView mTvRateTwo;

    /**
     * view1 to view3 are bound as plain View, so any view class in the layout is accepted for
     * these ids.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Parameters run in the same alphabetical order as the lookups in bind, so One, Three, Two
     * rather than numeric order. A call that passes arguments by position must follow it.
     */
    private MusicRankHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl1,
        @NonNull FrameLayout fl2, @NonNull FrameLayout fl3, @NonNull FrescoImageView mIvImgOne,
        @NonNull FrescoImageView mIvImgThree, @NonNull FrescoImageView mIvImgTwo,
        @NonNull RelativeLayout mLlRankOne, @NonNull RelativeLayout mLlRankThree,
        @NonNull RelativeLayout mLlRankTwo, @NonNull TextView mTvNameOne,
        @NonNull TextView mTvNameThree, @NonNull TextView mTvNameTwo,
        @NonNull HnSkinTextView mTvNumOne, @NonNull HnSkinTextView mTvNumThree,
        @NonNull TextView mTvNumTwo, @NonNull HnSkinTextView mTvRateOne,
        @NonNull HnSkinTextView mTvRateThree, @NonNull TextView mTvRateTwo, @NonNull View view1,
        @NonNull View view2, @NonNull View view3) {
      this.rootView = rootView;
      this.fl1 = fl1;
      this.fl2 = fl2;
      this.fl3 = fl3;
      this.mIvImgOne = mIvImgOne;
      this.mIvImgThree = mIvImgThree;
      this.mIvImgTwo = mIvImgTwo;
      this.mLlRankOne = mLlRankOne;
      this.mLlRankThree = mLlRankThree;
      this.mLlRankTwo = mLlRankTwo;
      this.mTvNameOne = mTvNameOne;
      this.mTvNameThree = mTvNameThree;
      this.mTvNameTwo = mTvNameTwo;
      this.mTvNumOne = mTvNumOne;
      this.mTvNumThree = mTvNumThree;
      this.mTvNumTwo = mTvNumTwo;
      this.mTvRateOne = mTvRateOne;
      this.mTvRateThree = mTvRateThree;
      this.mTvRateTwo = mTvRateTwo;
      this.view1 = view1;
      this.view2 = view2;
      this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MusicRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicRankHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so it returns this layout's root for bind, while
      // parent still supplies layout params. When attachToParent is true the root is added to
      // parent, which must then be non-null.
      View root = inflater.inflate(R.layout.layout_music_rank_head, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MusicRankHeadBinding bind(@NonNull View rootView) {
      // id is overwritten before each lookup, so when a break happens it still holds the id that
      // was not found. The code after the block turns that id into a name.
      int id;
      missingId: {
        // Lookups run in field order, so only the first missing id is reported. If both mIvImgTwo
        // and mTvNameOne are absent, the exception names mIvImgTwo, and mTvNameOne is never
        // searched for.
        id = R.id.fl1;
        FrameLayout fl1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fl1 == null) {
          break missingId;
        }

        id = R.id.fl2;
        FrameLayout fl2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fl2 == null) {
          break missingId;
        }

        id = R.id.fl3;
        FrameLayout fl3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fl3 == null) {
          break missingId;
        }

        id = R.id.mIvImgOne;
        FrescoImageView mIvImgOne = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvImgOne == null) {
          break missingId;
        }

        id = R.id.mIvImgThree;
        FrescoImageView mIvImgThree = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvImgThree == null) {
          break missingId;
        }

        id = R.id.mIvImgTwo;
        FrescoImageView mIvImgTwo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvImgTwo == null) {
          break missingId;
        }

        id = R.id.mLlRankOne;
        RelativeLayout mLlRankOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (mLlRankOne == null) {
          break missingId;
        }

        id = R.id.mLlRankThree;
        RelativeLayout mLlRankThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (mLlRankThree == null) {
          break missingId;
        }

        id = R.id.mLlRankTwo;
        RelativeLayout mLlRankTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (mLlRankTwo == null) {
          break missingId;
        }

        id = R.id.mTvNameOne;
        TextView mTvNameOne = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvNameOne == null) {
          break missingId;
        }

        id = R.id.mTvNameThree;
        TextView mTvNameThree = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvNameThree == null) {
          break missingId;
        }

        id = R.id.mTvNameTwo;
        TextView mTvNameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvNameTwo == null) {
          break missingId;
        }

        id = R.id.mTvNumOne;
        HnSkinTextView mTvNumOne = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvNumOne == null) {
          break missingId;
        }

        id = R.id.mTvNumThree;
        HnSkinTextView mTvNumThree = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvNumThree == null) {
          break missingId;
        }

        id = R.id.mTvNumTwo;
        TextView mTvNumTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvNumTwo == null) {
          break missingId;
        }

        id = R.id.mTvRateOne;
        HnSkinTextView mTvRateOne = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvRateOne == null) {
          break missingId;
        }

        id = R.id.mTvRateThree;
        HnSkinTextView mTvRateThree = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvRateThree == null) {
          break missingId;
        }

        id = R.id.mTvRateTwo;
        TextView mTvRateTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvRateTwo == null) {
          break missingId;
        }

        id = R.id.view1;
        // No cast is needed here since the fields are typed View; null is still treated as
        // missing.
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }

        // This is reached only when all twenty-one lookups returned non-null. The root cast
        // requires the layout's top element to be a LinearLayout.
        return new MusicRankHeadBinding((LinearLayout) rootView, fl1, fl2, fl3, mIvImgOne,
            mIvImgThree, mIvImgTwo, mLlRankOne, mLlRankThree, mLlRankTwo, mTvNameOne, mTvNameThree,
            mTvNameTwo, mTvNumOne, mTvNumThree, mTvNumTwo, mTvRateOne, mTvRateThree, mTvRateTwo,
            view1, view2, view3);
      }
      // getResourceName turns the numeric id into its package:type/entry resource name for the
      // message. The exception thrown is a NullPointerException, not a resource error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
