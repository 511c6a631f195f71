package adapter;

import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseFragment;
import com.seldarel.bean.HnTabCateBean;

import java.util.List;

import ui.tabs.CategoryPagerAdapter;

/**
 * The category pager adapter under the name the discover page uses; see {@link CategoryPagerAdapter}.
 */
public class TabPagerAdapter extends CategoryPagerAdapter {
    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<HnTabCateBean> categories) {
        super(fm, fragments, categories);
    }
}
