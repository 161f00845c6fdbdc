/*
 * Stand-in for LWUIT's UIManager: it holds the theme it is given; nothing is drawn with it.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static final UIManager INSTANCE = new UIManager();
    private Hashtable themeProps = new Hashtable();

    public static UIManager getInstance() {
        return INSTANCE;
    }

    public void setThemeProps(Hashtable themeProps) {
        this.themeProps = themeProps;
    }
}
