/*
 * Stand-in for LWUIT's Dimension: a width and a height.
 */
package com.sun.lwuit.geom;

public class Dimension {

    private int width;
    /**
     * Final here, unlike LWUIT's Dimension, which also has setHeight.
     */
    private final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }
}
