package ericsson.vareditor.variable.array.table;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An empty icon of the size of a {@link BevelArrowIcon}, so that headers without a sort arrow keep
 * the same layout as headers with one.
 */
public class BlankIcon implements Icon {

    /**
     * Draws nothing; the icon only reserves space.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    @Override
    public int getIconWidth() {
        // Takes its size from BevelArrowIcon.SIZE, so both icons stay the same size if that
        // changes.
        return BevelArrowIcon.SIZE;
    }

    @Override
    public int getIconHeight() {
        return BevelArrowIcon.SIZE;
    }
}
