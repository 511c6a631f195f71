package com.hn.library.userguide.newbieguide.core;

/**
 * A configured guide, ready to be built and shown.
 */
public abstract class NewbieGuideFlow {

    /**
     * Builds the guide and shows it; the controller can remove it again.
     */
    public abstract NewbieGuideController build();

    public abstract NewbieGuideController show();
}
