/*
 * Binds R.layout.dialog_relationship_his to typed fields for a RelativeLayout root and five
 * children. inflate produces the root and passes it to bind. bind fetches each id in a fixed
 * order, stops at the first one absent and reports it by resource name, or else constructs the
 * binding. Names differ from ids: backImage comes from ivBack, questionImage from ivQuestion,
 * recyclerView from rv and confirmText from tvConfirm.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationshipHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * This field is typed as the androidx RecyclerView, so bind accepts that class or any subclass
   * under R.id.rv. Any other view type there fails with a ClassCastException at its assignment.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmText;

  private RelationshipHisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView questionImage, @NonNull HnLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.questionImage = questionImage;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind works on the layout root rather than the
    // parent. Only when attachToParent is set is the root added, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_relationship_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipHisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order ivBack, ivQuestion, loadingLayout, rv, tvConfirm. For example,
    // with loadingLayout and tvConfirm both absent, the message names R.id.loadingLayout, and
    // nothing later is checked.
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The last step runs only after all five children were found, and it still needs the root to
      // be a RelativeLayout for the cast to pass.
      return new RelationshipHisBinding((RelativeLayout) rootView, backImage, questionImage,
          loadingLayout, recyclerView, confirmText);
    }
    // The numeric id is turned into its resource name so that the message identifies the view. An
    // id missing from the resources raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
