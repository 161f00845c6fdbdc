/*
 * Runs a MIDlet that first hands control to VservManager for a start-up ad flow set up from a
 * hashtable, and builds the LWUIT app only once VservManager.startMainApp is true. startMainApp
 * initialises the LWUIT Display, applies the first theme in a resource bundle, shows a fading
 * splash form and schedules a one-shot timer task that replaces the splash with HomeScreen after 3
 * seconds. The static isStartInstanceRunning flag stops a repeated startApp from launching the ad
 * flow twice, and a non-null splash marks that the app is already built. LCDUI screens such as
 * alerts are shown through displayLCDUI.
 */
package unnamed;

import com.sun.lwuit.Component;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class LovePictures extends MIDlet {

    /**
     * Assigned only when the timer fires, so it is null while the splash is showing; Love9's Back
     * command relies on it.
     */
    public HomeScreen homescreenForm;
    private Timer timer;
    private Form splash;
    private Image splashImg;
    static Hashtable configHashTable;

    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning = false;

    public void startMainApp() {
         // Display.init runs before any LWUIT theme or form is created here.
         Display.init(this);

        try {
            Resources r = Resources.open("/res/LovePics.res");
            // Only the first theme name in the bundle is applied; if the bundle cannot be opened
            // the exception is ignored and the default look stays.
            UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));
        } catch (IOException io) {
        }


        try {
            splashImg = Image.createImage("/res/load.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        timer = new Timer();
        // The 3000 ms delay equals the 3000 ms fade set below, so the home screen replaces the
        // splash as the fade ends.
        timer.schedule(new timerClass(this), 3000); //show the main page after 3 seconds

        splash = new Form("Melodious Bird Collection");
        splash.setTitle("Getting data....Please wait");
        Label splashlabel = new Label(splashImg);
        splashlabel.setAlignment(Component.CENTER);
        splash.addComponent(splashlabel);
        splash.setTransitionInAnimator(CommonTransitions.createFade(3000)); //duration in ms
        splash.show();

    }

    /**
     * Static nested task, so it holds the MIDlet in its own field instead of through an outer
     * instance.
     */
    private static class timerClass extends TimerTask {

        private final LovePictures pictures;

        private timerClass(LovePictures m) {
            this.pictures = m;
        }

        public void run() {
            pictures.ShowMainPage();
            // The one task is done, so the timer's thread is ended.
            pictures.timer.cancel();
        }
    }

    /**
     * Called from the Timer thread by timerClass.run.
     */
    public void ShowMainPage() {
        homescreenForm = new HomeScreen(this);
        homescreenForm.show();
    }

    public void pauseMainApp() {
    }

    /**
     * The unconditional flag is ignored and notifyDestroyed is always called.
     */
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    /**
     * Hands the native LCDUI display to the given Displayable, replacing whatever LWUIT was
     * showing.
     */
    public void displayLCDUI(Displayable dis) {
        javax.microedition.lcdui.Display.getDisplay(this).setCurrent(dis);
    }

    public void pauseApp() {
        // Until the ad flow sets startMainApp there is no app to pause.
        if (VservManager.startMainApp == false) {

            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
    }

    /**
     * Once VservManager.startMainApp is true, startApp goes straight to the app, which is built only
     * once (a resume keeps the screen shown); otherwise the start-up ad flow runs.
     */
    protected void startApp() {
        if (VservManager.startMainApp == true) {

            if (splash == null) {
                startMainApp();
            }

            return;
        }
        if (isStartInstanceRunning == true) {
            return;
        }
        // Set before VservManager is created so a second startApp during the ad flow returns
        // early; this class never clears it.
        isStartInstanceRunning = true;

        // Every setting, including the booleans and the list of screen sizes separated by |, is
        // passed as a string.
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");

        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "432053b2");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");

        new VservManager(this, configHashTable).showAtStart();
    }
}
