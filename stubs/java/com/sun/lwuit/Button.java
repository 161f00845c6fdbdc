/*
 * Stand-in for LWUIT's Button: shown as a one-element choice item, which the phone lets the user
 * focus; its Select item command, or the phone's select key on it, fires the button's
 * ActionListeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

public class Button extends Label implements ItemCommandListener {

    private static final javax.microedition.lcdui.Command SELECT =
            new javax.microedition.lcdui.Command("Select", javax.microedition.lcdui.Command.ITEM, 1);
    private final Vector listeners = new Vector();

    public Button() {
        this((String) null);
    }

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    void appendTo(Form form, javax.microedition.lcdui.Form screen) {
        ChoiceGroup item = new ChoiceGroup(null, Choice.EXCLUSIVE);
        item.append(text == null ? "" : text, icon == null ? null : icon.image);
        item.setDefaultCommand(SELECT);
        item.setItemCommandListener(this);
        form.buttons.put(item, this);
        screen.append(item);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Item item) {
        ActionEvent ev = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(ev);
        }
    }
}
