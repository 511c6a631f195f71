/*
 * Binds the image and two text views of an egg log list item to final fields. inflate creates the
 * layout and hands it to bind, which fetches each child by ID in a fixed order and either returns
 * a complete binding or throws on the first view it cannot find. Because each field is checked
 * before construction, holders can use them without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class EggNowLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView nameAndNum;

  private EggNowLogItemBinding(@NonNull RelativeLayout root,
      @NonNull FrescoImageView image, @NonNull TextView coin,
      @NonNull TextView nameAndNum) {
    this.root = root;
    this.image = image;
    this.coin = coin;
    this.nameAndNum = nameAndNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EggNowLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggNowLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_egg_now_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggNowLogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.mTvNameAndNum;
      TextView nameAndNum = ViewBindings.findChildViewById(rootView, id);
      if (nameAndNum == null) {
        break missingId;
      }

      // Example: with mTvCoin absent, image is found, the check on coin breaks out with id still
      // set to mTvCoin, and the message names that ID; mTvNameAndNum is never looked up.
      return new EggNowLogItemBinding((RelativeLayout) rootView, image, coin, nameAndNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
