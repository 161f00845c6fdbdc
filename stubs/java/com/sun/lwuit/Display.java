/*
 * Stand-in for LWUIT's Display: it keeps the first MIDlet that it is handed and shows screens on
 * that MIDlet's phone display.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Display {

    private static Display instance;
    private final MIDlet midlet;

    private Display(MIDlet midlet) {
        this.midlet = midlet;
    }

    /** Later calls, and calls with anything but a MIDlet, are ignored. */
    public static void init(Object m) {
        if (instance == null && m instanceof MIDlet) {
            instance = new Display((MIDlet) m);
        }
    }

    /**
     * Null here until init gets a MIDlet; LWUIT's instance always exists.
     */
    public static Display getInstance() {
        return instance;
    }

    /** The height of the phone's whole screen, as a full-screen canvas has it. */
    public int getDisplayHeight() {
        Canvas screen = new Canvas() {

            protected void paint(Graphics g) {
            }
        };
        screen.setFullScreenMode(true);
        return screen.getHeight();
    }

    Displayable getCurrent() {
        return javax.microedition.lcdui.Display.getDisplay(midlet).getCurrent();
    }

    void setCurrent(Displayable screen) {
        javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(screen);
    }
}
