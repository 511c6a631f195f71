/*
 * Turns the policy dialog layout into typed references: a loading-state layout, a frame, a custom
 * text view and two text views. The LinearLayout root is exposed twice, as the private root and as
 * the public container field. bind resolves the children in order and throws naming the first
 * missing ID. Because container is the root itself, it needs no lookup and can never be the view
 * reported missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

/**
 * Binding class for layout dialog_policy.xml
 */
public final class PolicyDialogBinding implements ViewBinding {
  /**
   * Refers to the same instance as container. getRoot and the container field are interchangeable.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnLoadingLayout webPage;

  @NonNull
  public final FrameLayout frame;

  /**
   * Not looked up by ID; bind sets it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SuperTextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView title;

  private PolicyDialogBinding(@NonNull LinearLayout root, @NonNull HnLoadingLayout webPage,
      @NonNull FrameLayout frame, @NonNull LinearLayout container, @NonNull SuperTextView agree,
      @NonNull TextView disagree, @NonNull TextView title) {
    this.root = root;
    this.webPage = webPage;
    this.frame = frame;
    this.container = container;
    this.agree = agree;
    this.disagree = disagree;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for LayoutParams and adds the root afterwards when asked.
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which ID the exception names. If the web page layout and the title are
   * both absent, only R.id.activity_hn_web_page is reported.
   */
  @NonNull
  public static PolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches below rootView only, so these IDs must sit on descendants and not on the root
      // element.
      id = R.id.activity_hn_web_page;
      HnLoadingLayout webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      LinearLayout container = (LinearLayout) rootView;

      // The cast above has already run, so a root that is not a LinearLayout throws
      // ClassCastException before agree, disagree and title are checked.
      id = R.id.mTvAgree;
      SuperTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.mTvDisagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first argument and container are the same cast of rootView, so root and container hold
      // one object.
      return new PolicyDialogBinding((LinearLayout) rootView, webPage, frame, container, agree,
          disagree, title);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
