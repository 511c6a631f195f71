/* Stand-in: glide-transformations' RoundedCornersTransformation under the obfuscated name the code imports. */
package jp.wasabeef.glide.transformations;

/**
 * {@link RoundedCornersTransformation} under the name these image loaders use.
 */
public class l_2 extends RoundedCornersTransformation {

    public l_2(int radius, int margin) {
        super(radius, margin);
    }
}
