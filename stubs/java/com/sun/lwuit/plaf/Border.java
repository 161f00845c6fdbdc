/*
 * Stand-in for LWUIT's Border: held by styles, not drawn.
 */
package com.sun.lwuit.plaf;

/**
 * Holds round-border values; unlike LWUIT, never paints.
 */
public class Border {

    private final int arcWidth;
    private final int arcHeight;
    private final int color;

    private Border(int arcWidth, int arcHeight, int color) {
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.color = color;
    }

    public static Border createRoundBorder(int arcWidth, int arcHeight, int color) {
        return new Border(arcWidth, arcHeight, color);
    }
}
