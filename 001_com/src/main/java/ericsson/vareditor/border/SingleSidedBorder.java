package ericsson.vareditor.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Border that only has a border on one side.
 */
public class SingleSidedBorder extends AbstractBorder {
	// various border sides
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOP = 2;
	public static final int BOTTOM = 3;
	// The border color
	private Color myColor = Color.BLACK;
	// The border side
	private int mySide;
	// The size of the border
	private Insets myInsets;

	/**
	 * Create the SingleSidedBorder
	 * 
	 * @param side The side of the border, must be LEFT, RIGHT, TOP or BOTTOM
	 */
	public SingleSidedBorder(int side) {

		// Any value other than the four side constants paints nothing, while the insets still
		// reserve space.
		mySide = side;
		// One pixel on every side, even the undrawn ones, unless setInsets replaces it.
		myInsets = new Insets(1, 1, 1, 1); 
	}

	/**
	 * Paint the border.
	 */
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {

		Color oldColor = g.getColor();
		g.setColor(myColor);

		switch (mySide) {
			case LEFT:
				// Lines end at width or height minus one so they stay inside the painted area.
				g.drawLine(x, y, x, y + height - 1);
				break;
			case RIGHT:
				int r = x + width - 1;
				g.drawLine(r, y, r, y + height - 1);
				break;
			case TOP:
				g.drawLine(x, y, x + width - 1, y);
				break;
			case BOTTOM:
				int b = y + height - 1;
				g.drawLine(x, b, x + width - 1, b);
				break;
		}
		
		// The Graphics is shared with other painting, so its colour is restored.
		g.setColor(oldColor);
	}

	/**
	 * Get the border insets.
	 */
	public Insets getBorderInsets(Component c) {

		return myInsets;
		
	}

	public void setInsets(Insets insets) {
		myInsets = insets;
	}
	
	/**
	 * The passed insets object is ignored; callers always get the shared instance, so changing it
	 * changes this border.
	 */
	public Insets getBorderInsets(Component c, Insets insets) {
		return myInsets;
	}
}
