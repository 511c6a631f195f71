/*
 * Binds the item_meituannav layout, a RelativeLayout root with an ImageView and a TextView inside
 * it. Both inflate overloads end in bind, which resolves the two children by id and throws on the
 * first one missing before the constructor is reached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeituannavItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemMeituannavImg;

    /**
     * This is the same object as the root: bind takes it straight from rootView rather than
     * looking it up.
     */
    @NonNull
    public final RelativeLayout itemMeituannavRl;

    @NonNull
    public final TextView itemMeituannavTv;

    private MeituannavItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMeituannavImg,
        @NonNull RelativeLayout itemMeituannavRl, @NonNull TextView itemMeituannavTv) {
      this.rootView = rootView;
      this.itemMeituannavImg = itemMeituannavImg;
      this.itemMeituannavRl = itemMeituannavRl;
      this.itemMeituannavTv = itemMeituannavTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MeituannavItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MeituannavItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Unattached inflation makes the call return the item root itself for bind. With
      // attachToParent true the root is added to parent, which must then be non-null.
      View root = inflater.inflate(R.layout.item_meituannav, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MeituannavItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.item_meituannav_img;
        ImageView itemMeituannavImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemMeituannavImg == null) {
          break missingId;
        }

        // No lookup is made for this one, so it cannot trigger the missing-view path. A root that
        // is not a RelativeLayout fails here with ClassCastException.
        RelativeLayout itemMeituannavRl = (RelativeLayout) rootView;

        id = R.id.item_meituannav_tv;
        TextView itemMeituannavTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemMeituannavTv == null) {
          break missingId;
        }

        return new MeituannavItemBinding((RelativeLayout) rootView, itemMeituannavImg,
            itemMeituannavRl, itemMeituannavTv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
