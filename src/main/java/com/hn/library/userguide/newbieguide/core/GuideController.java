package com.hn.library.userguide.newbieguide.core;

/**
 * The controller handed to guide listeners.
 */
public class GuideController extends Controller {

    GuideController(GuideBuilder builder) {
        super(builder);
    }
}
