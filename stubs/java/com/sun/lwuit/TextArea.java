/*
 * Stand-in for LWUIT's TextArea: shown as the phone's own text field, which getText reads back.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;

import javax.microedition.lcdui.Font;

/**
 * Holds text until appendTo creates a native TextField, which getText and setText then use.
 */
public class TextArea extends Component {

    private static final int MAX_SIZE = 1000;
    private String text;
    private final int rows;
    private final int columns;
    private boolean editable = true;
    private javax.microedition.lcdui.TextField field;

    public TextArea() {
        this("", 1, 20);
    }

    public TextArea(String text, int rows, int columns) {
        this.text = text;
        this.rows = rows;
        this.columns = columns;
    }

    public String getText() {
        return field != null ? field.getString() : text;
    }

    public void setText(String text) {
        this.text = text;
        if (field != null) {
            field.setString(text);
        }
    }

    /**
     * Unlike LWUIT, this affects only fields built by a later appendTo.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    Dimension calcPreferredSize() {
        Font font = Font.getDefaultFont();
        return new Dimension(columns * font.charWidth('W'), rows * font.getHeight());
    }

    void appendTo(Form form, javax.microedition.lcdui.Form screen) {
        String shown = getText();
        field = new javax.microedition.lcdui.TextField(null, shown, Math.max(MAX_SIZE, shown.length()),
                editable ? javax.microedition.lcdui.TextField.ANY
                        : javax.microedition.lcdui.TextField.ANY | javax.microedition.lcdui.TextField.UNEDITABLE);
        screen.append(field);
    }
}
