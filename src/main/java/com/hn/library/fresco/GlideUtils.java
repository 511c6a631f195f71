package com.hn.library.fresco;

// SKELETON
public class GlideUtils {
}
