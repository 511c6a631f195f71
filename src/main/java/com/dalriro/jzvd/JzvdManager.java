package com.dalriro.jzvd;

/**
 * The current-player lookup under the name the follow feed uses; see {@link JzvdMgr}.
 */
public class JzvdManager extends JzvdMgr {
}
