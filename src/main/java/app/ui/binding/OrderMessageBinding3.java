/*
 * Binds the fifteen child views of an order message item: a header image, name, countdown and
 * get-order text, five skill rows each holding a text and a matching hint text, and a line view.
 * inflate produces the layout and passes it to bind, which resolves every child in the order of
 * the fields and stops at the first missing one, throwing with its resource name. Only a fully
 * resolved layout yields an instance, so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class OrderMessageBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrescoImageView header;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView getOrder;

  @NonNull
  public final TextView name;

  /**
   * Each skill field is paired with a Hint field; bind looks up the value view before its hint, so
   * a row missing both reports the value ID.
   */
  @NonNull
  public final TextView skillExpect;

  @NonNull
  public final TextView skillExpectHint;

  @NonNull
  public final TextView skillPrice;

  @NonNull
  public final TextView skillPriceHint;

  @NonNull
  public final TextView skillProject;

  @NonNull
  public final TextView skillProjectHint;

  @NonNull
  public final TextView skillTime;

  @NonNull
  public final TextView skillTimeHint;

  @NonNull
  public final TextView skillType;

  @NonNull
  public final TextView skillTypeHint;

  /**
   * Typed as plain View, so the lookup accepts any widget class under viewLine without a cast
   * failure.
   */
  @NonNull
  public final View line;

  /**
   * Private: instances come only from bind, after all fifteen lookups have succeeded.
   */
  private OrderMessageBinding3(@NonNull ConstraintLayout root,
      @NonNull FrescoImageView header, @NonNull TextView countDown,
      @NonNull TextView getOrder, @NonNull TextView name,
      @NonNull TextView skillExpect, @NonNull TextView skillExpectHint,
      @NonNull TextView skillPrice, @NonNull TextView skillPriceHint,
      @NonNull TextView skillProject, @NonNull TextView skillProjectHint,
      @NonNull TextView skillTime, @NonNull TextView skillTimeHint,
      @NonNull TextView skillType, @NonNull TextView skillTypeHint,
      @NonNull View line) {
    this.root = root;
    this.header = header;
    this.countDown = countDown;
    this.getOrder = getOrder;
    this.name = name;
    this.skillExpect = skillExpect;
    this.skillExpectHint = skillExpectHint;
    this.skillPrice = skillPrice;
    this.skillPriceHint = skillPriceHint;
    this.skillProject = skillProject;
    this.skillProjectHint = skillProjectHint;
    this.skillTime = skillTime;
    this.skillTimeHint = skillTimeHint;
    this.skillType = skillType;
    this.skillTypeHint = skillTypeHint;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no container builds LayoutParams for the root from its layout_
   * attributes.
   */
  @NonNull
  public static OrderMessageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if non-null, supplies layout parameters,
    // and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_order_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMessageBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so at any break it holds exactly the ID
      // that just came back null.
      id = R.id.ivHeader;
      FrescoImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.tvGetOrder;
      TextView getOrder = ViewBindings.findChildViewById(rootView, id);
      if (getOrder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvSkillExpect;
      TextView skillExpect = ViewBindings.findChildViewById(rootView, id);
      if (skillExpect == null) {
        break missingId;
      }

      id = R.id.tvSkillExpectHint;
      TextView skillExpectHint = ViewBindings.findChildViewById(rootView, id);
      if (skillExpectHint == null) {
        break missingId;
      }

      id = R.id.tvSkillPrice;
      TextView skillPrice = ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      id = R.id.tvSkillPriceHint;
      TextView skillPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (skillPriceHint == null) {
        break missingId;
      }

      id = R.id.tvSkillProject;
      TextView skillProject = ViewBindings.findChildViewById(rootView, id);
      if (skillProject == null) {
        break missingId;
      }

      id = R.id.tvSkillProjectHint;
      TextView skillProjectHint = ViewBindings.findChildViewById(rootView, id);
      if (skillProjectHint == null) {
        break missingId;
      }

      id = R.id.tvSkillTime;
      TextView skillTime = ViewBindings.findChildViewById(rootView, id);
      if (skillTime == null) {
        break missingId;
      }

      // Example: if tvSkillTimeHint is absent, the eleven lookups before it succeed, id is set to
      // tvSkillTimeHint, the break skips tvSkillType, tvSkillTypeHint and viewLine, and the
      // exception message ends with the resource name of tvSkillTimeHint.
      id = R.id.tvSkillTimeHint;
      TextView skillTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (skillTimeHint == null) {
        break missingId;
      }

      id = R.id.tvSkillType;
      TextView skillType = ViewBindings.findChildViewById(rootView, id);
      if (skillType == null) {
        break missingId;
      }

      id = R.id.tvSkillTypeHint;
      TextView skillTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (skillTypeHint == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Thirteen of the arguments are TextViews, so the order must match the constructor's
      // parameters exactly; a swapped pair would compile but bind fields to the wrong views.
      return new OrderMessageBinding3((ConstraintLayout) rootView, header, countDown, getOrder,
          name, skillExpect, skillExpectHint, skillPrice, skillPriceHint, skillProject,
          skillProjectHint, skillTime, skillTimeHint, skillType, skillTypeHint, line);
    }
    // getResourceName returns the full package:type/entry name, which makes the missing view
    // identifiable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
