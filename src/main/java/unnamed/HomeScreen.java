/*
 * Builds the app's home form: twelve image buttons in a grid of four rows by three, each putting
 * up a non-modal loading dialog and then opening its own picture form, Love1 to Love12. Each
 * button loads its icon from a /res JPEG named after its number with a _1 suffix; a failed load
 * only prints a stack trace and leaves that button without an icon. Help opens the Help form.
 * Exit, guarded by a static flag, passes the midlet and a string configuration table to
 * VservManager.showAtEnd. The constructor shows the form itself.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class HomeScreen extends Form implements ActionListener {

    LovePictures midlet;
    Command exit;
    Command help;
    Command ok;
    Image Homepageimage;
    Button love1, love2, love3, love4, love5, love6,
            love7, love8, love9, love10, love11, love12, love13,
            love14, love15, love16;
    /**
     * Holds the most recent loading dialog, so its Cancel command can reach it.
     */
    private Dialog progress;
    private Label dialogLabel;
    /**
     * Static to HomeScreen, so separate from the same-named fields in Help and Love1.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public HomeScreen(LovePictures midlet) {
        this.midlet = midlet;
        setTitle("Melodious Bird Collection");

        help = new Command("Help");
        ok = new Command("Ok");

        exit = new Command("Exit");
        love1 = new Button();
        // Only this first button is aligned left; the other eleven keep the default alignment.
        love1.setAlignment(Label.LEFT);
        // A null border leaves just the icon drawn, with no frame around the button.
        love1.getStyle().setBorder(null, true);
        love1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                // The dialog goes up first and does not block, so it is on screen while Love1
                // loads its full-size picture; Love1's constructor does not show itself, so the
                // show call here is what brings it up.
                showWait();
                Love1 yomum = new Love1(midlet);
                yomum.show();
            }
        });
        try {
            // The full-size picture for this cell, /res/love1.jpg, is loaded separately by Love1;
            // this _1 file is only the grid icon.
            love1.setIcon(Image.createImage("/res/love1_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love2 = new Button();
        love2.getStyle().setBorder(null, true);
        // Second cell of the first row; like every cell it shows the wait dialog before building
        // its form, here Love2.
        love2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love2 mar = new Love2(midlet);
                mar.show();
            }
        });
        try {
            love2.setIcon(Image.createImage("/res/love2_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        love3 = new Button();
        love3.getStyle().setBorder(null, true);
        // Third cell of the first row, opening Love3.
        love3.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love3 eva = new Love3(midlet);
                eva.show();
            }
        });
        try {
            love3.setIcon(Image.createImage("/res/love3_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love4 = new Button();
        love4.getStyle().setBorder(null, true);
        // First cell of the second row, opening Love4.
        love4.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love4 bel = new Love4(midlet);
                bel.show();
            }
        });
        try {
            love4.setIcon(Image.createImage("/res/love4_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love5 = new Button();
        love5.getStyle().setBorder(null, true);
        // Middle of the second row, opening Love5.
        love5.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love5 mad = new Love5(midlet);
                mad.show();
            }
        });
        try {
            love5.setIcon(Image.createImage("/res/love5_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love6 = new Button();
        love6.getStyle().setBorder(null, true);

        // Last cell of the second row, opening Love6.
        love6.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love6 isa = new Love6(midlet);
                isa.show();
            }
        });

        try {
            love6.setIcon(Image.createImage("/res/love6_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love7 = new Button();
        love7.getStyle().setBorder(null, true);
        // Third row starts here, with Love7.
        love7.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love7 aly = new Love7(midlet);
                aly.show();
            }
        });
        try {
            love7.setIcon(Image.createImage("/res/love7_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love8 = new Button();
        love8.getStyle().setBorder(null, true);
        // Middle of the third row, opening Love8.
        love8.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love8 bri = new Love8(midlet);
                bri.show();
            }
        });

        try {
            love8.setIcon(Image.createImage("/res/love8_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love9 = new Button();
        love9.getStyle().setBorder(null, true);
        // Last cell of the third row, opening Love9.
        love9.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love9 lau = new Love9(midlet);
                lau.show();
            }
        });
        try {
            love9.setIcon(Image.createImage("/res/love9_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }



        love10 = new Button();
        love10.getStyle().setBorder(null, true);
        // Fourth and last row begins with Love10.
        love10.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love10 chl = new Love10(midlet);
                chl.show();
            }
        });
        try {
            love10.setIcon(Image.createImage("/res/love10_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love11 = new Button();
        love11.getStyle().setBorder(null, true);
        // Middle of the last row, opening Love11.
        love11.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love11 meg = new Love11(midlet);
                meg.show();
            }
        });
        try {
            love11.setIcon(Image.createImage("/res/love11_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        love12 = new Button();
        love12.getStyle().setBorder(null, true);
        // Final cell of the grid, opening Love12.
        love12.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                showWait();
                Love12 ell = new Love12(midlet);
                ell.show();
            }
        });
        try {
            love12.setIcon(Image.createImage("/res/love12_1.jpg"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Cells fill left to right and then top to bottom, so the adding order below fixes each
        // button's place: love1 to love3 form the first row, love10 to love12 the last.
        Container TopButtons = new Container(new GridLayout(4, 3));
        TopButtons.addComponent(love1);
        TopButtons.addComponent(love2);
        TopButtons.addComponent(love3);
        TopButtons.addComponent(love4);
        TopButtons.addComponent(love5);
        TopButtons.addComponent(love6);
        TopButtons.addComponent(love7);
        TopButtons.addComponent(love8);
        TopButtons.addComponent(love9);
        TopButtons.addComponent(love10);
        TopButtons.addComponent(love11);
        TopButtons.addComponent(love12);

        Container Buttons_Juu = new Container(new BoxLayout(BoxLayout.Y_AXIS));

        Container BottomButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));



        addComponent(Buttons_Juu);
        addComponent(TopButtons);
        addComponent(BottomButtons);
        addCommand(help);
        addCommand(exit);
        addCommandListener(this);
        show();

    }

    /**
     * Builds a new dialog on every call and stores it in progress, replacing the earlier one;
     * Cancel reads the field when pressed, so it disposes whichever dialog was built last.
     */
    public void showWait() {
        progress = new Dialog();
        // Border and background use the same color value; the round corners are six pixels wide
        // and high.
        progress.getDialogStyle().setBorder(Border.createRoundBorder(6, 6, 0x003366));
        progress.getDialogStyle().setBgColor(0x003366);
        // Slides in vertically over 4000 ms and out over 1000 ms; the boolean sets the slide
        // direction for each.
        progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 4000));
        progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));


        dialogLabel = new Label("Loading please wait...");
        // A zero background transparency lets the dialog's color show behind the text.
        dialogLabel.getStyle().setBgTransparency(0);
        progress.addComponent(dialogLabel);

        progress.addCommand(new Command("Cancel") {

            public void actionPerformed(ActionEvent ev) {
                progress.dispose();
            }
        });


        // Free height is the display height minus the preferred heights of the dialog's content
        // and title. With a 320-pixel display and 60 pixels of content and title, 260 / 2.1 =
        // 123.8, truncated to 123.
        int height = Display.getInstance().getDisplayHeight() - (progress.getContentPane().getPreferredH() + progress.getTitleComponent().getPreferredH());
        height = (int) (height / 2.1);

        // Margins are 123 top, 103 bottom and 25 on each side in that example; the title is
        // included, and the last flag makes the dialog non-modal, so show returns at once and the
        // listener goes on to build the picture form.
        progress.show(height, height - 20, 25, 25, true, false);
    }

    public void actionPerformed(ActionEvent ae) {

        if (ae.getCommand().equals(exit)) {

            // The midlet is stored before the guard, so even an ignored press updates vservMidlet.
            vservMidlet = midlet;

            // This class only ever sets the flag to true, so Exit from any HomeScreen works once;
            // presses made from Help or Love1 check their own flags.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // Every setting is passed as text, the booleans and the position included.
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
        } else if (ae.getCommand().equals(help)) {
            Help helpForm = new Help(midlet);
            helpForm.show();
        }
    }
}
