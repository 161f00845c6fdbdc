/*
 * Stand-in for LWUIT's Resources. LWUIT's resource file format is not rebuilt: open() throws
 * IOException for a resource that is not there, and for one that is, so the app keeps its default
 * look. No theme file ships with the app.
 */
package com.sun.lwuit.util;

import java.io.IOException;
import java.util.Hashtable;

public class Resources {

    private Resources() {
    }

    public static Resources open(String resource) throws IOException {
        if (Resources.class.getResourceAsStream(resource) == null) {
            throw new IOException(resource + " not found");
        }
        throw new IOException(resource + ": LWUIT resource files are not read by this stand-in");
    }

    public String[] getThemeResourceNames() {
        return new String[0];
    }

    public Hashtable getTheme(String name) {
        return new Hashtable();
    }
}
