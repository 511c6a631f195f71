package v2;

import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;

/**
 * Makes the page holders of a ConvenientBanner: a {@link CBViewHolderCreator}.
 */
public interface HolderCreator extends CBViewHolderCreator {
}
