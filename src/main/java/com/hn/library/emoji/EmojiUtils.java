package com.hn.library.emoji;

// SKELETON
public class EmojiUtils {
}
