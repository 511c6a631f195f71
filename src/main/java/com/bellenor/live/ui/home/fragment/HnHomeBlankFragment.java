/*
 * Hosts one HnHomeRecommondSkillNewFragment inside the mHomeBlankFrame container and exposes small
 * methods that forward calls to it. onViewCreated sets the child reference, and each public method
 * checks that reference for null first, so calls made before the view exists do nothing.
 */
package com.bellenor.live.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bellenor.live.R;

public class HnHomeBlankFragment extends Fragment {
    /**
     * Set in onViewCreated, either to a child the child fragment manager already holds or to a new
     * instance; null before that.
     */
    private HnHomeRecommondSkillNewFragment recommendFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not resolved
        // against the container.
        return View.inflate(getActivity(), R.layout.fragment_home_blank, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An existing child in the container is reused; a new one is added only when none is present.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.mHomeBlankFrame);
        if (existing instanceof HnHomeRecommondSkillNewFragment) {
            recommendFragment = (HnHomeRecommondSkillNewFragment) existing;
        } else {
            recommendFragment = HnHomeRecommondSkillNewFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.mHomeBlankFrame, recommendFragment).commit();
        }
    }

    /**
     * Reports false before the child exists; otherwise true unless the child has been hidden
     * through a fragment transaction.
     */
    public boolean isRecommendShown() {
        if (recommendFragment == null) {
            return false;
        }
        return !recommendFragment.isHidden();
    }

    /**
     * Runs the child's exposure tracking first, then starts its banner playback.
     */
    public void resumeRecommend() {
        if (recommendFragment == null)
            return;
        recommendFragment.trackFunExposure();
        recommendFragment.startBannerPlay();
    }

    public void pauseRecommend() {
        if (recommendFragment == null)
            return;
        recommendFragment.trackFunClick();
    }

    public void stopRecommend() {
        if (recommendFragment == null)
            return;
        recommendFragment.scrollToTop();
    }
}
