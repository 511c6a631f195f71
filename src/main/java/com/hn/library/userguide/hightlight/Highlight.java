package com.hn.library.userguide.hightlight;

// SKELETON
public class Highlight {
}
