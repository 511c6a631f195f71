/*
 * Binds layout activity_recharge to twenty typed view fields plus its LinearLayout root. These
 * cover a policy checkbox, a RadioGroup and three RadioButtons, a recycler, a title bar and many
 * text views. inflate creates the view tree and passes it to bind, which resolves every child by
 * id in one fixed order and only then calls the private constructor, so a returned binding never
 * holds a null view. If any id is absent, bind stops at the first one and throws with that id's
 * resource name. getRoot returns the same root view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.recycler.HnMeaRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @Description:充值页面viewBinding
 */
public final class RechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under id ivCheckPolicy, whose name differs from the field name, and the layout must
   * declare a CheckBox under that id.
   */
  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final FrameLayout frame;

  /**
   * Found under id mIvFinish, and it must be an AppCompatImageButton in the layout, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton finishButton;

  /**
   * Found under id mIvTbYH, and bind casts it to SuperTextView.
   */
  @NonNull
  public final SuperTextView tbYhView;

  /**
   * The three radio buttons are looked up separately from rgRecharge. bind does not check that
   * they are children of that group, only that each id exists somewhere below the root.
   */
  @NonNull
  public final RadioButton rbTaoBao;

  @NonNull
  public final RadioButton rbWeiXin;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final HnMeaRecyclerView recycler;

  @NonNull
  public final RadioGroup rgRecharge;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final SuperTextView tvCoinBill;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final SuperTextView tvDetail;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final ShapeTextView tvRecharge;

  @NonNull
  public final TextView tvRechargeServer;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final TextView tvWeixinNum;

  /**
   * Typed as plain View, so bind assigns it without a cast and accepts any widget class under
   * mViewTop.
   */
  @NonNull
  public final View viewTop;

  /**
   * Bound from id tvTest, and like every other field it is required, so the layout must still
   * contain it.
   */
  @NonNull
  public final TextView testText;

  /**
   * The argument order here mirrors the lookup order in bind. With this long positional list,
   * swapping two parameters of the same type, such as two TextViews, would still compile but bind
   * the wrong view.
   */
  private RechargeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkPolicy,
      @NonNull FrameLayout frame, @NonNull AppCompatImageButton finishButton,
      @NonNull SuperTextView tbYhView, @NonNull RadioButton rbTaoBao,
      @NonNull RadioButton rbWeiXin, @NonNull RadioButton rbZfb,
      @NonNull HnMeaRecyclerView recycler, @NonNull RadioGroup rgRecharge,
      @NonNull TextView tvCoin, @NonNull SuperTextView tvCoinBill, @NonNull TextView tvCoinName,
      @NonNull SuperTextView tvDetail, @NonNull TextView tvPhoneNum,
      @NonNull ShapeTextView tvRecharge, @NonNull TextView tvRechargeServer,
      @NonNull AppCompatTextView tvTitleName, @NonNull TextView tvWeixinNum,
      @NonNull View viewTop, @NonNull TextView testText) {
    this.rootView = rootView;
    this.checkPolicy = checkPolicy;
    this.frame = frame;
    this.finishButton = finishButton;
    this.tbYhView = tbYhView;
    this.rbTaoBao = rbTaoBao;
    this.rbWeiXin = rbWeiXin;
    this.rbZfb = rbZfb;
    this.recycler = recycler;
    this.rgRecharge = rgRecharge;
    this.tvCoin = tvCoin;
    this.tvCoinBill = tvCoinBill;
    this.tvCoinName = tvCoinName;
    this.tvDetail = tvDetail;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRecharge = tvRecharge;
    this.tvRechargeServer = tvRechargeServer;
    this.tvTitleName = tvTitleName;
    this.tvWeixinNum = tvWeixinNum;
    this.viewTop = viewTop;
    this.testText = testText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is added by hand below. attachToParent true
    // with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty lookups run in the order written. The first null result breaks out of this block with
    // id still set to that lookup, and the code after the block turns it into a name.
    missingId: {
      id = R.id.ivCheckPolicy;
      CheckBox checkPolicy = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mIvFinish;
      AppCompatImageButton finishButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.mIvTbYH;
      SuperTextView tbYhView = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tbYhView == null) {
        break missingId;
      }

      id = R.id.mRbTaoBao;
      RadioButton rbTaoBao = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTaoBao == null) {
        break missingId;
      }

      id = R.id.mRbWeiXin;
      RadioButton rbWeiXin = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWeiXin == null) {
        break missingId;
      }

      id = R.id.mRbZFB;
      RadioButton rbZfb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      HnMeaRecyclerView recycler = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRgRecharge;
      RadioGroup rgRecharge = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRecharge == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.mTvCoinBill;
      SuperTextView tvCoinBill = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBill == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView tvCoinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      SuperTextView tvDetail = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.mTvPhoneNum;
      TextView tvPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      ShapeTextView tvRecharge = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvRechargeServer;
      TextView tvRechargeServer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeServer == null) {
        break missingId;
      }

      id = R.id.mTvTitleName;
      AppCompatTextView tvTitleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.mTvWeixinNum;
      TextView tvWeixinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNum == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView testText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout. Otherwise
      // ClassCastException is thrown even though all lookups have succeeded.
      return new RechargeBinding((LinearLayout) rootView, checkPolicy, frame, finishButton,
          tbYhView, rbTaoBao, rbWeiXin, rbZfb, recycler, rgRecharge, tvCoin, tvCoinBill, tvCoinName,
          tvDetail, tvPhoneNum, tvRecharge, tvRechargeServer, tvTitleName, tvWeixinNum, viewTop,
          testText);
    }
    // This is reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
