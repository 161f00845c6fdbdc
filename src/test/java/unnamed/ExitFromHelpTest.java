/*
 * Checks that Exit on the help screen ends the app.
 */
package unnamed;

import org.junit.Test;

public class ExitFromHelpTest {

    @Test
    public void endsTheApp() throws Exception {
        Phone.start();
        Phone.command(Phone.HOME, "Help");
        Phone.command(Phone.HELP, "Exit");
        Phone.assertEnded();
    }
}
