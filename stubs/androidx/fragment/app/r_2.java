/* Stand-in: androidx fragment's FragmentStatePagerAdapter under the obfuscated name the code imports. */
package androidx.fragment.app;

import androidx.annotation.NonNull;

/**
 * {@link FragmentStatePagerAdapter} under the name these pager adapters use.
 */
@SuppressWarnings("deprecation")
public abstract class r_2 extends FragmentStatePagerAdapter {

    public r_2(@NonNull FragmentManager fm) {
        super(fm);
    }
}
