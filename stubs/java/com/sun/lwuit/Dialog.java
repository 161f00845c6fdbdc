/*
 * Stand-in for LWUIT's Dialog: shown like a Form; dispose() brings back the screen that was
 * current before it. Its style, margins and transitions are held, not drawn.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Displayable;

public class Dialog extends Form {

    private final Style dialogStyle = new Style();
    private Transition transitionOut;
    private Displayable previous;

    public Style getDialogStyle() {
        return dialogStyle;
    }

    public void setTransitionOutAnimator(Transition t) {
        transitionOut = t;
    }

    /**
     * Returns at once and ignores the margins; a modal LWUIT Dialog blocks until disposed.
     */
    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        previous = Display.getInstance().getCurrent();
        show();
    }

    public void dispose() {
        Display.getInstance().setCurrent(previous);
    }
}
