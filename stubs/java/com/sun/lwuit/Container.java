/*
 * Stand-in for LWUIT's Container: it holds its children in order; when shown they are flattened
 * into the phone's screen. The layout is held, not applied.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

public class Container extends Component {

    private final Vector components = new Vector();
    private final Layout layout;

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void addComponent(Component c) {
        components.addElement(c);
    }

    /** The constraint (a BorderLayout side) is not laid out: children keep the order they are added in. */
    public void addComponent(Object constraints, Component c) {
        addComponent(c);
    }

    public Component getComponentAt(int index) {
        return (Component) components.elementAt(index);
    }

    /** The children stacked: the widest child's width, the sum of their heights. */
    Dimension calcPreferredSize() {
        int w = 0;
        int h = 0;
        for (int i = 0; i < components.size(); i++) {
            Dimension d = getComponentAt(i).getPreferredSize();
            w = Math.max(w, d.getWidth());
            h += d.getHeight();
        }
        return new Dimension(w, h);
    }

    void appendTo(Form form, javax.microedition.lcdui.Form screen) {
        for (int i = 0; i < components.size(); i++) {
            getComponentAt(i).appendTo(form, screen);
        }
    }
}
