/*
 * Gives typed access to the views of the activity_order_submit_result layout. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind; both paths end
 * in bind. bind resolves sixteen child views by ID, casts each one to its declared class and hands
 * them all to the private constructor. A missing child stops the whole lookup with an exception,
 * so no instance ever exists with a missing view, and the fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class ActivityOrderSubmitResultBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind fills it by casting the view it receives, so that
     * element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Found by ID in bind like every public field here. Views such as mIvImg and mTvName are cast
     * to library view classes, so the layout must declare those exact classes or subclasses of
     * them, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView allprice;
    @NonNull
    public final FrescoImageView mIvImg;
    @NonNull
    public final LinearLayout mLlPrice;
    @NonNull
    public final RelativeLayout mRlName;
    @NonNull
    public final RelativeLayout mRlRefundType;
    @NonNull
    public final TextView mTvAllOrderNum;
    @NonNull
    public final TextView mTvAllPrice;
    @NonNull
    public final TextView mTvBottomCoinName;
    @NonNull
    public final TextView mTvCoinName;
    @NonNull
    public final TextView mTvFinishOrderNum;
    @NonNull
    public final TextView mTvId;
    @NonNull
    public final HnSkinTextView mTvName;
    @NonNull
    public final TextView mTvSkillName;
    @NonNull
    public final TextView mTvSkillPrice;
    @NonNull
    public final TextView mTvSure;
    @NonNull
    public final TextView mTvUnFinishOrderNum;

    /**
     * Private, so the only way in is bind, which passes only views it has already checked for
     * null.
     */
    private ActivityOrderSubmitResultBinding(@NonNull LinearLayout root, @NonNull TextView allprice,
            @NonNull FrescoImageView mIvImg, @NonNull LinearLayout mLlPrice, @NonNull RelativeLayout mRlName,
            @NonNull RelativeLayout mRlRefundType, @NonNull TextView mTvAllOrderNum,
            @NonNull TextView mTvAllPrice, @NonNull TextView mTvBottomCoinName, @NonNull TextView mTvCoinName,
            @NonNull TextView mTvFinishOrderNum, @NonNull TextView mTvId, @NonNull HnSkinTextView mTvName,
            @NonNull TextView mTvSkillName, @NonNull TextView mTvSkillPrice, @NonNull TextView mTvSure,
            @NonNull TextView mTvUnFinishOrderNum) {
        this.root = root;
        this.allprice = allprice;
        this.mIvImg = mIvImg;
        this.mLlPrice = mLlPrice;
        this.mRlName = mRlName;
        this.mRlRefundType = mRlRefundType;
        this.mTvAllOrderNum = mTvAllOrderNum;
        this.mTvAllPrice = mTvAllPrice;
        this.mTvBottomCoinName = mTvBottomCoinName;
        this.mTvCoinName = mTvCoinName;
        this.mTvFinishOrderNum = mTvFinishOrderNum;
        this.mTvId = mTvId;
        this.mTvName = mTvName;
        this.mTvSkillName = mTvSkillName;
        this.mTvSkillPrice = mTvSkillPrice;
        this.mTvSure = mTvSure;
        this.mTvUnFinishOrderNum = mTvUnFinishOrderNum;
    }

    /**
     * Returns the view that bind was given, unchanged, which is the inflated root when the binding
     * comes from inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching. Without a parent the
     * root's layout attributes from the XML produce no layout parameters, so whoever adds the view
     * later must provide them.
     */
    @NonNull
    public static ActivityOrderSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given. The parent still shapes
        // the root's layout parameters, and attaching is done by the explicit branch below, so it
        // happens once at most.
        View root = inflater.inflate(R.layout.activity_order_submit_result, parent, false);
        if (attachToParent) {
            // The root is appended after any existing children of parent, and this happens before
            // bind, so the binding that is returned points at a view already in the hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the sixteen children in declaration order and returns a binding only if none is
     * missing.
     */
    @NonNull
    public static ActivityOrderSubmitResultBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so the failing ID is still in scope at the throw that
        // follows the block.
        int id;
        // A break out of this block skips every later lookup and the constructor call, so control
        // lands on the error path with id unchanged.
        missingId: {
            // Each step assigns id before its lookup, so the value left at a break always belongs
            // to the view that was not found. If allprice through mTvId are all found and mTvName
            // is missing, id is R.id.mTvName and the message names that entry.
            id = R.id.allprice;
            TextView allprice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allprice == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView mIvImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mLlPrice;
            LinearLayout mLlPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mLlPrice == null) {
                break missingId;
            }

            id = R.id.mRlName;
            RelativeLayout mRlName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mRlName == null) {
                break missingId;
            }

            id = R.id.mRlRefundType;
            RelativeLayout mRlRefundType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mRlRefundType == null) {
                break missingId;
            }

            id = R.id.mTvAllOrderNum;
            TextView mTvAllOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvAllOrderNum == null) {
                break missingId;
            }

            id = R.id.mTvAllPrice;
            TextView mTvAllPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvAllPrice == null) {
                break missingId;
            }

            id = R.id.mTvBottomCoinName;
            TextView mTvBottomCoinName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvBottomCoinName == null) {
                break missingId;
            }

            id = R.id.mTvCoinName;
            TextView mTvCoinName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvCoinName == null) {
                break missingId;
            }

            id = R.id.mTvFinishOrderNum;
            TextView mTvFinishOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvFinishOrderNum == null) {
                break missingId;
            }

            id = R.id.mTvId;
            TextView mTvId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvId == null) {
                break missingId;
            }

            id = R.id.mTvName;
            HnSkinTextView mTvName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvSkillName;
            TextView mTvSkillName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvSkillName == null) {
                break missingId;
            }

            id = R.id.mTvSkillPrice;
            TextView mTvSkillPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvSkillPrice == null) {
                break missingId;
            }

            id = R.id.mTvSure;
            TextView mTvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvSure == null) {
                break missingId;
            }

            id = R.id.mTvUnFinishOrderNum;
            TextView mTvUnFinishOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvUnFinishOrderNum == null) {
                break missingId;
            }

            // All sixteen lookups succeeded by this point. The cast of rootView is not checked in
            // advance, so a root of another class fails here with ClassCastException rather than
            // the missing-view error.
            return new ActivityOrderSubmitResultBinding((LinearLayout) rootView, allprice, mIvImg, mLlPrice, mRlName,
                    mRlRefundType, mTvAllOrderNum, mTvAllPrice, mTvBottomCoinName, mTvCoinName, mTvFinishOrderNum,
                    mTvId, mTvName, mTvSkillName, mTvSkillPrice, mTvSure, mTvUnFinishOrderNum);
        }
        // Resolves the numeric ID to its full package:type/entry resource name, so the message
        // shows which view the layout lacks. An ID that these resources do not know makes this
        // call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are absent, only the first one in lookup order appears in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
