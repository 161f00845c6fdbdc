/*
 * Stand-in for LWUIT's Form: show() sets a MIDP high-level Form current on the phone, with the
 * title, the components in order and one phone command for each LWUIT Command. Scrolling is the
 * phone screen's own; transitions are held, not drawn.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class Form extends Container implements CommandListener, ItemStateListener {

    private final Label title = new Label("");
    private final Container contentPane = new Container(new BoxLayout(BoxLayout.Y_AXIS));
    private final Vector commands = new Vector();
    private final Vector commandListeners = new Vector();
    private Transition transitionIn;
    /** The phone's items that show this form's buttons, while it is shown. */
    final Hashtable buttons = new Hashtable();

    public Form() {
        super(null);
    }

    public Form(String title) {
        this();
        setTitle(title);
    }

    public void setTitle(String title) {
        this.title.text = title;
    }

    public Label getTitleComponent() {
        return title;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public void addComponent(Component c) {
        contentPane.addComponent(c);
    }

    public void addCommand(Command c) {
        commands.addElement(c);
    }

    public void addCommandListener(ActionListener l) {
        commandListeners.addElement(l);
    }

    /**
     * Does nothing in this stub; in LWUIT it sets whether the form scrolls.
     */
    public void setScrollable(boolean scrollable) {
    }

    public void setScrollableX(boolean scrollable) {
    }

    public void setScrollableY(boolean scrollable) {
    }

    public void setTransitionInAnimator(Transition t) {
        transitionIn = t;
    }

    public void show() {
        javax.microedition.lcdui.Form screen = new javax.microedition.lcdui.Form(title.text);
        buttons.clear();
        contentPane.appendTo(this, screen);
        for (int i = 0; i < commands.size(); i++) {
            screen.addCommand(((Command) commands.elementAt(i)).phoneCommand);
        }
        screen.setCommandListener(this);
        screen.setItemStateListener(this);
        width = screen.getWidth();
        height = screen.getHeight();
        Display.getInstance().setCurrent(screen);
    }

    /** The phone's select key on a button's item presses that button. */
    public void itemStateChanged(Item item) {
        Button button = (Button) buttons.get(item);
        if (button != null) {
            button.commandAction(null, item);
        }
    }

    /** Fires the Command's own actionPerformed, then the form's command listeners. */
    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        for (int i = 0; i < commands.size(); i++) {
            Command cmd = (Command) commands.elementAt(i);
            if (cmd.phoneCommand == c) {
                ActionEvent ev = new ActionEvent(cmd);
                cmd.actionPerformed(ev);
                for (int j = 0; j < commandListeners.size(); j++) {
                    ((ActionListener) commandListeners.elementAt(j)).actionPerformed(ev);
                }
                return;
            }
        }
    }
}
