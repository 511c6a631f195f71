/*
 * Provides typed fields for the header_relation_lover layout. Its header images, border images,
 * level texts and user-name texts each come as a plain view plus a matching Me view, alongside two
 * create-time texts, a relation-name text, a LinearLayout and an HnRelativeLayout. inflate creates
 * the layout detached, adds it to the parent only on request, and hands the root to bind. bind
 * resolves each id in turn below the root and throws a NullPointerException naming the first
 * absent one. Otherwise it casts the root to RelativeLayout and passes all thirteen views to the
 * private constructor.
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
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationHeaderLoverBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; rootLayout is a separate view that bind finds
   * by id below this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView relationHeaderImage;

  @NonNull
  public final FrescoImageView relationHeaderMeImage;

  @NonNull
  public final FrescoImageView relationBorderImage;

  @NonNull
  public final FrescoImageView relationBorderMeImage;

  @NonNull
  public final TextView createTimeBottomText;

  @NonNull
  public final TextView createTimeTopText;

  @NonNull
  public final TextView relationLvText;

  @NonNull
  public final TextView relationLvMeText;

  @NonNull
  public final TextView relationNameLoverText;

  @NonNull
  public final LinearLayout simpleTextLayout;

  /**
   * Despite its name this is not the binding root: it is the HnRelativeLayout with id rlRoot found
   * below rootView, and getRoot never returns it.
   */
  @NonNull
  public final HnRelativeLayout rootLayout;

  @NonNull
  public final TextView userNameLoverText;

  @NonNull
  public final TextView userNameMeText;

  /**
   * Called only from bind once all thirteen lookups have succeeded, so no field can end up null.
   */
  private RelationHeaderLoverBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView relationHeaderImage, @NonNull FrescoImageView relationHeaderMeImage,
      @NonNull FrescoImageView relationBorderImage,
      @NonNull FrescoImageView relationBorderMeImage,
      @NonNull TextView createTimeBottomText, @NonNull TextView createTimeTopText,
      @NonNull TextView relationLvText, @NonNull TextView relationLvMeText,
      @NonNull TextView relationNameLoverText, @NonNull LinearLayout simpleTextLayout,
      @NonNull HnRelativeLayout rootLayout, @NonNull TextView userNameLoverText,
      @NonNull TextView userNameMeText) {
    this.rootView = rootView;
    this.relationHeaderImage = relationHeaderImage;
    this.relationHeaderMeImage = relationHeaderMeImage;
    this.relationBorderImage = relationBorderImage;
    this.relationBorderMeImage = relationBorderMeImage;
    this.createTimeBottomText = createTimeBottomText;
    this.createTimeTopText = createTimeTopText;
    this.relationLvText = relationLvText;
    this.relationLvMeText = relationLvMeText;
    this.relationNameLoverText = relationNameLoverText;
    this.simpleTextLayout = simpleTextLayout;
    this.rootLayout = rootLayout;
    this.userNameLoverText = userNameLoverText;
    this.userNameMeText = userNameMeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationHeaderLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationHeaderLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is the bound view; with attachToParent
    // true, parent must not be null because addView is invoked on it directly.
    View root = inflater.inflate(R.layout.header_relation_lover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Field names do not always follow id names; for example, tvRelationNameLove fills
   * relationNameLoverText. Search by id when tracing a view from the layout into this class.
   */
  @NonNull
  public static RelationHeaderLoverBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fivRelationHeader;
      FrescoImageView relationHeaderImage =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (relationHeaderImage == null) {
        break missingId;
      }

      id = R.id.fivRelationHeaderMe;
      FrescoImageView relationHeaderMeImage =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (relationHeaderMeImage == null) {
        break missingId;
      }

      // Although this id uses the iv prefix, the view is cast to FrescoImageView, so the layout
      // must declare it with that class or bind fails with ClassCastException.
      id = R.id.ivRelationBorder;
      FrescoImageView relationBorderImage =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (relationBorderImage == null) {
        break missingId;
      }

      id = R.id.ivRelationBorderMe;
      FrescoImageView relationBorderMeImage =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (relationBorderMeImage == null) {
        break missingId;
      }

      id = R.id.llSimpleText;
      LinearLayout simpleTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (simpleTextLayout == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      HnRelativeLayout rootLayout = (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The two create-time ids differ only in their uppercase suffix. BOTTOM is looked up before
      // TOP, so if both are absent the message names tvCreateTimeBOTTOM.
      id = R.id.tvCreateTimeBOTTOM;
      TextView createTimeBottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTimeBottomText == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeTOP;
      TextView createTimeTopText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTimeTopText == null) {
        break missingId;
      }

      id = R.id.tvRelationLv;
      TextView relationLvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationLvText == null) {
        break missingId;
      }

      id = R.id.tvRelationLvMe;
      TextView relationLvMeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationLvMeText == null) {
        break missingId;
      }

      id = R.id.tvRelationNameLove;
      TextView relationNameLoverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationNameLoverText == null) {
        break missingId;
      }

      id = R.id.tvUserNameLover;
      TextView userNameLoverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameLoverText == null) {
        break missingId;
      }

      id = R.id.tvUserNameMe;
      TextView userNameMeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameMeText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of the wrong class is reported only when
      // every id was found.
      return new RelationHeaderLoverBinding((RelativeLayout) rootView, relationHeaderImage,
          relationHeaderMeImage, relationBorderImage, relationBorderMeImage, createTimeBottomText,
          createTimeTopText, relationLvText, relationLvMeText, relationNameLoverText,
          simpleTextLayout, rootLayout, userNameLoverText, userNameMeText);
    }
    // getResourceName renders the failed id as package:type/entry, and the exception leaves bind
    // without building a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
