package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner size (an ad service, not rebuilt).
 */
public final class AdSize {

    /** The standard banner, 320 by 50 dp. */
    public static final AdSize g = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height in dp. */
    public int getHeight() {
        return height;
    }

    /** The width in dp. */
    public int getWidth() {
        return width;
    }
}
