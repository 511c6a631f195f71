package com.hn.library.glide;

// SKELETON
public class GlideHelper {
}
