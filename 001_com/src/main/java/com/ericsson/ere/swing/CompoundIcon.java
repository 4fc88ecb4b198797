package com.ericsson.ere.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;

/**
 * Joins two icons together, first by layering the base icon, then optionally putting part of the
 * decoration icon on top of it. Pass a null decoration if no such need is present.
 */
public class CompoundIcon implements Icon {

    /**
     * Enumeration of possible corners to place the decoration icon. Organized to avoid a constructor explosion or using
     * tons of optional arguments. This lets you easily specify where to place the decoration icon.
     */
    public enum AlignCorner {

        TopLeft() {
            @Override int getX(Icon base, Icon decoration) { return 0; }
            @Override int getY(Icon base, Icon decoration) { return 0; }
        },
        TopRight() {
            // Right-aligned example: base 16 wide, decoration 8 wide gives x = 8. A decoration
            // wider than the base gives a negative x and is cropped by the clip.
            @Override int getX(Icon base, Icon decoration) { return base.getIconWidth() - decoration.getIconWidth(); }
            @Override int getY(Icon base, Icon decoration) { return 0; }
        },
        BottomLeft() {
            @Override int getX(Icon base, Icon decoration) { return 0; }
            @Override int getY(Icon base, Icon decoration) { return base.getIconHeight() - decoration.getIconHeight(); }
        },
        BottomRight() {
            @Override int getX(Icon base, Icon decoration) { return base.getIconWidth() - decoration.getIconWidth(); }
            @Override int getY(Icon base, Icon decoration) { return base.getIconHeight() - decoration.getIconHeight(); }
        };

        abstract int getX(Icon base, Icon decoration);
        abstract int getY(Icon base, Icon decoration);
    }

    /**
     * Default constructor, using predefined locations using the enumeration.
     *
     * @param base background icon upon which to place the decoration.
     * @param decoration decoration icon.
     * @param align position to place the decoration icon on the base icon.
     */
    public CompoundIcon(Icon base, Icon decoration, AlignCorner align) {
        // Offsets are computed once here, so later size changes of either icon do not move the
        // decoration. A null decoration throws NullPointerException on this path for every corner
        // except TopLeft.
        this(base, decoration, align.getX(base, decoration), align.getY(base, decoration));
    }

    /**
     * Constructor that sets the decoration icon location manually at the place desired by the caller.
     * @param base background icon upon which to place the decoration.
     * @param decoration decoration icon.
     * @param x horizontal distance from base icon left edge to decoration icon left edge.
     * @param y vertical distance from base icon top edge to decoration icon top edge.
     */
    public CompoundIcon(Icon base, Icon decoration, int x, int y) {
        if (base == null) {
            throw new IllegalArgumentException("Base icon cannot be null.");
        }

        myBase = base;
        myDecoration = decoration;
        myLocationX = x;
        myLocationY = y;
    }

    @Override
    public int getIconHeight() {
        return myBase.getIconHeight();
    }

    @Override
    public int getIconWidth() {
        return myBase.getIconWidth();
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (myDecoration == null) {
            myBase.paintIcon(c, g, x, y);
        }
        else {
            Rectangle oldClip = g.getClipBounds();
            try {
                // Clipping to the base bounds keeps an offset decoration from painting outside the
                // icon area.
                g.setClip(x, y, getIconWidth(), getIconHeight());
                myBase.paintIcon(c, g, x, y);
                myDecoration.paintIcon(c, g, x + myLocationX, y + myLocationY);
            }
            finally {
                // Restores the caller's clip even if an icon's painting throws.
                g.setClip(oldClip);
            }
        }
    }

    /**
     * Base icon upon which to place the overlay.
     */
    private Icon myBase;

    /**
     * Decoration icon to put.
     */
    private Icon myDecoration;

    /**
     * Horizontal distance from base icon left edge to decoration icon left edge.
     */
    private int myLocationX;

    /**
     * Vertical distance from base icon top edge to decoration icon top edge.
     */
    private int myLocationY;
}
