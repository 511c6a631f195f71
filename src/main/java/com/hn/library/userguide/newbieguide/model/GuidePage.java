package com.hn.library.userguide.newbieguide.model;

/**
 * A guide page whose highlights take {@link HighLight.Shape}.
 */
public class GuidePage extends BaseGuidePage<GuidePage> {

    public static GuidePage newInstance() {
        return new GuidePage();
    }
}
