/*
 * Shows one bundled picture on a form that scrolls only vertically, with Back and Download
 * commands handled by the form itself as listener. Back returns to the owning MIDlet's home
 * screen, which must already have been built. Download hands a remote address to the platform and
 * then ends the MIDlet, or shows an LCDUI error alert if the request throws.
 */
package unnamed;

import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public class Love9 extends Form implements ActionListener {

    LovePictures midlet;
    Command back;
    Command download;
    private Image amandaImage;
    /**
     * Address passed to platformRequest when Download is chosen.
     */
    String isabellaDownload = "http://apps.example/store/LovePics/love9.jpg";

    public Love9(LovePictures pictures) {
        this.midlet = pictures;
        setScrollableY(true);
        setScrollableX(false);
        setTitle("Melodious Bird Collection");

        back = new Command("Back");
        download = new Command("Download");

        // If the resource fails to load, amandaImage stays null and the label below is built with
        // that null image.
        try {
            amandaImage = Image.createImage("/res/love9.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        Label Amandalabel = new Label(amandaImage);
        Container MainContainer = new Container(new BorderLayout());
        MainContainer.addComponent(BorderLayout.CENTER, Amandalabel);
        addComponent(MainContainer);
        addCommand(back);
        addCommand(download);
        addCommandListener(this);
    }

    public void actionPerformed(ActionEvent ae) {
        // Each command is matched by equals against the stored instance, and the two checks run
        // independently for every event.
        if (ae.getCommand().equals(back)) {
            midlet.homescreenForm.show();
        }

        if (ae.getCommand().equals(download)) {
            try {
                if (midlet.platformRequest(isabellaDownload) == true) {
                }
                // The MIDlet is ended whatever platformRequest returns.
                midlet.destroyApp(false);
            } catch (Exception e) {
                // The alert is an LCDUI Displayable, so it is shown through displayLCDUI rather
                // than as an LWUIT form.
                midlet.displayLCDUI(new Alert("Error ", "Cannot Connect", null, AlertType.ERROR));
            }
        }
    }
}
