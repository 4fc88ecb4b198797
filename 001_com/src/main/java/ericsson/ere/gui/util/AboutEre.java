package ericsson.ere.gui.util;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;

import javax.swing.JTabbedPane;

/**
 * This is a dialog to display information about this application. This information includes
 * product information, system properties and memory status.
 */

// =====================================
// Singleton class with public getInstance() method that
// returns a single instance of this class.
// =====================================

public class AboutEre extends AbstractDialog
  {

    // =====================================
    // Instance variables
    // =====================================

    private static AboutEre me = null;
    private JTabbedPane tabbedPane;
    private SystemPropertiesPane sp;


  // =====================================
  // Constructor
  // =====================================

  private AboutEre()
  {
    // Modal dialog owned by the main window; the owner must exist before the first getInstance()
    // call.
    super(GuiServiceCenter.getInstance().getMainWindow(), true);

    setTitle(RmaDefs.getStringResource("app.name"));

    // Create the tabbed pane to hold pages of information
    tabbedPane = new JTabbedPane();

    // Create and add the About tab
    tabbedPane.addTab(RmaDefs.getStringResource("about.tab1"),
                      new AboutErePanel());


    // Get runtime info
    Runtime r = Runtime.getRuntime();
    Properties p = System.getProperties();

    // Create and add the System Properties and Memory Status tab
    sp = new SystemPropertiesPane(p, r.totalMemory(), r.freeMemory());

    tabbedPane.addTab(RmaDefs.getStringResource("about.tab2"), sp);

    // Add the tabbed pane to the dialog
    getContentPane().add(tabbedPane, "Center");

    // when the about dialog window is activated
    // update fields with current Memory Status
    addWindowListener(new WindowAdapter()
    {
      public void windowActivated(WindowEvent e)
      {
        Runtime rt = Runtime.getRuntime();
        // Memory figures are captured once at construction, so they are refreshed here each time
        // the dialog gains focus to show current totals.
        sp.updateMemoryFields(rt.totalMemory(), rt.freeMemory());
      }

      public void windowClosing(WindowEvent e)
      {
        // go back to first tab when window closes
        tabbedPane.setSelectedIndex(0);
      }
    });

    // Order matters: the minimum size must be set before pack(), and pack() must run before
    // centerScreen(), which centers using the current width and height.
    setMinimumWidthHeight(350, 480);
    pack();
    centerScreen();
  }

  // =====================================
  // Public/Package/Protected methods
  // =====================================

  public static AboutEre getInstance()
  {
    // The single instance is created lazily on first call and then reused, so the dialog and its
    // tabs are built once for the life of the application. There is no synchronization, so the
    // first call is expected on one thread.
    if (me == null)
      me = new AboutEre();

    return me;
  }

  /**
   * Display the dialog.
   */
  public void showMe()
  {
    setVisible(true);
  }

  } // end AboutEre
