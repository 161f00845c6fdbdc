/*
 * Shows a single resource image on a vertically scrolling form with Back and Exit commands. The
 * constructor builds the commands first, then loads the picture and places it in the centre of a
 * BorderLayout container before adding the commands and registering the form as their listener.
 * Back returns to the MIDlet's homescreenForm; Exit passes the MIDlet and a settings table to a
 * new VservManager and calls showAtEnd.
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

public class Love2 extends Form implements ActionListener {
  
     LovePictures midlet;
     Command back,exit;
     private  Image amandaImage;
     
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning = false;

public Love2(LovePictures midlet){
  this.midlet = midlet;
    back=new Command("Back");
    exit=new Command("Exit");
    this.setScrollableY(true);
    this.setScrollableX(false);
    this.setTitle("Melodious Bird Collection");
        
 try{
 // If loading throws, the stack trace is printed and a label is still created from the null field.
 amandaImage= Image.createImage("/res/love2.jpg");
  }
catch (IOException ex){ 
   ex.printStackTrace();}
  Label Amandalabel = new Label(amandaImage); //adds image to label
  Container MainContainer = new Container (new BorderLayout());
  MainContainer.addComponent(BorderLayout.CENTER, Amandalabel);
   
  this.addComponent(MainContainer);
  this.addCommand(back);
  this.addCommand(exit);    
  this.addCommandListener(this);
                
  }
public void actionPerformed(ActionEvent ae)
    {
    if(ae.getCommand().equals(back)){
            midlet.homescreenForm.show();
    	}
    if(ae.getCommand().equals(exit)){
					  
                vservMidlet = midlet;

		// Returns early when an earlier Exit already got past this point; the static flag is
		// shared by all Love2 objects.
		if (isEndInstanceRunning) {
			return;
		}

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
