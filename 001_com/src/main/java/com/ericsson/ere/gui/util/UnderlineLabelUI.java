package com.ericsson.ere.gui.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * <p>
 * Provides underlines text painted by JLabel.
 * </p>
 * 
 * <p>
 * Example use:
 * </p>
 * <pre>
 * JLabel label = new JLabel("foo");
 * label.setUI(new UnderlineLabelUI());
 * </pre>
 * 
 * <p>
 * This <code>UnderlineLabelUI</code> class maintains the underlined state.
 * </p>
 */
public class UnderlineLabelUI extends BasicLabelUI {
	
	/** true if underlining should be painted */
	private boolean myDrawUnderline = false; 
	
	/*
	 * Cached values for caluclating the string bounds, useful to reduce
	 * performance impacts due to string bounds calculations
	 */
	/** cached text string */
	private String myText = null;
	/** cached trimmed text string */
	private String myTrimmedText = null;
	/** cached text font */
	private Font myFont = null;
	/** cached text bounds */
	private Rectangle2D myTextBounds = null;
	/** cached text descent */
	private int myDescent = 0;

	/** mouse adaptor for hyper-links */
	private HoverMouseAdapter myHoverAdapter;

	/** x, y of the last repaint, used for hyper-linking */
	private int myTextX, myTextY;
	
	/**
	 * Create a {@link UnderlineLabelUI}. It defaults to no underlining on hover.
	 */
	public UnderlineLabelUI() {
		// The no-argument form never underlines on hover; setDrawUnderline controls it.
		this(false);
	}

	/**
	 * Create a {@link UnderlineLabelUI} with automatic underlining on hover if <code>autoUnderlineHover</code>
	 * is <code>true</code>. 
	 * 
	 * @param autoUnderlineHover - Draw underline on mouse hover
	 */
	public UnderlineLabelUI(boolean autoUnderlineHover) {
		if (autoUnderlineHover) {
			myHoverAdapter = new HoverMouseAdapter();
		}
	}

	/**
	 * Install hyper-link listeners if needed.
	 */
	@Override
	public void installUI(JComponent comp) {
		super.installUI(comp);

		if (myHoverAdapter != null) {
			comp.addMouseListener(myHoverAdapter);
		}
	}

	/**
	 * Remove hyper-link listeners if needed.
	 */
	@Override
	public void uninstallUI(JComponent comp) {
		if (myHoverAdapter != null) {
			comp.removeMouseListener(myHoverAdapter);
		}

		super.uninstallUI(comp);
	}

	/** Draw the underline under the text if required. */
	@Override
	protected void paintDisabledText(JLabel l, Graphics g, String s, int textX,
		int textY) {
		super.paintDisabledText(l, g, s, textX, textY);
		drawUnderline(l, g, s, textX, textY);
	}

	/** Draw the underline under the text if required. */
	@Override
	protected void paintEnabledText(JLabel l, Graphics g, String s, int textX,
		int textY) {
		super.paintEnabledText(l, g, s, textX, textY);
		drawUnderline(l, g, s, textX, textY);
	}

	/** Draw the underline under the text if required. */
	protected void drawUnderline(JLabel l, Graphics g, String s, int textX,
		int textY) {

		// Text position is recorded even when nothing is drawn, so hover can repaint the right
		// area.
		myTextX = textX;
		myTextY = textY;
		
		if (!myDrawUnderline || s == null) {
			return; // nothing to do
		}

		Font f = l.getFont();
		// initialize when text or font has changed
		if (!s.equals(myText) || !f.equals(myFont)) {
			myText = s;
			myFont = f;
			myTrimmedText = s.replaceFirst("\\s+$", ""); //$NON-NLS-1$ //$NON-NLS-2$
			FontMetrics fm = l.getFontMetrics(myFont);
			myTextBounds = fm.getStringBounds(myTrimmedText, g);
			myDescent = fm.getDescent();
		}
		int w = (int)myTextBounds.getWidth();
		// The line sits one pixel above the descent below the baseline.
		int y = textY + myDescent - 1;
		g.drawLine(textX, y, textX + w, y);
	}

	/**
	 * Set the underline mode. If the UI was created to manage hovering, this
	 * call is ignored and the mode follows entering or leaving the label.
	 * 
	 * @param mode
	 *            <code>true</code> to draw underline, <code>false</code> to
	 *            remove underline
	 */
	public void setDrawUnderline(boolean mode) {
		// With a hover adapter, the mouse owns the state and explicit calls are ignored.
		if (myHoverAdapter == null) {
			myDrawUnderline = mode;
		}
	}

	/**
	 * Check if underlining is enabled.
	 * 
	 * @return <code>true</code> if underlining is enabled
	 */
	public boolean getDrawUnderline() {
		return myDrawUnderline;
	}

	/**
	 * Change the underling state according to the mouse position.
	 * 
	 * @param source JComponent that received the hover
	 * @param b <code>true</code> if mouse entered the source, <code>false</code>
	 *            otherwise
	 */
	public void hover(JComponent source, boolean b) {
		myDrawUnderline = b;
		Dimension dim = source.getPreferredSize();
		// The repaint area starts at the last text origin and uses preferred size plus one pixel
		// to include the underline.
		source.repaint(myTextX, myTextY, dim.width + 1, dim.height + 1);
	}

	/**
	 * Creates a hyperlink label from the given action.
	 * 
	 * @param action The action
	 * @return the hyperlink label based on given action
	 */
	public static JLabel createHyperlinkLabelFromAction(final Action action) {
		Icon icon = (Icon)action.getValue(Action.SMALL_ICON);
		String text = (String)action.getValue(Action.SHORT_DESCRIPTION);
		// The label text falls back to LONG_DESCRIPTION when SHORT_DESCRIPTION is null; the
		// action's NAME is never used.
		if (text == null) {
			text = (String)action.getValue(Action.LONG_DESCRIPTION);
		}
		JLabel label = new JLabel(text);
		label.setUI(new UnderlineLabelUI(true));
		label.setIcon(icon);
		label.setForeground(Color.blue);
		label.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				String command = (String)action.getValue(Action.ACTION_COMMAND_KEY);
				ActionEvent ae = new ActionEvent(
						e.getSource(), 
						ActionEvent.ACTION_PERFORMED, 
						command, 
						e.getWhen(), 
						e.getModifiers());
				action.actionPerformed(ae);
			}
		});
		return label;
	}
	
	/**
	 * HoverMouseAdapter for hyperlink
	 */
	private class HoverMouseAdapter extends MouseAdapter {
		
		/** mouse entered JLabel */
		@Override
		public void mouseEntered(MouseEvent e) {
			hover((JComponent)e.getSource(), true);
		}

		/** mouse exited JLabel */
		@Override
		public void mouseExited(MouseEvent e) {
			hover((JComponent)e.getSource(), false);
		}
	}
}
