/*
 * A MIDlet that builds a demo UI. The main option list shows one entry per symbol glyph. A
 * carousel holds three screens, each with an icon cut from one image. Key hotspots on the main
 * list either open a text input or open the carousel. Keys reach onPointChanged because this
 * object is the main list's hotspot handler, and the input listeners reach the main list through
 * getMainList to add their own screens.
 */
import app.geometry.Point;
import app.geometry.PositionListener;
import app.ui.ScreenManager;
import app.ui2.CarouselScreen;
import app.ui2.MenuItem;
import app.ui2.MessageScreen;
import app.ui2.OptionMenuScreen;
import app.ui2.TextEditScreen;
import app.ui3.ReviewScreen;
import app.ui3.SymbolImages;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public class NTest extends MIDlet implements PositionListener {

    private ScreenManager display;
    private OptionMenuScreen mainList;
    private CarouselScreen tabs;

    public void startApp() {
        this.display = new ScreenManager(Display.getDisplay(this));

        int i;

        this.mainList = new OptionMenuScreen("list");
        Vector options = new Vector();
        // One option per glyph, labelled with its index.
        for (i = 0; i < SymbolImages.glyphs.length; ++i) {
            options.addElement(new MenuItem(i + "", SymbolImages.glyphs[i]));
        }
        this.mainList.setOptions(options);
        this.mainList.setHotspotHandler(this);
        // The second number of each Point is the code onPointChanged receives, and codes 1 and 2
        // are handled there.
        this.mainList.addPoint(new Point(-6, 1));
        this.mainList.addPoint(new Point(-7, 2));

        ReviewScreen form = new ReviewScreen("w");
        OptionMenuScreen list = new OptionMenuScreen("list");

        Image icon1 = null;
        Image icon2 = null;
        Image icon3 = null;
        // If the sheet fails to load, the catch leaves all three icons null, and they are still
        // passed to addScreen.
        try {
            // the icon sheet holds three 50x50 tiles stacked vertically
            InputStream sheet = this.getClass().getResourceAsStream("image/window_icon.png");
            Image all = Image.createImage(sheet);
            sheet.close();
            icon1 = Image.createImage(all,0,0,50,50,Sprite.TRANS_NONE);
            icon2 = Image.createImage(all,0,50,50,50,Sprite.TRANS_NONE);
            icon3 = Image.createImage(all,0,100,50,50,Sprite.TRANS_NONE);
        } catch (Exception ex) {
        }
        this.tabs = new CarouselScreen(this.display);
        this.tabs.addScreen(this.mainList, icon1);
        this.tabs.addScreen(form, icon2);
        this.tabs.addScreen(list, icon3);

        
        // The carousel is attached to the main list as a widget, and code 2 opens it.
        this.mainList.addWidget(this.tabs);
        this.display.show(this.mainList);
    }

    public final void onPointChanged(int code, int id) {
        if (id == 1) {
            if (code == 1) {
                // Code 1 opens the text input and then a message screen, and InputListener handles
                // the entered text.
                TextEditScreen input = new TextEditScreen("input");
                input.setListener(new InputListener(this));
                this.mainList.addWidget(input);
                input.open();
                MessageScreen msg1 = new MessageScreen("input1", "");
                this.mainList.addWidget(msg1);
                msg1.open();
            }else if (code == 2) {
                  tabs.open();
            }
        }
    }

    public void destroyApp(boolean b) {
    }

    public void pauseApp() {
    }

    /**
     * Package-level access to mainList for the input listeners, which hold only an NTest or an
     * InputListener.
     */
    static OptionMenuScreen getMainList(NTest ntest) {
        return ntest.mainList;
    }
}
