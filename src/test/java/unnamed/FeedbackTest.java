package unnamed;

import java.io.File;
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

/** Feedback through the feedback-site replacement (stubs/FeedbackSite.java), reached as the HTTP proxy. */
public class FeedbackTest {

    private static Process site;
    private static File entries;

    @BeforeClass
    public static void start() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        entries = File.createTempFile("feedback", ".txt");
        entries.delete();
        site = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/FeedbackSite.java",
                String.valueOf(port), entries.getPath()).inheritIO().start();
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
        Phone.midlet.homescreenForm.show();
        Phone.command(Phone.HOME, "Help");
        Phone.select(Phone.HELP, "Back", 1);
    }

    /** Types the title and the description, presses Submit and returns the alert it shows. */
    private Alert submit(String title, String description, String alertTitle) throws Exception {
        Form feedback = (Form) Phone.waitFor(Phone.FEEDBACK, "Submit");
        ((TextField) feedback.get(5)).setString(title);
        ((TextField) feedback.get(7)).setString(description);
        Phone.command(Phone.FEEDBACK, "Submit");
        return (Alert) Phone.waitFor(alertTitle, null);
    }

    @Test
    public void submitStoresTheEntryAndShowsSuccess() throws Exception {
        Form feedback = (Form) Phone.waitFor(Phone.FEEDBACK, "Submit");
        String date = ((TextField) feedback.get(1)).getString();
        String time = ((TextField) feedback.get(3)).getString();

        Alert alert = submit("Sparrow", "sings at dawn", "Great");
        assertEquals("Feed submitted succesfully", alert.getString());
        List<String> stored = Files.readAllLines(entries.toPath(), StandardCharsets.UTF_8);
        assertEquals(Collections.singletonList(date + "\t" + time + "\tsparrow\tsings_at_dawn"), stored);
    }

    @Test
    public void anEmptyDescriptionIsRefused() throws Exception {
        Alert alert = submit("Robin", "", "Info");
        assertEquals("submission failed", alert.getString());
    }

    @Test
    public void backOpensHelp() throws Exception {
        Phone.command(Phone.FEEDBACK, "Back");
        Phone.waitFor(Phone.HELP, "Back");
    }
}
