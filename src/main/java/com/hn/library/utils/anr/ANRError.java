package com.hn.library.utils.anr;

// SKELETON
public class ANRError {
}
