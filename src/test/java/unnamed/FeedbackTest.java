/*
 * Submits feedback through the app to a local site process, which appends each accepted entry to a
 * temporary file as a tab-separated line. The class starts that process, waits until it accepts
 * connections, makes it the HTTP proxy and starts the app once. Before each test it clears the
 * file and opens the feedback screen through Help. One test points the proxy at a silent socket to
 * see whether Submit returns before any answer arrives.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Feedback through the feedback-site replacement (stubs/FeedbackSite.java), reached as the HTTP proxy. */
public class FeedbackTest {

    private static Process site;
    private static File entries;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        // Gets a port the system reports as free, then closes it at once so the site process can
        // bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        entries = File.createTempFile("feedback", ".txt");
        entries.delete();
        site = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/FeedbackSite.java",
                String.valueOf(port), entries.getPath()).inheritIO().start();
        // Tries to connect every 100 ms and gives up with the last error after 101 failures, about
        // ten seconds.
        for (int i = 0; ; i++) {
            try (Socket up = new Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException notYet) {
                if (i == 100) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
        // These are set before the app starts, so its HTTP requests go to the site, which also
        // answers a proxy-style request line.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        Phone.start();
        Phone.waitFor(Phone.HOME, "Help");
    }

    @AfterClass
    public static void stop() {
        site.destroy();
    }

    @Before
    public void openFeedbackFromHelp() throws Exception {
        // Each test reads only its own entries, and showing home first undoes whatever screen the
        // previous test left.
        entries.delete();
        Phone.midlet.homescreenForm.show();
        Phone.command(Phone.HOME, "Help");
        // Item 1 of the help screen is the Feedback button.
        Phone.select(Phone.HELP, "Back", 1);
    }

    /** Types the title and the description and presses Submit. */
    private void submit(String title, String description) throws Exception {
        Form feedback = (Form) Phone.waitFor(Phone.FEEDBACK, "Submit");
        ((TextField) feedback.get(5)).setString(title);
        ((TextField) feedback.get(7)).setString(description);
        Phone.command(Phone.FEEDBACK, "Submit");
    }

    private List<String> stored() throws Exception {
        return Files.readAllLines(entries.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void submitStoresTheEntryAndShowsSuccess() throws Exception {
        // Items 1 and 3 hold the date and time the form filled in, and the stored line must carry
        // them.
        Form feedback = (Form) Phone.waitFor(Phone.FEEDBACK, "Submit");
        String date = ((TextField) feedback.get(1)).getString();
        String time = ((TextField) feedback.get(3)).getString();

        submit("Sparrow", "sings at dawn");
        assertEquals("Feed submitted succesfully", ((Alert) Phone.waitFor("Great", null)).getString());
        // The title arrives in lower case and the description's spaces arrive as underscores:
        // "Sparrow" becomes sparrow and "sings at dawn" becomes sings_at_dawn.
        assertEquals(Collections.singletonList(date + "\t" + time + "\tsparrow\tsings_at_dawn"), stored());
    }

    @Test
    public void spacesAndSignsInTheTitleAndDescriptionArriveAsTyped() throws Exception {
        submit("Blue Jay & Co", "a=b & c");
        Phone.waitFor("Great", null);
        // A limit of 3 leaves the title, a tab and the description in the last part. The site
        // splits its query on & and =, so these signs must survive.
        assertEquals("blue jay & co\ta=b_&_c", stored().get(0).split("\t", 3)[2]);
    }

    @Test
    public void anEmptyDescriptionIsRefused() throws Exception {
        submit("Robin", "");
        assertEquals("submission failed", ((Alert) Phone.waitFor("Info", null)).getString());
    }

    @Test
    public void submitDoesNotHoldThePhoneWhileTheSiteAnswers() throws Exception {
        try (ServerSocket slowSite = new ServerSocket(0)) {
            slowSite.setSoTimeout(10000);
            System.setProperty("http.proxyPort", String.valueOf(slowSite.getLocalPort()));
            Thread press = new Thread(() -> {
                try {
                    submit("Wren", "small");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            press.start();
            press.join(5000);
            // This is read before answering, so it shows whether submit returned while the reply
            // was still withheld.
            boolean held = press.isAlive();
            try (Socket request = slowSite.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(request.getInputStream()));
                // Skips the request line and headers up to the blank line, then answers with body
                // 1.
                while (!in.readLine().isEmpty()) {
                }
                request.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 1\r\n\r\n1".getBytes());
            }
            assertFalse("Submit held the phone until the site answered", held);
            Phone.waitFor("Great", null);
        } finally {
            // Later tests must reach the feedback site process again.
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
    }

    @Test
    public void backOpensHelp() throws Exception {
        Phone.command(Phone.FEEDBACK, "Back");
        Phone.waitFor(Phone.HELP, "Back");
    }
}
