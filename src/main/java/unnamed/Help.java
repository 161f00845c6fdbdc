/*
 * Shows a help and about screen: a read-only text block under a row of two buttons, one that asks
 * the platform to open a support address and then destroys the midlet, one that opens the Feedback
 * form. Back returns to the midlet's home screen form. Exit builds a string configuration table
 * and passes it with the midlet to VservManager.showAtEnd, once only, guarded by a static flag.
 * The constructor shows the form itself.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.midlet.MIDlet;

public class Help extends Form implements ActionListener {

    LovePictures midlet;
    Command back;
    Command exit;
    Button support;
    Button feedback;
    String url = "http://support.example/";
    /**
     * Static, so these are shared by every Help instance but kept apart from the same-named fields
     * of HomeScreen and Love1.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public Help(LovePictures midlet) {
        this.midlet = midlet;
        setScrollable(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));


        setTitle("Help & About");

        TextArea ta = new TextArea();
        String info = "Melodious Bird Collection\nVersion 1.0 \nNestwood \nMelodious Bird Collection.\nAre you a fan to the most hilurious Angry Bird game?Here are the best photos of Angry Bird.\nGet this app and use it as you enjoy seeing some of the best photos of Angry Bird .\nGet this app enjoy!!!\n";
        ta.setText(info);
        // Half of the form's height at the moment the constructor runs; each button below likewise
        // takes half of its width, so the two share one row.
        ta.setPreferredH(getHeight() / 2);
        ta.setEditable(false);
        support = new Button("Support Website");
        support.setPreferredW(getWidth() / 2);
        support.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                try {
                    // destroyApp runs whether platformRequest returns true or false; the Cannot
                    // Connect alert appears only if one of the two calls throws, and a throw from
                    // platformRequest skips destroyApp.
                    if (midlet.platformRequest(url)) {
                    }
                    midlet.destroyApp(false);

                } catch (Exception e) {
                    midlet.displayLCDUI(new Alert("Error ", "Cannot Connect", null, AlertType.ERROR));
                }
            }
        });

        feedback = new Button("Feedback");
        feedback.setPreferredW(getWidth() / 2);
        feedback.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent arg0) {
                // Feedback's constructor already calls show, so this shows the same form again.
                Feedback feedbackForm = new Feedback(midlet);
                feedbackForm.show();
            }
        });

        Container GenCont = new Container(new BorderLayout());

        Container supportCont = new Container(new BoxLayout(BoxLayout.X_AXIS));
        supportCont.addComponent(support);
        supportCont.addComponent(feedback);

        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(ta);

        // The button row sits at the top of the border layout, and the text fills the center below
        // it.
        GenCont.addComponent(BorderLayout.NORTH, supportCont);
        GenCont.addComponent(BorderLayout.CENTER, contText);

        back = new Command("Back");
        exit = new Command("Exit");
        addComponent(GenCont);
        addCommand(back);
        addCommand(exit);
        addCommandListener(this);
        show();

    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        if (ae.getCommand().equals(back)) {
            midlet.homescreenForm.show();
        } else if (ae.getCommand().equals(exit)) {
            // The midlet is stored before the guard, so a repeated Exit still updates vservMidlet.
            vservMidlet = midlet;
 
            // This class only ever sets the flag to true, so only the first Exit from any Help
            // form builds the table and calls showAtEnd.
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
