/*
 * Stand-in for LWUIT's BorderLayout (held, not applied).
 */
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout {

    public static final String NORTH = "North";
    public static final String CENTER = "Center";
    public static final String WEST = "West";
}
