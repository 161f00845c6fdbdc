/*
 * Stand-in for LWUIT's Label: shown as an image item when it has an icon, else as a string item.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class Label extends Component {

    String text;
    Image icon;
    private int alignment;

    public Label(String text) {
        this.text = text;
    }

    public Label(Image icon) {
        this.icon = icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    /** Held, not drawn. */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    Dimension calcPreferredSize() {
        if (icon != null) {
            return new Dimension(icon.image.getWidth(), icon.image.getHeight());
        }
        Font font = Font.getDefaultFont();
        return new Dimension(text == null ? 0 : font.stringWidth(text), font.getHeight());
    }

    void appendTo(Form form, javax.microedition.lcdui.Form screen) {
        // With an icon, the text is only the image item's alternate text; an LWUIT Label draws
        // both.
        screen.append(icon != null ? (Item) new ImageItem(null, icon.image, Item.LAYOUT_DEFAULT, text)
                : new StringItem(null, text));
    }
}
