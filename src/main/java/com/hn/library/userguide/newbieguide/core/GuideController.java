package com.hn.library.userguide.newbieguide.core;

// SKELETON
public class GuideController {
}
