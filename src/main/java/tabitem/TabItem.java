package tabitem;

import com.hn.library.tab.TabEntity;

/**
 * {@link TabEntity} with a title only, under the name these screens use.
 */
public class TabItem extends TabEntity {

    public TabItem(String title) {
        super(title);
    }
}
