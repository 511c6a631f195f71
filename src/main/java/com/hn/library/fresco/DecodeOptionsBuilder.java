/*
 * Subclass of Fresco's ImageDecodeOptionsBuilder with no added or overridden members.
 */
package com.hn.library.fresco;

import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;

public class DecodeOptionsBuilder extends ImageDecodeOptionsBuilder {

}
