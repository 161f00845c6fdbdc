/*
 * Stand-in for the Vserv ad SDK's VservManager, an ad service that is not rebuilt: it shows no ad.
 * showAtStart hands straight on to the app's startMainApp(); showAtEnd ends the MIDlet.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    /** Set once the start-up ad flow has handed on to the app. */
    public static boolean startMainApp = false;
    private final MIDlet midlet;
    private final Hashtable config;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
        this.config = config;
    }

    public void showAtStart() {
        startMainApp = true;
        ((LovePictures) midlet).startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
