package ericsson.vareditor.variable.array.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * A small triangle pointing up or down, drawn with a light and a dark edge like a bevel, that
 * shows the sort order of a table column.
 */
public class BevelArrowIcon implements Icon {

    /**
     * Width and height of the icon.
     */
    static final int SIZE = 11;

    /**
     * Any direction other than this value draws the arrow pointing down.
     */
    private static final int UP = 0;

    private final int myDirection;
    private final Color myLightEdge;
    private final Color myDarkEdge;

    /**
     * @param direction 0 points up, any other value down
     * @param isRaisedView true to draw the arrow raised, false sunken
     * @param isPressedView true to draw the arrow as pressed, with darker edges
     */
    public BevelArrowIcon(int direction, boolean isRaisedView, boolean isPressedView) {
        myDirection = direction;
        // Pressed shifts both edges one shade darker: shadow and dark shadow instead of highlight
        // and shadow.
        Color light = isPressedView ? UIManager.getColor("controlShadow") : UIManager.getColor("controlLtHighlight");
        Color dark = isPressedView ? UIManager.getColor("controlDkShadow") : UIManager.getColor("controlShadow");
        // A sunken view swaps the two edge colors.
        myLightEdge = isRaisedView ? light : dark;
        myDarkEdge = isRaisedView ? dark : light;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // With SIZE 11 at x = 0, y = 0, the centre is at 5, the sides run from 1 to 9 across, and
        // top to bottom spans 2 to 9.
        int mid = x + SIZE / 2;
        int top = y + 2;
        int bottom = y + SIZE - 2;
        if (myDirection == UP) {
            // Pointing up, the left side is light, while the right side and the base are dark.
            g.setColor(myLightEdge);
            g.drawLine(mid, top, x + 1, bottom);
            g.setColor(myDarkEdge);
            g.drawLine(mid, top, x + SIZE - 2, bottom);
            g.drawLine(x + 1, bottom, x + SIZE - 2, bottom);
        } else {
            // Pointing down, the top and the left side are light and the right side is dark.
            g.setColor(myLightEdge);
            g.drawLine(x + 1, top, x + SIZE - 2, top);
            g.drawLine(x + 1, top, mid, bottom);
            g.setColor(myDarkEdge);
            g.drawLine(x + SIZE - 2, top, mid, bottom);
        }
    }

    @Override
    public int getIconWidth() {
        return SIZE;
    }

    @Override
    public int getIconHeight() {
        return SIZE;
    }
}
