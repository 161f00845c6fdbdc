/*
 * Stand-in for LWUIT's Style: held, not drawn.
 */
package com.sun.lwuit.plaf;

/**
 * Stores values only, ignoring override; nothing repaints.
 */
public class Style {

    private Border border;
    private int bgTransparency = 255;
    private int bgColor;

    public void setBorder(Border border) {
        this.border = border;
    }

    public void setBorder(Border border, boolean override) {
        setBorder(border);
    }

    public void setBgTransparency(int transparency) {
        bgTransparency = transparency;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }
}
