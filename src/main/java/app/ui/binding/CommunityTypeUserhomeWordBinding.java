/*
 * Gives typed access to the views of the bbs_adapter_community_type_userhome_word layout, whose
 * root is a LinearLayout holding content texts, year, mTvMouth and day texts, a time text and a
 * report icon. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id and either returns a new binding or throws with the first id it could not
 * find. All references are final and set once in the private constructor, so a binding always
 * describes the same view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityTypeUserhomeWordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container, because bind passes the root view for
   * both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUISpanTouchFixTextView contentText;

  @NonNull
  public final TextView contentMoreText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final HnSkinTextView timeText;

  @NonNull
  public final TextView yearText;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private CommunityTypeUserhomeWordBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull QMUISpanTouchFixTextView contentText,
      @NonNull TextView contentMoreText, @NonNull TextView dayText, @NonNull TextView monthText,
      @NonNull ImageView reportIcon, @NonNull HnSkinTextView timeText,
      @NonNull TextView yearText) {
    this.root = root;
    this.container = container;
    this.contentText = contentText;
    this.contentMoreText = contentMoreText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.reportIcon = reportIcon;
    this.timeText = timeText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and stays
   * unattached.
   */
  @NonNull
  public static CommunityTypeUserhomeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then attaches
   * by hand; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static CommunityTypeUserhomeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_userhome_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTypeUserhomeWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the container, so it needs no lookup; a root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Each step stores its id before the lookup, so id still names the view that was not found
      // when a check breaks out; with mTvContent present and mTvContentMore absent, the message
      // names mTvContentMore.
      id = R.id.mTvContent;
      QMUISpanTouchFixTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvContentMore;
      TextView contentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (contentMoreText == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.mTvMouth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      HnSkinTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTvYear;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      return new CommunityTypeUserhomeWordBinding((LinearLayout) rootView, container, contentText,
          contentMoreText, dayText, monthText, reportIcon, timeText, yearText);
    }
    // Reached only through a break, never after a successful return; the numeric id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
