package com.hn.library.emoji;

// SKELETON
public class EmojiTextUtils {
}
