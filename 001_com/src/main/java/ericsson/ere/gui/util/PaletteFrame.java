/*
 * Internal frame that can be drawn in palette style and that returns focus to an enclosing
 * internal frame once it closes. The shorter constructors fill every option they omit with false
 * and pass through to the six-argument form. Each constructor attaches a CloseListener.
 * getDesktopPane is overridden so the frame reports no desktop pane whatever container holds it.
 */
package ericsson.ere.gui.util;

import java.awt.Container;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class PaletteFrame extends JInternalFrame
{
	public PaletteFrame()
	{
		addInternalFrameListener(new CloseListener());
	}
	
	public PaletteFrame(String title)
	{
		this(title, false, false, false, false, false);
	}

	public PaletteFrame(String title, boolean resizable)
	{
		this(title, resizable, false, false, false, false);
	}

	public PaletteFrame(String title, boolean resizable, boolean closable)
	{
		this(title, resizable, closable, false, false, false);
	}

	public PaletteFrame(String title, boolean resizable, boolean closable, boolean maximizable)
	{
		this(title, resizable, closable, maximizable, false, false);
	}

	public PaletteFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable)
	{
		this(title, resizable, closable, maximizable, iconifiable, false);
	}

	public PaletteFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable, boolean hasPaletteLookAndFeel)
	{
		super(title, resizable, closable, maximizable, iconifiable);
		// Sets the client property that look-and-feels such as Metal read to draw a smaller
		// palette-style title bar.
		if (hasPaletteLookAndFeel)
			putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
		addInternalFrameListener(new CloseListener());
	}

	public JDesktopPane getDesktopPane()
	{
	    return null;
	}

	/**
	 * Remembers the nearest enclosing internal frame while closing, so it can hand focus back
	 * after the close.
	 */
	class CloseListener extends InternalFrameAdapter
	{
		JInternalFrame parent;

		public void internalFrameClosing(InternalFrameEvent e)
		{
			// The search starts at the closing frame's container, so the frame itself is never
			// chosen. If no JInternalFrame ancestor is found, parent keeps whatever it held
			// before.
			JInternalFrame src = (JInternalFrame) e.getSource();
			Container container = src.getParent();
			while (container != null && !(container instanceof JInternalFrame))
				container = container.getParent();
			if (container != null)
				parent = (JInternalFrame) container;
		}

		public void internalFrameClosed(InternalFrameEvent e)
		{
			// Runs after the close and returns focus to the component last focused inside the
			// enclosing frame.
			if (parent != null)
				parent.restoreSubcomponentFocus();
		}
	}

}
