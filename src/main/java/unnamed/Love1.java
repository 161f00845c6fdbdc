/*
 * Shows one full-size picture from /res/love1.jpg in the center of a vertically scrolling form
 * with Back and Exit commands. The constructor does not show the form; HomeScreen does after
 * building it. Back returns to the midlet's home screen form, and Exit hands the midlet and a
 * string configuration table to VservManager.showAtEnd once, guarded by this class's own static
 * flag.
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
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Love1 extends Form implements ActionListener {

    LovePictures midlet;
    Command back;
    Command exit;
    private Image amandaImage;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public Love1(LovePictures midlet) {
        this.midlet = midlet;
        // Vertical scrolling only, so a picture taller than the screen can be scrolled down but a
        // wider one is not scrolled sideways.
        setScrollableY(true);
        setScrollableX(false);
        setTitle("Melodious Bird Collection");
        back = new Command("Back");
        exit = new Command("Exit");
        
        try {
            amandaImage = Image.createImage("/res/love1.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        Label Amandalabel = new Label(amandaImage);

        // A border layout with only its center filled gives the label all the container's space.
        Container MainContainer = new Container(new BorderLayout());      
        MainContainer.addComponent(BorderLayout.CENTER, Amandalabel);
        addComponent(MainContainer);
        addCommand(back);
        addCommand(exit);
        addCommandListener(this);

    }

    public void actionPerformed(ActionEvent ae) {

        // Two separate checks rather than else-if; a command matches at most one of the two, so
        // only one branch runs.
        if (ae.getCommand().equals(back)) {
            midlet.homescreenForm.show();
        }
        if (ae.getCommand().equals(exit)) {

            vservMidlet = midlet;
            // The flag is static to Love1 and only ever set to true here, so only the first Exit
            // from any Love1 form builds the table.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");

            new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
}
