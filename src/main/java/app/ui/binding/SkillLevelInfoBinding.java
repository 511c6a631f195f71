/*
 * Binds fragment_skill_level_info, a ScrollView root. Inside it are left and right arrow images, a
 * level layout, two HnMeaRecyclerView lists and notify and skill-title texts. inflate creates the
 * tree and bind resolves seven children by id, in order. The scrollView field is not looked up; it
 * is the root itself. Any absent child stops the lookups and produces a NullPointerException
 * naming that id, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillLevelInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView arrowLeftImage;

    @NonNull
    public final ImageView arrowRightImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final HnMeaRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout levelLayout;

    @NonNull
    public final HnMeaRecyclerView taskConditionRecycler;

    @NonNull
    public final TextView notifyText;

    @NonNull
    public final TextView skillTitleText;

    /**
     * bind passes the root twice, as rootView and as scrollView, so the private root and the
     * public scrollView field are the same object.
     */
    private SkillLevelInfoBinding(@NonNull ScrollView rootView,
        @NonNull ImageView arrowLeftImage,
        @NonNull ImageView arrowRightImage,
        @NonNull ScrollView scrollView, @NonNull HnMeaRecyclerView recyclerView,
        @NonNull RelativeLayout levelLayout, @NonNull HnMeaRecyclerView taskConditionRecycler,
        @NonNull TextView notifyText, @NonNull TextView skillTitleText) {
    this.rootView = rootView; this.arrowLeftImage = arrowLeftImage; this.arrowRightImage = arrowRightImage;
        this.scrollView = scrollView; this.recyclerView = recyclerView; this.levelLayout = levelLayout;
        this.taskConditionRecycler = taskConditionRecycler; this.notifyText = notifyText;
        this.skillTitleText = skillTitleText; }

    @Override
    @NonNull
    public ScrollView getRoot() {
    return rootView; }

    @NonNull
    public static SkillLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull
    public static SkillLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it on the next line when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_skill_level_info, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static SkillLevelInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The label gives one exit for every failed lookup, with id left at the first lookup that
        // returned null.
        missingId: {
            id = R.id.ivArrowLeft;
            ImageView arrowLeftImage = ViewBindings.findChildViewById(rootView, id);
            if(arrowLeftImage == null) { break missingId; }

            id = R.id.ivArrowRight;
            ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
            if(arrowRightImage == null) { break missingId; }

            // The root cannot be found by findChildViewById, which looks only below it, so it is
            // cast directly and needs no null check.
            ScrollView scrollView = (ScrollView)rootView;

            // recyclerview and rvTaskCondition are separate ids. Both are assigned as
            // HnMeaRecyclerView, so each must be declared with that class or a subclass in the
            // layout.
            id = R.id.recyclerview;
            HnMeaRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) { break missingId; }

            id = R.id.rlLevle;
            RelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
            if(levelLayout == null) { break missingId; }

            id = R.id.rvTaskCondition;
            HnMeaRecyclerView taskConditionRecycler = ViewBindings.findChildViewById(rootView, id);
            if(taskConditionRecycler == null) { break missingId; }

            id = R.id.tvNotify;
            TextView notifyText = ViewBindings.findChildViewById(rootView, id);
            if(notifyText == null) { break missingId; }

            id = R.id.tvSkillTitle;
            TextView skillTitleText = ViewBindings.findChildViewById(rootView, id);
            if(skillTitleText == null) { break missingId; }

        return new SkillLevelInfoBinding((ScrollView) rootView, arrowLeftImage, arrowRightImage,
                scrollView, recyclerView, levelLayout, taskConditionRecycler, notifyText,
                skillTitleText);
        }
    // Resolving the name needs the root's Resources, which is why the error path reads them from
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
