package span;

import android.text.style.StyleSpan;

/**
 * {@link StyleSpan} under the name the fans-group dialogs import; the argument is the typeface
 * style.
 */
public class FansPrivilegeSpan extends StyleSpan {

    public FansPrivilegeSpan(int style) {
        super(style);
    }
}
