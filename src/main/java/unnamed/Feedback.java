/*
 * Builds a feedback form that fills read-only date and time fields with the moment it opens, takes
 * a title and a description from the user, and sends all four to a web endpoint as a GET query
 * string. The constructor lays out the label and field pairs through create, registers itself for
 * commands and shows itself. Submit runs submit on a new thread, which builds the query with
 * encode, reads the body of a 200 response and picks an alert from that body. Back opens the Help
 * form.
 */
package unnamed;

import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.layouts.BorderLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public class Feedback extends Form implements ActionListener {

    LovePictures midlet;
    /**
     * Base address; submit appends insert.php and the query to it, so it has to end with a slash.
     */
    String url = "http://feedback.example/app/";
    /**
     * Date and time are filled once in the constructor and locked, so they record when the form
     * was opened, not when it is sent.
     */
    TextField date = new TextField();
    TextField time = new TextField();
    TextField title = new TextField();
    TextArea description = new TextArea("", 5, 20);
    /**
     * Trimmed description and its underscored form, overwritten on every submit call.
     */
    private String old_details;
    private String new_details;

    public Feedback(LovePictures midlet) {
        this.midlet = midlet;

        Display.init(this);

        setTitle("Submit your feedback");
               

        // Calendar.getInstance uses the device's default time zone, so the stamp is local time.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int M = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DATE);
        int y = c.get(Calendar.YEAR);
        // HOUR_OF_DAY is the 24-hour field, and minutes are zero-padded, so 15:05 shows as 15:05.
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);

        // Calendar.MONTH counts from zero, so one is added; month and day are not padded, so the
        // fifth day of the third month is written y/3/5.
        M++;
        System.out.println("Month: " + M + " Day: " + d + " Year: " + y);

        date.setText(y + "/" + M + "/" + d);
        date.setEditable(false);
        time.setText(h + ":" + (m < 10 ? "0" : "") + m);
        time.setEditable(false);

        // The Description pair is built first, with a 30-pixel floor, so its label width can be
        // read back; getComponentAt(0) is that label because create adds it before the field. Each
        // later label is widened to at least that width, so the fields line up when their labels
        // are shorter. The pair is still added last.
        Container largest = create("Description", description, 30);
        int largestW = largest.getComponentAt(0).getPreferredW();
        // The ids 0 and 1 play no part in dispatch; actionPerformed matches on the command names.
        addCommand(new Command("Submit", 0));
        addCommand(new Command("Back", 1));
        addComponent(create("Date", date, largestW));
        addComponent(create("Time", time, largestW));
        addComponent(create("Title", title, largestW));
        addComponent(largest);
        addCommandListener(this);
        show();

    }

    public void actionPerformed(ActionEvent ae) {
        // Matches any command whose name contains submit in any letter case.
        if (ae.getCommand().getCommandName().toLowerCase().indexOf("submit") > -1) {

            // The request runs on a thread of its own, so the phone's screen is not held while it waits.
            new Thread() {

                public void run() {
                    submit();
                }
            }.start();
        } else if (ae.getCommand().getCommandName().equalsIgnoreCase("Back")) {
            // Help's constructor already calls show, so this call shows the same form a second
            // time.
            Help help = new Help(midlet);
            help.show();
        }
    }

    /**
     * Spaces in the description become underscores and the title is lowercased; the title and the
     * description are then URL-encoded, while the date and time go into the query string unchanged.
     */
    private void submit() {

        // spaces in the description are sent as underscores in the query string
        old_details = description.getText().trim();
        new_details = old_details.replace(' ', '_');

        HttpConnection http = null;
        InputStream is = null;
        String result = null;
        StringBuffer sb = null;
        // Only title and details pass through encode; date and time hold only digits, slashes and
        // a colon, and go in as they are. A title of My Bug is sent as title=my%20bug.
        String dURL = url + "insert.php" + "?" + "date=" + date.getText().trim() + "&" + "time=" + time.getText().trim() + 
               "&" + "title=" + encode(title.getText().trim().toLowerCase()) + "&" + "details=" + encode(new_details);
        System.out.println(dURL);
        Alert alert;
        try {

            // Any exception from opening, the response code or reading ends in a three-second
            // error alert carrying the exception's message.
            http = (HttpConnection) Connector.open(dURL);
            http.setRequestMethod(HttpConnection.GET);
            System.out.println(http.getResponseCode());

            // Only a 200 response has its body read; any other code leaves sb null, so result
            // stays null and no result alert follows.
            if (http.getResponseCode() == HttpConnection.HTTP_OK) {
                sb = new StringBuffer();
                is = http.openInputStream();
                int ch;
                // Each byte is cast straight to a char, so the body is read as single-byte text.
                while ((ch = is.read()) != -1) {
                    sb.append((char) ch);
                }
            } else {
                System.out.println("Network error");
            }
        } catch (Exception e) {
            alert = new Alert("Error ", e.getMessage(), null, AlertType.ERROR);
            alert.setTimeout(3000);
            midlet.displayLCDUI(alert);
        } finally {
            // Cleanup runs after an exception too: the stream is closed before the connection, and
            // result takes whatever the buffer holds, which may be part of a body.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (sb != null) {
                result = sb.toString();
            }
            if (http != null) {
                try {
                    http.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Only the exact bodies 1 and 0 are recognised, with no trimming; null or any other body
        // reaches only the console.
        if ("1".equals(result)) {
            alert = new Alert("Great", "Feed submitted succesfully", null,
                    AlertType.INFO);
            alert.setTimeout(3000);
            midlet.displayLCDUI(alert);
        } else if ("0".equals(result)) {
            alert = new Alert("Info", "submission failed", null,
                    AlertType.INFO);
            alert.setTimeout(3000);
            midlet.displayLCDUI(alert);
        }
        System.out.println(result);
    }

    /**
     * Percent-encodes the UTF-8 bytes of s, all but letters, digits and "-_.*", for a query string.
     */
    private static String encode(String s) {
        byte[] bytes;
        try {
            // Where the platform lacks UTF-8, the bytes of its default encoding are encoded
            // instead.
            bytes = s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = s.getBytes();
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte into 0 to 255: the byte -61 becomes 195 (0xC3), whose
            // high nibble 12 picks C and low nibble 3 picks 3, giving %C3.
            int b = bytes[i] & 0xff;
            // A space, byte 32, fails every test and is written as %20, not as a plus sign.
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || "-_.*".indexOf(b) > -1) {
                sb.append((char) b);
            } else {
                sb.append('%').append("0123456789ABCDEF".charAt(b >> 4)).append("0123456789ABCDEF".charAt(b & 0xf));
            }
        }
        return sb.toString();
    }

    /**
     * Puts the label on the west and the component in the center; a label narrower than minWidth
     * is widened to it, and a wider one keeps its own width.
     */
    protected Container create(String label, Component c, int minWidth) {
        Container pair = new Container(new BorderLayout());
        Label l = new Label(label);

        Dimension d = l.getPreferredSize();
        d.setWidth(Math.max(d.getWidth(), minWidth));
        l.setPreferredSize(d);

        pair.addComponent(BorderLayout.WEST, l);
        pair.addComponent(BorderLayout.CENTER, c);
        return pair;
    }

    protected Container create(Component c, int minWidth) {
        Container pair = new Container(new BorderLayout());
        return pair;
    }

    /**
     * A zero floor leaves the label at its natural width.
     */
    protected Container create(String label, Component c) {
        return create(label, c, 0);
    }
}
