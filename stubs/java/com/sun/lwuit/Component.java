/*
 * Stand-in for LWUIT's Component (no registry serves LWUIT). This stand-in draws nothing: when its
 * Form is shown, each component becomes an item of a MIDP high-level screen on the phone. Only the
 * members that the app calls.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.plaf.Style;

public abstract class Component {

    public static final int LEFT = 1;
    public static final int CENTER = 4;
    private final Style style = new Style();
    private Dimension preferredSize;
    int width;
    int height;

    public Style getStyle() {
        return style;
    }

    /**
     * Stays 0 for every component but a shown Form in this stub; in LWUIT, layout sets it.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Dimension getPreferredSize() {
        return preferredSize != null ? preferredSize : calcPreferredSize();
    }

    public void setPreferredSize(Dimension d) {
        preferredSize = d;
    }

    public int getPreferredW() {
        return getPreferredSize().getWidth();
    }

    public int getPreferredH() {
        return getPreferredSize().getHeight();
    }

    public void setPreferredW(int w) {
        setPreferredSize(new Dimension(w, getPreferredH()));
    }

    public void setPreferredH(int h) {
        setPreferredSize(new Dimension(getPreferredW(), h));
    }

    /** The size this component asks for, from the phone's default font and its images. */
    abstract Dimension calcPreferredSize();

    /** Appends the items that show this component to the phone's screen of the form being shown. */
    abstract void appendTo(Form form, javax.microedition.lcdui.Form screen);
}
