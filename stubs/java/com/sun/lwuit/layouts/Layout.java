/*
 * Stand-in for LWUIT's Layout: layouts are held by their containers, not applied; the phone's
 * screen places the items.
 */
package com.sun.lwuit.layouts;

public abstract class Layout {
}
