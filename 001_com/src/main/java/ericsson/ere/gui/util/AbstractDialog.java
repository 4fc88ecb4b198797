/*
 * Base for dialogs owned by a Frame. It binds the Escape key to performCancel on the root pane and
 * keeps the dialog no smaller than a minimum size, which it enforces from its own resize events.
 * It also offers two ways to centre itself. Both minimums are zero until setMinimumWidthHeight is
 * called, so resizing is unrestricted before that.
 */
package ericsson.ere.gui.util;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 * Abstract base class for dialogs, provides support for ESCAPE key and some basic placement methods
 */
public abstract class AbstractDialog extends JDialog
  implements ComponentListener
  {
    private Frame owner = null;

    // Do not remove unless you thoroughly
    // check all resize listeners.
    private int minimumWidth = 0;
    private int minimumHeight = 0;

    // =====================================
    // Constructors / Destructors
    // =====================================

    public AbstractDialog(Frame owner, boolean modal)
    {
      super(owner, modal);
      this.owner = owner;
      // The dialog listens to its own component events so that componentResized can enforce the
      // minimum size.
      addComponentListener(this);
    }

    // =====================================
    // Methods
    // =====================================

    /**
     * Performs the processing required to cancel from this dialog.
     * Default implementation hides and disposes the dialog.
     */
    public void performCancel()
    {
      setVisible(false);
      dispose();
    }

    public void setMinimumWidthHeight(int width, int height)
    {
      // Each minimum is capped at the screen size minus 40 pixels; on a 1024 by 768 screen, a
      // request of 1200 by 480 becomes 984 by 480.
      if ((Toolkit.getDefaultToolkit().getScreenSize().width - 40) < width)
        minimumWidth = Toolkit.getDefaultToolkit().getScreenSize().width - 40;
      else
        minimumWidth = width;

      if ((Toolkit.getDefaultToolkit().getScreenSize().height - 40) < height)
        minimumHeight = Toolkit.getDefaultToolkit().getScreenSize().height - 40;
      else
        minimumHeight = height;
    }

    /**
     * Positions this dialog in the middle of the frame window that owns it
     */
    public void center()
    {
      Rectangle appBounds = owner.getBounds();
      Rectangle dlgBounds = getBounds();

      // Example: an owner at x 100 that is 800 wide, with a dialog 300 wide, gives (800 - 300) / 2
      // + 100 = 350. A small owner can make this negative, which is clamped to 0 below.
      int xLoc = ((appBounds.width - dlgBounds.width) / 2) + appBounds.x;
      int yLoc = ((appBounds.height - dlgBounds.height) / 2) + appBounds.y;

      if (xLoc < 0)
        xLoc = 0;

      if (yLoc < 0)
        yLoc = 0;

      setLocation(xLoc, yLoc);
    }

    public void centerScreen()
    {
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

      // Uses the current width and height, so it centres correctly only once the size is settled,
      // for example after a pack call.
      setBounds(d.width / 2 - getWidth() / 2,
                d.height / 2 - getHeight() / 2,
                getWidth(), getHeight());
    }


    // =====================================
    // implementation of "protected" methods
    // =====================================

    protected JRootPane createRootPane()
    {
      // Swing calls createRootPane while JDialog itself is being constructed, so every subclass
      // gets the Escape binding without further setup. Escape goes through performCancel, so a
      // subclass override changes what Escape does.
      ActionListener actionListener = new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          performCancel();
        }
      };

      JRootPane rp = new JRootPane();

      KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      rp.registerKeyboardAction(actionListener, stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
      return rp;
    }

    // =====================================
    // implementation of public methods
    // overrides / implements
    // =====================================

    public void componentHidden(ComponentEvent e)
    {}

    public void componentMoved(ComponentEvent e)
    {}

    public void componentResized(ComponentEvent e)
    {
      if (getSize().width < minimumWidth)
        setSize(minimumWidth, getHeight());

      // Reads the width again after the first correction, so dragging to 200 by 300 with a 350 by
      // 480 minimum ends at 350 by 480.
      if (getSize().height < minimumHeight)
        setSize(getSize().width, minimumHeight);
    }

    public void componentShown(ComponentEvent e)
    {}
  }
