/*
 * Binds the adapter_relationship_my_have layout, a RelativeLayout root with eleven children: one
 * header image, three image views, a LinearLayout, a nested RelativeLayout and five text views.
 * inflate creates the tree and hands it to bind. bind resolves the ids one by one in declaration
 * order and needs all eleven. The first one absent ends the search and is named in a thrown
 * NullPointerException. The root is cast only when the constructor is called, after every lookup
 * has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 关系布局(我的关系那一块)
 */
public final class RelationshipMyHaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView relationHeader;

  @NonNull
  public final ImageView noPeopleIcon;

  @NonNull
  public final ImageView reduceIcon;

  @NonNull
  public final ImageView relationBorder;

  /**
   * Declared as a LinearLayout while its id is rlMyRelationRoot, so the view under that id must be
   * a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relationRoot;

  /**
   * Found among the root's children by findChildViewById, so it is a different view from
   * rootLayout even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout textRoot;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView relationNameText;

  /**
   * Found under tvRelationText. relationNameText is a separate view found under tvRelationName.
   */
  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final TextView relationUserNameText;

  private RelationshipMyHaveBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrescoImageView relationHeader, @NonNull ImageView noPeopleIcon,
      @NonNull ImageView reduceIcon, @NonNull ImageView relationBorder,
      @NonNull LinearLayout relationRoot, @NonNull RelativeLayout textRoot,
      @NonNull TextView daysText, @NonNull TextView levelText,
      @NonNull TextView relationNameText, @NonNull TextView relationTextView,
      @NonNull TextView relationUserNameText) {
    this.rootLayout = rootLayout;
    this.relationHeader = relationHeader;
    this.noPeopleIcon = noPeopleIcon;
    this.reduceIcon = reduceIcon;
    this.relationBorder = relationBorder;
    this.relationRoot = relationRoot;
    this.textRoot = textRoot;
    this.daysText = daysText;
    this.levelText = levelText;
    this.relationNameText = relationNameText;
    this.relationTextView = relationTextView;
    this.relationUserNameText = relationUserNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RelationshipMyHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipMyHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent shapes layout params only and attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.adapter_relationship_my_have, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipMyHaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. The first null in this sequence decides which id the
      // exception reports, even if later ids are missing too.
      id = R.id.fivRelationHeader;
      FrescoImageView relationHeader = ViewBindings.findChildViewById(rootView, id);
      if (relationHeader == null) {
        break missingId;
      }
      id = R.id.ivNoPeople;
      ImageView noPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPeopleIcon == null) {
        break missingId;
      }
      id = R.id.ivReduce;
      ImageView reduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (reduceIcon == null) {
        break missingId;
      }
      id = R.id.ivRelationBorder;
      ImageView relationBorder = ViewBindings.findChildViewById(rootView, id);
      if (relationBorder == null) {
        break missingId;
      }
      id = R.id.rlMyRelationRoot;
      LinearLayout relationRoot = ViewBindings.findChildViewById(rootView, id);
      if (relationRoot == null) {
        break missingId;
      }
      id = R.id.rlTextRoot;
      RelativeLayout textRoot = ViewBindings.findChildViewById(rootView, id);
      if (textRoot == null) {
        break missingId;
      }
      id = R.id.tvRelationDays;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }
      id = R.id.tvRelationLv;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }
      id = R.id.tvRelationName;
      TextView relationNameText = ViewBindings.findChildViewById(rootView, id);
      if (relationNameText == null) {
        break missingId;
      }
      id = R.id.tvRelationText;
      TextView relationTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
        break missingId;
      }
      id = R.id.tvRelationUserName;
      TextView relationUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (relationUserNameText == null) {
        break missingId;
      }
      // With all eleven children found, the root is cast. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new RelationshipMyHaveBinding((RelativeLayout) rootView, relationHeader, noPeopleIcon,
          reduceIcon, relationBorder, relationRoot, textRoot, daysText, levelText, relationNameText,
          relationTextView, relationUserNameText);
    }
    // Example: if ivReduce and tvRelationLv are both absent, the search stops at ivReduce, so only
    // ivReduce appears in the message and tvRelationLv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
