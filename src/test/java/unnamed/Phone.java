package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.log.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The real LovePictures, run in MicroEmulator's headless phone in this JVM, and the presses a user
 * makes on it. The app keeps its state in statics, so each test class starts it once (each class
 * runs in a JVM of its own).
 */
class Phone {

    static final String HOME = "Melodious Bird Collection";
    static final String HELP = "Help & About";
    static final String FEEDBACK = "Submit your feedback";
    /**
     * Every message the emulator logs; assertUrlHandedToPhone searches it. Vector's methods are
     * synchronized, so contains can run while the appender adds.
     */
    static final Vector log = new Vector();
    static LovePictures midlet;

    /** Starts the app the way the phone does. */
    static void start() {
        // Added before the app starts, so messages logged during startup are kept too.
        Logger.addAppender(event -> log.addElement(event.getMessage()));
        // Loads the MIDlet with the system class loader, the one that loaded the tests'
        // LovePictures, so the cast below holds.
        Headless.main(new String[] {"--usesystemclassloader", "unnamed.LovePictures"});
        midlet = (LovePictures) MIDletBridge.getCurrentMIDlet();
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Waits until the phone shows a screen with this title and, unless it is null, this soft key
     * command, and returns that screen.
     */
    static Displayable waitFor(String title, String command) throws Exception {
        // 100 tries 100 ms apart, about 10 seconds. A null command matches any screen with the
        // title.
        for (int i = 0; i < 100; i++) {
            Displayable shown = current();
            if (shown != null && title.equals(shown.getTitle()) && (command == null || find(shown, command) != null)) {
                return shown;
            }
            Thread.sleep(100);
        }
        // fail throws, so the return below is never reached.
        fail("the phone never showed \"" + title + "\" with " + command + "; it shows " + current());
        return null;
    }

    private static Command find(Displayable shown, String label) throws Exception {
        // getCommands is not public in MIDP, so it is reached by reflection; the first command
        // with the label is returned.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector) commands.invoke(shown)) {
            if (((Command) c).getLabel().equals(label)) {
                return (Command) c;
            }
        }
        return null;
    }

    /** Presses the soft key command with this label on the screen that shows it. */
    static void command(String title, String label) throws Exception {
        Displayable shown = waitFor(title, label);
        // Goes through the display's own command dispatch, as a soft key press does.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(find(shown, label), shown);
        settle();
    }

    /** Waits until the phone has shown the screens that a press set current, unless it ended the app. */
    static void settle() throws InterruptedException {
        // No context means the app has ended, so there is no display to wait on.
        if (MIDletBridge.getMIDletContext(midlet) == null) {
            return;
        }
        CountDownLatch shown = new CountDownLatch(1);
        // callSerially runs after the events already queued, which include the screen changes the
        // press made.
        Display.getDisplay(midlet).callSerially(shown::countDown);
        // Gives up after 10 seconds without failing; the caller's next waitFor still checks the
        // screen.
        shown.await(10, TimeUnit.SECONDS);
    }

    /** Selects the item at this index on the screen with this title and command, as the phone's select key does. */
    static void select(String title, String command, int index) throws Exception {
        Item item = ((Form) waitFor(title, command)).get(index);
        // Private fields of the emulator's Item; the item must have both a listener and a default
        // command.
        Field listener = Item.class.getDeclaredField("commandListener");
        Field select = Item.class.getDeclaredField("defaultCommand");
        listener.setAccessible(true);
        select.setAccessible(true);
        ((ItemCommandListener) listener.get(item)).commandAction((Command) select.get(item), item);
        settle();
    }

    /** The picture that an image item or a button's item shows. */
    static Image picture(Item item) {
        // A Label is shown as an ImageItem and a Button as a one-element ChoiceGroup.
        return item instanceof ImageItem ? ((ImageItem) item).getImage() : ((ChoiceGroup) item).getImage(0);
    }

    static String buttonText(Item item) {
        return ((ChoiceGroup) item).getString(0);
    }

    /** Fails unless the picture is the resource's own (each placeholder has a colour of its own). */
    static void assertPicture(String resource, Image shown) throws Exception {
        // Only the size and the top-left pixel are compared, so two resources of one size are told
        // apart by that pixel alone.
        Image expected = Image.createImage(resource);
        int[] want = new int[1];
        int[] got = new int[1];
        expected.getRGB(want, 0, 1, 0, 0, 1, 1);
        shown.getRGB(got, 0, 1, 0, 0, 1, 1);
        assertEquals(resource + " size", expected.getWidth() + "x" + expected.getHeight(),
                shown.getWidth() + "x" + shown.getHeight());
        assertEquals(resource + " colour", want[0], got[0]);
    }

    /** Waits until the MIDlet has ended and MicroEmulator shows its launcher. */
    static void assertEnded() throws InterruptedException {
        // 50 tries 100 ms apart, about 5 seconds; the launcher becomes current once the MIDlet has
        // ended.
        for (int i = 0; i < 50 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); i++) {
            Thread.sleep(100);
        }
        assertTrue("the MIDlet did not end", MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    /** Waits until the phone reports that it was handed this URL. */
    static void assertUrlHandedToPhone(String url) throws InterruptedException {
        // The emulator's exact log text; the whole message must match, prefix and URL included.
        String report = "Message: info: MIDlet requests that the device handle the following URL: " + url;
        for (int i = 0; i < 50 && !log.contains(report); i++) {
            Thread.sleep(100);
        }
        assertTrue("the phone was not handed " + url + "; log: " + log, log.contains(report));
    }
}
