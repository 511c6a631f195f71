package com.hn.library.glide;

// SKELETON
public class NinePatchUtils {
}
