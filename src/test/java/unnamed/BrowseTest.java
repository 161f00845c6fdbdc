/*
 * Drives the browsing screens in one app run that all the tests here share: the twelve thumbnails
 * and their pictures, the loading dialog, the help screen, and a pause followed by a resume. The
 * app starts only once for the class, so each test begins on the home screen and ends by pressing
 * Back or Cancel to return there, which lets the tests run in any order. The home screen is
 * recognised by its Help command, and a picture screen, which keeps the home title, by its Back
 * command.
 */
package unnamed;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BrowseTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void eachThumbnailOpensItsOwnPictureAndBackReturnsHome() throws Exception {
        for (int n = 1; n <= 12; n++) {
            // The thumbnail at index n - 1 opens picture n.
            Phone.select(Phone.HOME, "Help", n - 1);
            Form picture = (Form) Phone.waitFor(Phone.HOME, "Back");
            assertEquals(1, picture.size());
            Phone.assertPicture("/res/love" + n + ".jpg", Phone.picture(picture.get(0)));

            Phone.command(Phone.HOME, "Back");
        }
        assertEquals(12, ((Form) Phone.waitFor(Phone.HOME, "Help")).size());
    }

    @Test
    public void theWaitDialogsCancelClosesIt() throws Exception {
        Form home = (Form) Phone.waitFor(Phone.HOME, "Help");
        Phone.midlet.homescreenForm.showWait();
        // The loading dialog has an empty title.
        Form dialog = (Form) Phone.waitFor("", "Cancel");
        assertEquals("Loading please wait...", ((StringItem) dialog.get(0)).getText());

        Phone.command("", "Cancel");
        // Cancel must bring back the same screen object, not a newly built home screen.
        assertEquals(home, Phone.waitFor(Phone.HOME, "Help"));
    }

    @Test
    public void helpShowsItsTextAndButtonsAndBackReturnsHome() throws Exception {
        Phone.command(Phone.HOME, "Help");
        Form help = (Form) Phone.waitFor(Phone.HELP, "Back");
        assertEquals("Support Website", Phone.buttonText(help.get(0)));
        assertEquals("Feedback", Phone.buttonText(help.get(1)));
        assertTrue(((TextField) help.get(2)).getString().startsWith("Melodious Bird Collection\nVersion 1.0"));

        Phone.command(Phone.HELP, "Back");
        assertEquals(12, ((Form) Phone.waitFor(Phone.HOME, "Help")).size());
    }

    @Test
    public void aPauseAndResumeKeepsTheScreenShown() throws Exception {
        Phone.command(Phone.HOME, "Help");
        MIDletAccess phone = MIDletBridge.getMIDletAccess(Phone.midlet);
        // This imitates the phone interrupting the app; settle waits until the display has run
        // whatever this queued.
        phone.pauseApp();
        phone.startApp();
        Phone.settle();
        assertEquals(Phone.HELP, Phone.current().getTitle());

        Phone.command(Phone.HELP, "Back");
    }
}
