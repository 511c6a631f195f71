package com.hn.library.utils.checkEmulator;

// SKELETON
public class EmulatorChecker {
}
