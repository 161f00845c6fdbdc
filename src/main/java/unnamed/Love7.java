/*
 * Shows a single bundled picture on a form that scrolls up and down but not sideways, with the
 * picture in the centre of a BorderLayout container. Back and Exit commands are handled by the
 * form itself. Back switches to the MIDlet's home form; Exit sets a static flag, builds a settings
 * table and hands it, with the MIDlet, to a new VservManager for showAtEnd, returning early when
 * the flag is already set.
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

public class Love7 extends Form implements ActionListener {
  
     LovePictures midlet;
     Command back,exit;
     private  Image amandaImage;
     
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning = false;

public Love7(LovePictures midlet){
   
    this.midlet = midlet;
    this.setScrollableY(true);
    this.setScrollableX(false);
    this.setTitle("Melodious Bird Collection");
    back = new Command("Back");
    exit = new Command("Exit");
    
    try {
    // Failure leaves amandaImage null; the exception is printed and construction goes on.
    amandaImage = Image.createImage("/res/love7.jpg");
    }
    catch (IOException ex) { 
   ex.printStackTrace();
    }
   Label Amandalabel = new Label(amandaImage); //adds image to label
     
    Container MainContainer = new Container (new BorderLayout());
    MainContainer.addComponent(BorderLayout.CENTER, Amandalabel);
                
        //adds buttons to form   
     
      this.addComponent(MainContainer);
     this.addCommand(back);
     this.addCommand(exit);
     // Without this, the two commands would show but actionPerformed would never be called.
     this.addCommandListener(this);
  }
    public void actionPerformed(ActionEvent ae)
    {
    
     if(ae.getCommand().equals(back)){
            midlet.homescreenForm.show();
            }
     
    if(ae.getCommand().equals(exit)){
					  
                vservMidlet = midlet;

		if (isEndInstanceRunning) {
			return;
		}

		// Set before the table is built, so any later Exit on a Love7 instance returns at the
		// check above.
		isEndInstanceRunning = true;


		configHashTable = new Hashtable(); // settings for the ad shown on exit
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
