package com.ericsson.ere.gui.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * The frame around an array panel: a one pixel line on all sides, the top one left open for the
 * width of the title that stands over it.
 */
public class CustomArrayBorder extends AbstractBorder {

    private static final Color LINE_COLOR = Color.GRAY;

    private final int myTitleWidth;

    public CustomArrayBorder(int titleWidth) {
        myTitleWidth = titleWidth;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color oldColor = g.getColor();
        g.setColor(LINE_COLOR);
        // Minus one because the last pixel inside a width of w is at x + w - 1.
        int right = x + width - 1;
        int bottom = y + height - 1;
        g.drawLine(x, y, x, bottom);
        g.drawLine(right, y, right, bottom);
        g.drawLine(x, bottom, right, bottom);
        // The top line starts after the title. It is left out when the title reaches the right
        // edge.
        if (x + myTitleWidth < right) {
            g.drawLine(x + myTitleWidth, y, right, y);
        }
        g.setColor(oldColor);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(1, 1, 1, 1);
    }
}
