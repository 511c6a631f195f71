package span;

import android.text.style.StyleSpan;

/**
 * {@link StyleSpan} under the name the fans-group dialogs import; the argument is the typeface
 * style.
 */
public class TextStyleSpan extends StyleSpan {

    public TextStyleSpan(int style) {
        super(style);
    }
}
