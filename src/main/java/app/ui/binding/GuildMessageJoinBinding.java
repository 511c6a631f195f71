/*
 * Binds the head image and the id, name, pass and refuse text views of a guild join message item.
 * inflate builds the layout and passes it to bind, which checks five child views in turn and
 * throws with the resource name of the first one missing. A successful bind returns a binding
 * whose public fields, including the TextView named id, are all non-null.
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

public final class GuildMessageJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView name;

  private GuildMessageJoinBinding(@NonNull RelativeLayout root,
      @NonNull FrescoImageView head, @NonNull TextView id,
      @NonNull TextView pass, @NonNull TextView refuse,
      @NonNull TextView name) {
    this.root = root;
    this.head = head;
    this.id = id;
    this.pass = pass;
    this.refuse = refuse;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuildMessageJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMessageJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_guild_message_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMessageJoinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tvID;
      // The view goes in idView because the local int id already holds the resource ID; the lookup
      // passes R.id.tvID directly, which equals id here, so a miss still reports tvID.
      TextView idView = ViewBindings.findChildViewById(rootView, R.id.tvID);
      if (idView == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView pass = ViewBindings.findChildViewById(rootView, R.id.tvPass);
      if (pass == null) {
        break missingId;
      }

      id = R.id.tvRefruse;
      TextView refuse = ViewBindings.findChildViewById(rootView, R.id.tvRefruse);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tvnae;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tvnae);
      if (name == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since four of them are TextViews,
      // swapping two would compile but wire fields to the wrong views.
      return new GuildMessageJoinBinding((RelativeLayout) rootView, head, idView, pass, refuse, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
