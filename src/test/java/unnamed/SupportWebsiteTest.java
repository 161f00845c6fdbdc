/*
 * Checks that the help screen's first button hands the support URL to the phone and ends the app.
 */
package unnamed;

import org.junit.Test;

public class SupportWebsiteTest {

    @Test
    public void handsTheUrlToThePhoneAndEndsTheApp() throws Exception {
        Phone.start();
        Phone.command(Phone.HOME, "Help");
        Phone.select(Phone.HELP, "Back", 0);
        Phone.assertUrlHandedToPhone("http://support.example/");
        Phone.assertEnded();
    }
}
