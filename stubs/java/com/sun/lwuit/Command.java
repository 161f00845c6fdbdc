/*
 * Stand-in for LWUIT's Command: each one is shown as a phone command on the form that holds it.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

public class Command implements ActionListener {

    private final String commandName;
    private final int id;
    final javax.microedition.lcdui.Command phoneCommand;

    public Command(String commandName) {
        this(commandName, 0);
    }

    public Command(String commandName, int id) {
        this.commandName = commandName;
        this.id = id;
        phoneCommand = new javax.microedition.lcdui.Command(commandName, javax.microedition.lcdui.Command.SCREEN, 1);
    }

    public String getCommandName() {
        return commandName;
    }

    /** A plain Command does nothing of its own; a subclass overrides this to act when it is fired. */
    public void actionPerformed(ActionEvent ev) {
    }
}
