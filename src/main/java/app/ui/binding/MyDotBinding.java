/*
 * Binds the my-dot screen layout under a LinearLayout root: a custom coin input, a finish button,
 * a list, and title, name, earning, exchange, detail and withdraw text views plus a plain top
 * View. Creation always ends in bind, reached directly or through the inflate overloads, which
 * resolves thirteen children one after another and builds the object only when each is present.
 * The single id variable is reused across the lookups so that, on failure, the thrown
 * NullPointerException names exactly the first absent view. The root is kept only in a private
 * field and exposed through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnEditText cusCoinInput;

  @NonNull
  public final AppCompatImageButton finishButton;

  @NonNull
  public final HnMeaRecyclerView recycler;

  @NonNull
  public final SuperTextView detailText;

  @NonNull
  public final TextView dotNameText;

  @NonNull
  public final TextView earningText;

  @NonNull
  public final ShapeTextView exchangeText;

  @NonNull
  public final TextView exchangeCusText;

  @NonNull
  public final TextView exchangeLogText;

  @NonNull
  public final TextView exchangeNameText;

  @NonNull
  public final AppCompatTextView titleNameText;

  @NonNull
  public final SuperTextView withdrawText;

  /**
   * Typed as plain View, so any widget class under mViewTop is accepted without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, with root being
   * the same object bind received.
   */
  private MyDotBinding(@NonNull LinearLayout root, @NonNull HnEditText cusCoinInput,
      @NonNull AppCompatImageButton finishButton, @NonNull HnMeaRecyclerView recycler,
      @NonNull SuperTextView detailText, @NonNull TextView dotNameText,
      @NonNull TextView earningText, @NonNull ShapeTextView exchangeText,
      @NonNull TextView exchangeCusText, @NonNull TextView exchangeLogText,
      @NonNull TextView exchangeNameText, @NonNull AppCompatTextView titleNameText,
      @NonNull SuperTextView withdrawText, @NonNull View topView) {
    this.root = root;
    this.cusCoinInput = cusCoinInput;
    this.finishButton = finishButton;
    this.recycler = recycler;
    this.detailText = detailText;
    this.dotNameText = dotNameText;
    this.earningText = earningText;
    this.exchangeText = exchangeText;
    this.exchangeCusText = exchangeCusText;
    this.exchangeLogText = exchangeLogText;
    this.exchangeNameText = exchangeNameText;
    this.titleNameText = titleNameText;
    this.withdrawText = withdrawText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is what
    // bind requires; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_my_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDotBinding bind(@NonNull View rootView) {
    int id;
    // Left with id holding the first required view that is missing.
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first in this
      // sequence is reported, starting with mEtCusCoin.
      id = R.id.mEtCusCoin;
      HnEditText cusCoinInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (cusCoinInput == null) {
        break missingId;
      }

      id = R.id.mIvFinish;
      AppCompatImageButton finishButton =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      HnMeaRecyclerView recycler = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      SuperTextView detailText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.mTvDotName;
      TextView dotNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dotNameText == null) {
        break missingId;
      }

      id = R.id.mTvEarning;
      TextView earningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earningText == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      ShapeTextView exchangeText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.mTvExchangeCus;
      TextView exchangeCusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCusText == null) {
        break missingId;
      }

      id = R.id.mTvExchangeLog;
      TextView exchangeLogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogText == null) {
        break missingId;
      }

      id = R.id.mTvExchangeName;
      TextView exchangeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeNameText == null) {
        break missingId;
      }

      id = R.id.mTvTitleName;
      AppCompatTextView titleNameText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.mTvWithdraw;
      SuperTextView withdrawText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      // No cast here, so the only way this lookup fails is absence.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded; a root that is not a LinearLayout then
      // throws ClassCastException rather than the missing-view error.
      return new MyDotBinding((LinearLayout) rootView, cusCoinInput, finishButton, recycler,
          detailText, dotNameText, earningText, exchangeText, exchangeCusText, exchangeLogText,
          exchangeNameText, titleNameText, withdrawText, topView);
    }
    // For example, with every view present except mTvWithdraw, eleven lookups succeed, id ends as
    // R.id.mTvWithdraw and the message is the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
