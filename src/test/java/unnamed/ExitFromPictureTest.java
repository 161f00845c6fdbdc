/*
 * Checks that Exit on a full picture, which is shown under the home title with Back, ends the app.
 */
package unnamed;

import org.junit.Test;

public class ExitFromPictureTest {

    @Test
    public void endsTheApp() throws Exception {
        Phone.start();
        Phone.select(Phone.HOME, "Help", 0);
        Phone.waitFor(Phone.HOME, "Back");
        Phone.command(Phone.HOME, "Exit");
        Phone.assertEnded();
    }
}
