package com.hn.library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewParent;

import com.bellenor.live.ui.setting.activity.HnPermissionSetActivity;
import com.hn.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.annotation.Config;

/**
 * A screen built on BaseActivity gets its own layout under the title bar, bound by ButterKnife,
 * and its hooks run in order: onCreateNew, then getInitData (which fills the bound list).
 */
@RunWith(NewProcessRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    @Test
    public void bindsTheScreenLayoutInsideTheBaseContentAndRunsItsHooks() {
        HnPermissionSetActivity activity = Robolectric.buildActivity(HnPermissionSetActivity.class).create().get();

        assertNotNull(activity.mRecycler);
        View content = activity.findViewById(R.id.lib_base_content);
        ViewParent parent = activity.mRecycler.getParent();
        while (parent != null && parent != content) {
            parent = parent.getParent();
        }
        assertSame(content, parent);

        // onCreateNew showed the back button; getInitData then filled the five permission rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lib_base_back).getVisibility());
        assertEquals(5, activity.mRecycler.getAdapter().getItemCount());
    }
}
