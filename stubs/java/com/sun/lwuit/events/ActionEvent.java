/*
 * Stand-in for LWUIT's ActionEvent: it carries what fired it, a Command or a Button.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    /** The Command that fired this event, or null when a button fired it. */
    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
