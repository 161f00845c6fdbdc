/*
 * Opens the ninth picture and checks that Download hands its store URL to the phone and then ends
 * the app.
 */
package unnamed;

import org.junit.Test;

public class DownloadTest {

    @Test
    public void handsPicture9sUrlToThePhoneAndEndsTheApp() throws Exception {
        Phone.start();
        Phone.select(Phone.HOME, "Help", 8);
        Phone.command(Phone.HOME, "Download");
        Phone.assertUrlHandedToPhone("http://apps.example/store/LovePics/love9.jpg");
        Phone.assertEnded();
    }
}
