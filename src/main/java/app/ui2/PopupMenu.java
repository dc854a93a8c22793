/*
 * Draws a popup menu at the bottom left, above the 25-pixel footer. The main menu is sized to its
 * widest name and drawn into its own image in 22-pixel rows. The selected row is highlighted, and
 * entries with children get a triangle. When the selected row is also subMenuIndex, that entry's
 * children go into a second image placed to its right and kept on screen. Both images get a
 * two-pixel shadow.
 */
package app.ui2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PopupMenu extends MenuSizer {

    private static int counter = 0;

    public final void drawMenu(Graphics g, EntryList nodes, int screenWidth, int screenHeight,
                               int selectedIndex, int subMenuIndex, int subSelectionIndex) {
        // An empty list draws nothing, not even the shadow.
        if (nodes.size() == 0) {
            return;
        }
        /*
        * Size main menu.
        */
        int width = 0;
        for (int i = 0; i < nodes.size(); i++) {
            int w = super.measureText(nodes.get(i).getName());
            if (width < w) {
                width = w;
            }
        }
        // Widths under 60 are raised to 60 before the 20-pixel margin is added: a widest name of
        // 45 gives 80, and one of 90 gives 110.
        if (width < 60) {
            width = 60;
        }
        width += 20;
        int height = nodes.size() * 22;
        /*
        * Render main menu.
        */
        Graphics screen = g;
        Image buffer = Image.createImage(width, height);
        g = buffer.getGraphics();
        g.setColor(0xA4FEA4);
        g.fillRect(0, 0, width, height);
        g.setColor(0x000000);
        g.drawRect(0, 0, width - 1, height - 1);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        // Rows start 1 pixel down to clear the border, and highlights are 20 pixels high inside
        // each 22-pixel row.
        int selectionY = 1;
        Image subMenu = null;
        int subSelectionY;

        for (int i = 0; i < nodes.size(); i++) {

            final NamedItem menuNode = nodes.get(i);

            if (i == selectedIndex) {
                g.setColor(0x83E382);
                g.fillRect(1, selectionY, width - 2, 20);
                drawMenuItem(g, menuNode.getName(), width, 22, 1, selectionY,
                        Graphics.TOP | Graphics.LEFT);

                // drawMenuItem left the colour white, so the triangle on the selected row is
                // white, while other rows draw it in black.
                if (menuNode.size() != 0) {
                    g.fillTriangle(width - 11, selectionY + 3, width - 11, selectionY + 3 + 11,
                            width - 11 + 5, selectionY + 3 + 5);
                }

                /*
                * Render submenu.
                */
                if (i == subMenuIndex) {
                    // The submenu exists only when the selected row is subMenuIndex. Otherwise
                    // subMenu stays null and nothing is drawn beside the menu.
                    int subWidth = this.measure(menuNode);
                    int subHeight = menuNode.size() * 22;
                    subSelectionY = 1;
                    subMenu = Image.createImage(subWidth, subHeight);
                    Graphics subGraphics = subMenu.getGraphics();
                    subGraphics.setColor(0xA4FEA4);
                    subGraphics.fillRect(0, 0, subWidth, subHeight);
                    subGraphics.setColor(0x000000);
                    subGraphics.drawRect(0, 0, subWidth - 1, subHeight - 1);
                    /*
                    * Render sub options.
                    */
                    for (int j = 0; j < menuNode.size(); j++) {

                        if (j == subSelectionIndex) {

                            subGraphics.setColor(0x83E382);
                            subGraphics.fillRect(1, subSelectionY, subWidth - 2, 20);
                            drawMenuItem(subGraphics, menuNode.get(j).getName(), subWidth, 22, 1,
                                    subSelectionY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            subGraphics.setColor(0x000000);
                            subGraphics.drawString(menuNode.get(j).getName(), 3, subSelectionY, Graphics.TOP | Graphics.LEFT);
                        }
                        subSelectionY += 22;
                    }
                }
            } else {
                /*
                * Just draw the name
                */
                g.setColor(0x000000);
                g.drawString(menuNode.getName(), 3, selectionY, Graphics.TOP | Graphics.LEFT);
                /*
                * Draw a hint whether this menu node contains children.
                */
                if (menuNode.size() != 0) {
                    g.fillTriangle(width - 11, selectionY + 3, width - 11, selectionY + 3 + 11,
                            width - 11 + 5, selectionY + 3 + 5);
                }
            }
            selectionY += 22;
        }
        /*
        * Position main menu.
        */
        int ypos = screenHeight - height - 25 - 1;
        /*
        * Position and draw shadow.
        */
        ypos -= 5;
        // The menu's bottom sits 1 pixel above the footer and is then raised 5 more: with height
        // 320 and 4 rows (88), ypos is 320 - 88 - 26 - 5 = 201.
        screen.setColor(0xA3A4ED);
        // Shadow strips run down the left side and along the bottom, offset 2 pixels from the
        // image drawn at x 6.
        screen.fillRect(4, ypos + 2, 2, buffer.getHeight());
        screen.fillRect(4, ypos + buffer.getHeight(), buffer.getWidth(), 2);

        screen.drawImage(buffer, 6, ypos, Graphics.TOP | Graphics.LEFT);

        /*
        * Position submenu.
        */
        if (subMenu != null) {
            // Starts 1 pixel right of the main menu, level with the submenu row, and is then
            // pulled in from the right edge or lifted above the footer. With an 80-wide menu,
            // subMenuIndex 2 and a 66-high submenu, xpos 87 and ypos 245 fit. The shift below then
            // puts the submenu at 75, 235, overlapping the main menu.
            int xpos = 6 + (buffer.getWidth() + 1);
            ypos += subMenuIndex * 22;
            if (xpos + subMenu.getWidth() > screenWidth) {
                xpos = screenWidth - subMenu.getWidth() - 1;
            }
            if (ypos + subMenu.getHeight() > screenHeight) {
                ypos = screenHeight - subMenu.getHeight() - 25 - 1;
            }
            /*
            * Draw shadow and submenu.
            */
            xpos -= 12;
            ypos -= 10;
            screen.fillRect(xpos - 2, ypos + 2, 2, subMenu.getHeight());
            screen.fillRect(xpos, ypos + subMenu.getHeight(), subMenu.getWidth() - 2, 2);
            screen.drawImage(subMenu, xpos, ypos, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Underlines the row 3 pixels above its bottom, from x to width - 2, and writes the text in
     * white at x 3.
     */
    private static void drawMenuItem(Graphics g, String text, int width, int height, int x, int y, int anchor) {
        g.setColor(0x62AA61);
        g.drawLine(x, y + height - 3, width - 2, y + height - 3);
        g.setColor(0xffffff);
        g.drawString(text, 3, y, Graphics.TOP | Graphics.LEFT);
    }
}
