package com.hn.library.userguide.newbieguide.core;

/**
 * The controller a built guide returns; every guide controller is one of these.
 */
public class NewbieGuideController extends GuideController {

    NewbieGuideController(GuideBuilder builder) {
        super(builder);
    }
}
