/*
 * Gives typed access to the views of the activity_about_us layout, so callers use a field instead
 * of looking each view up by id. inflate adds the layout's views straight into a caller-supplied
 * parent and then calls bind on that parent, so the parent itself becomes the root that getRoot
 * returns. bind looks up eighteen child views in a fixed order. It builds the binding through the
 * private constructor only when every one is found, and otherwise throws naming the first id that
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * ViewBinding for {@code activity_about_us.xml} layout file.
 */
public final class AboutUsBinding implements ViewBinding {
  /**
   * Held as a plain View, not a layout subtype, because bind receives whatever parent inflate was
   * given and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTest2;

  /**
   * Bound from R.id.mIvLogo. Several fields here have names that differ from their layout ids, so
   * check bind for the id each one comes from.
   */
  @NonNull
  public final FrescoImageView logoImage;

  @NonNull
  public final FrescoImageView qcodeImage;

  @NonNull
  public final TextView cacheWindowText;

  @NonNull
  public final TextView changeUrlText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView copyRightText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView logWindowText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView qcodeHintText;

  @NonNull
  public final TextView trackText;

  @NonNull
  public final TextView versionsText;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final TextView platformText;

  /**
   * Private so instances come only from bind, which passes views it has already checked to be
   * non-null; this stores them without further checks.
   */
  private AboutUsBinding(@NonNull View rootView, @NonNull LinearLayout llTest,
      @NonNull LinearLayout llTest2, @NonNull FrescoImageView logoImage,
      @NonNull FrescoImageView qcodeImage, @NonNull TextView cacheWindowText,
      @NonNull TextView changeUrlText, @NonNull TextView companyText,
      @NonNull TextView copyRightText, @NonNull TextView emailText, @NonNull TextView hintText,
      @NonNull TextView logWindowText, @NonNull TextView phoneText, @NonNull TextView qqText,
      @NonNull TextView qcodeHintText, @NonNull TextView trackText, @NonNull TextView versionsText,
      @NonNull TextView wxText, @NonNull TextView platformText) {
    this.rootView = rootView;
    this.llTest = llTest;
    this.llTest2 = llTest2;
    this.logoImage = logoImage;
    this.qcodeImage = qcodeImage;
    this.cacheWindowText = cacheWindowText;
    this.changeUrlText = changeUrlText;
    this.companyText = companyText;
    this.copyRightText = copyRightText;
    this.emailText = emailText;
    this.hintText = hintText;
    this.logWindowText = logWindowText;
    this.phoneText = phoneText;
    this.qqText = qqText;
    this.qcodeHintText = qcodeHintText;
    this.trackText = trackText;
    this.versionsText = versionsText;
    this.wxText = wxText;
    this.platformText = platformText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before searching, so when a search returns null the labelled block is left
   * with id still naming that view, and the views after it are not searched. Only views beneath
   * rootView are found. Each result is cast to its field's type on assignment, so a view of a
   * different class under the same id throws ClassCastException.
   */
  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llTest;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.llTest2;
      LinearLayout llTest2 = ViewBindings.findChildViewById(rootView, id);
      if (llTest2 == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      FrescoImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mIvQcode;
      FrescoImageView qcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qcodeImage == null) {
        break missingId;
      }

      id = R.id.mTvCacheWindow;
      TextView cacheWindowText = ViewBindings.findChildViewById(rootView, id);
      if (cacheWindowText == null) {
        break missingId;
      }

      id = R.id.mTvChangeUrl;
      TextView changeUrlText = ViewBindings.findChildViewById(rootView, id);
      if (changeUrlText == null) {
        break missingId;
      }

      id = R.id.mTvCompany;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.mTvCopyRight;
      TextView copyRightText = ViewBindings.findChildViewById(rootView, id);
      if (copyRightText == null) {
        break missingId;
      }

      id = R.id.mTvEmail;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvLogWindow;
      TextView logWindowText = ViewBindings.findChildViewById(rootView, id);
      if (logWindowText == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.mTvQQ;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.mTvQcodeHint;
      TextView qcodeHintText = ViewBindings.findChildViewById(rootView, id);
      if (qcodeHintText == null) {
        break missingId;
      }

      id = R.id.mTvTrack;
      TextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      id = R.id.mTvVersions;
      TextView versionsText = ViewBindings.findChildViewById(rootView, id);
      if (versionsText == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // tvPlatform is the last check; reaching the constructor means all eighteen lookups
      // succeeded.
      id = R.id.tvPlatform;
      TextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      return new AboutUsBinding(rootView, llTest, llTest2, logoImage, qcodeImage, cacheWindowText,
          changeUrlText, companyText, copyRightText, emailText, hintText, logWindowText, phoneText,
          qqText, qcodeHintText, trackText, versionsText, wxText, platformText);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource name
    // for the message. The failure is a NullPointerException rather than a custom type, so callers
    // that want to catch a failed bind must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the other bindings, this takes a required parent and no attach flag. The two-argument
   * LayoutInflater.inflate with a non-null root adds the inflated views to parent, and bind then
   * searches parent for them.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null coming from Java callers, so this check fails early with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_about_us, parent);
    // Binds against parent, not the inflated result, so getRoot returns parent, and any views
    // parent already held stay beside the new ones.
    return bind(parent);
  }
}
