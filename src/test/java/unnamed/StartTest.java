/*
 * Checks the launch: a splash with the loading picture, then the home screen with Help and Exit
 * and twelve thumbnails, each matched to its resource by size and top-left pixel.
 */
package unnamed;

import javax.microedition.lcdui.Form;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest {

    @Test
    public void showsTheSplashThenTheHomeScreenWithTwelveThumbnails() throws Exception {
        Phone.start();
        Form splash = (Form) Phone.waitFor("Getting data....Please wait", null);
        Phone.assertPicture("/res/load.jpg", Phone.picture(splash.get(0)));

        Form home = (Form) Phone.waitFor(Phone.HOME, "Help");
        Phone.waitFor(Phone.HOME, "Exit");
        assertEquals(12, home.size());
        for (int n = 1; n <= 12; n++) {
            Phone.assertPicture("/res/love" + n + "_1.jpg", Phone.picture(home.get(n - 1)));
        }
    }
}
