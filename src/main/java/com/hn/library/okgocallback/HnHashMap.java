package com.hn.library.okgocallback;

import java.util.HashMap;

/**
 * Request parameters: names and values are strings, so numbers are put as text.
 */
public class HnHashMap extends HashMap<String, String> {
}
