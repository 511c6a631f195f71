package com.hn.library.view.seekbar;

/**
 * The thumb of a {@link RangeSeekBar} and the value it stands at.
 */
public class SeekBarSide {
    private final RangeSeekBar owner;
    private float value;

    SeekBarSide(RangeSeekBar owner) {
        this.owner = owner;
    }

    public float getProgress() {
        return value;
    }

    public float getValue() {
        return value;
    }

    void setValue(float value) {
        this.value = Math.max(owner.getMinProgress(), Math.min(owner.getMaxProgress(), value));
    }

    /**
     * Position of the thumb along the bar, 0 at the minimum and 1 at the maximum.
     */
    float fraction() {
        float range = owner.getMaxProgress() - owner.getMinProgress();
        return range <= 0 ? 0 : (value - owner.getMinProgress()) / range;
    }
}
