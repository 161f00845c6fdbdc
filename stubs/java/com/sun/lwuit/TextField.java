/*
 * Stand-in for LWUIT's TextField: a one-line TextArea.
 */
package com.sun.lwuit;

public class TextField extends TextArea {

    public TextField() {
        super("", 1, 20);
    }
}
