/*
 * Checks that Exit on the home screen ends the app.
 */
package unnamed;

import org.junit.Test;

public class ExitFromHomeTest {

    @Test
    public void endsTheApp() throws Exception {
        Phone.start();
        Phone.command(Phone.HOME, "Exit");
        Phone.assertEnded();
    }
}
