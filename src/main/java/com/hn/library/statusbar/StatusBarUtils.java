package com.hn.library.statusbar;

// SKELETON
public class StatusBarUtils {
}
