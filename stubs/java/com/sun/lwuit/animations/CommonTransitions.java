/*
 * Stand-in for LWUIT's CommonTransitions: each transition holds its kind and duration; none is
 * drawn.
 */
package com.sun.lwuit.animations;

/**
 * Records kind, direction and duration only; unlike LWUIT, nothing animates.
 */
public class CommonTransitions extends Transition {

    public static final int SLIDE_VERTICAL = 1;
    private static final int FADE = 0;
    private final int type;
    private final boolean forward;
    private final int duration;

    private CommonTransitions(int type, boolean forward, int duration) {
        this.type = type;
        this.forward = forward;
        this.duration = duration;
    }

    public static Transition createSlide(int type, boolean forward, int duration) {
        return new CommonTransitions(type, forward, duration);
    }

    public static Transition createFade(int duration) {
        return new CommonTransitions(FADE, true, duration);
    }
}
