package com.hn.library.utils;

// SKELETON
public class StatusBarUtil {
}
