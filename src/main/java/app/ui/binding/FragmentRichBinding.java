/*
 * Binds the fragment_rich layout: inflate creates the LinearLayout root and passes it to bind.
 * bind looks up twelve child views by id and stores them in public final fields. The lookups run
 * in a fixed order inside a labeled block, and the first one that returns null breaks out. Its id
 * is then turned into a resource name for the thrown NullPointerException, so a binding object
 * exists only when all twelve views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class FragmentRichBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView fivGiftSmall;

  @NonNull
  public final FrescoImageView fivUserFrom;

  @NonNull
  public final FrescoImageView fivUserTo;

  @NonNull
  public final LinearLayout llContn;

  @NonNull
  public final RelativeLayout llRichRank;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView rvNewRank;

  @NonNull
  public final TextView tvEatWatermelon;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvRichEmpty;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it for
   * null.
   */
  private FragmentRichBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView fivGiftSmall, @NonNull FrescoImageView fivUserFrom,
      @NonNull FrescoImageView fivUserTo, @NonNull LinearLayout llContn,
      @NonNull RelativeLayout llRichRank, @NonNull HnLoadingLayout loading,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView rvNewRank,
      @NonNull TextView tvEatWatermelon, @NonNull TextView tvQuestion,
      @NonNull TextView tvReceiveInfo, @NonNull TextView tvRichEmpty) {
    this.rootView = rootView;
    this.fivGiftSmall = fivGiftSmall;
    this.fivUserFrom = fivUserFrom;
    this.fivUserTo = fivUserTo;
    this.llContn = llContn;
    this.llRichRank = llRichRank;
    this.loading = loading;
    this.ptrRefresh = ptrRefresh;
    this.rvNewRank = rvNewRank;
    this.tvEatWatermelon = tvEatWatermelon;
    this.tvQuestion = tvQuestion;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvRichEmpty = tvRichEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; parent is still
    // passed so the inflater can build layout params for the root. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so on any break id names exactly the view that was
    // missing, and views after it are never looked up. Example: if fivGiftSmall, fivUserFrom and
    // fivUserTo are found but llContn is not, id is R.id.llContn when control leaves the block.
    missingId: {
      id = R.id.fivGiftSmall;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Because
      // its return type is generic, a view of another class under this id throws
      // ClassCastException at this assignment rather than yielding null.
      FrescoImageView fivGiftSmall = ViewBindings.findChildViewById(rootView, id);
      if (fivGiftSmall == null) {
        break missingId;
      }

      id = R.id.fivUserFrom;
      FrescoImageView fivUserFrom = ViewBindings.findChildViewById(rootView, id);
      if (fivUserFrom == null) {
        break missingId;
      }

      id = R.id.fivUserTo;
      FrescoImageView fivUserTo = ViewBindings.findChildViewById(rootView, id);
      if (fivUserTo == null) {
        break missingId;
      }

      id = R.id.llContn;
      LinearLayout llContn = ViewBindings.findChildViewById(rootView, id);
      if (llContn == null) {
        break missingId;
      }

      id = R.id.llRichRank;
      RelativeLayout llRichRank = ViewBindings.findChildViewById(rootView, id);
      if (llRichRank == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.rvNewRank;
      RecyclerView rvNewRank = ViewBindings.findChildViewById(rootView, id);
      if (rvNewRank == null) {
        break missingId;
      }

      id = R.id.tvEatWatermelon;
      TextView tvEatWatermelon = ViewBindings.findChildViewById(rootView, id);
      if (tvEatWatermelon == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReceiveInfo;
      TextView tvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tvRichEmpty;
      TextView tvRichEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRichEmpty == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentRichBinding((LinearLayout) rootView, fivGiftSmall, fivUserFrom, fivUserTo,
          llContn, llRichRank, loading, ptrRefresh, rvNewRank, tvEatWatermelon, tvQuestion,
          tvReceiveInfo, tvRichEmpty);
    }
    // getResourceName gives the full package:type/entry form, so in the llContn example the
    // message ends in id/llContn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
