package com.hn.library.okgocallback;

// SKELETON
public class HnHashMap {
}
