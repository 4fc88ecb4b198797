/*
 * Builds the application menu bar with File, Util, Window and Help menus, and keeps the Window
 * menu's list of open internal frames in step with frame events. The constructor registers the
 * instance as a frame listener. When a frame is created, or first activated without a recorded
 * item, an item is added that selects that frame. When the frame is removed, that item is removed
 * again and the Close All and Close Others items are enabled or disabled to match. Util entries
 * come from configured utility XML elements and run through UtilityAction, either as an existing
 * shared action or as a new internal frame built by reflection. Frame events change the menu only
 * after build has created the Window menu.
 */
package ericsson.ere.gui;

import com.ericsson.ere.gui.diff.DiffToolPanel;
import com.ericsson.ere.gui.frame.RmaFrameEvent;
import com.ericsson.ere.gui.frame.RmaFrameListener;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.actions.AboutAction;
import ericsson.ere.gui.actions.CascadeAction;
import ericsson.ere.gui.actions.CloseAllAction;
import ericsson.ere.gui.actions.CloseOthersAction;
import ericsson.ere.gui.actions.SavePositionsAction;
import ericsson.ere.gui.actions.TileAction;
import ericsson.ere.gui.help.HelpItem;
import ericsson.ere.gui.help.HelpSystem;
import ericsson.ere.gui.log.LoggerTablePanel;
import ericsson.ere.gui.util.UtilMenuItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.help.CSH;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MenuBuilder implements RmaFrameListener {

    public static final String TAG_UTILITIESLIST = "UtilityList";

    public static final String TAG_UTILITYNODE = "Utility";

    public static final String ATTR_NAME = "Name";
    /**
     * Attribute for menu icon (optional) of a utility (.../Util/..)
     * 
     */
    public static final String MENU_ICON = "Icon";

    public static final String ATTR_SERVICE = "Service";

    public static final String ATTR_CLASS = "Class";

    public static final String ATTR_SIZE = "Size";

    /**
     * Null until buildWindowMenu runs; while it is null, addFrameSelector returns null and
     * removeFrameSelector does nothing.
     */
    private JMenu myWindowMenu = null;

    /**
     * Number of frame items currently at the top of the Window menu; the separator below them
     * exists only while this is above zero.
     */
    private int myFrameCount = 0;

    private JMenuItem myCloseAllMenuItem;

    private JMenuItem myCloseOthersMenuItem;

    /**
     * Maps each listed frame to its Window menu item, so an activated frame that is already listed
     * gets no second item, and the right item can be found on removal.
     */
    private Map<JInternalFrame, JMenuItem> myWindowFrameMenuMap = new HashMap<JInternalFrame, JMenuItem>();

    public MenuBuilder() {
        // Ensure we don't have the listener added twice
        RmaFrameSupport.removeRmaFrameListenerByClass(MenuBuilder.class);
        RmaFrameSupport.addRmaFrameListener(this);
    }

    @Deprecated
    public static MenuBuilder getInstance() {
        return null;
    }

    public JMenuBar build(GuiServiceCenter guiSC) {
        JMenuBar menuBar = new JMenuBar();

        // File menu
        //
        menuBar.add(buildFileMenu(guiSC));

        // Util menu
        menuBar.add(buildUtilMenu(guiSC));

        // Window menu
        menuBar.add(buildWindowMenu());

        // Help menu
        //
        menuBar.add(buildHelpMenu());

        return menuBar;
    }

    private JMenu buildFileMenu(GuiServiceCenter guiSC) {
        JMenu fileMenu = new JMenu("File");
        fileMenu.setMnemonic('F');

        // file>save
        fileMenu.add(guiSC.saveMenuAction);

        // file>import
        fileMenu.add(guiSC.importMenuAction);

        // file>saveas
        fileMenu.add(guiSC.saveAsMenuAction);
        fileMenu.addSeparator();

        // file>navigator
        fileMenu.add(guiSC.navigatorWindowAction);
        fileMenu.addSeparator();

        // file>global settings
        fileMenu.add(guiSC.settingsAction);
        fileMenu.addSeparator();

        // file>quit
        fileMenu.add(guiSC.exitAction);

        return fileMenu;
    }

    private JMenu buildUtilMenu(GuiServiceCenter guiSC) {
        JMenu utilMenu = new JMenu("Util");
        utilMenu.setMnemonic('U');

        // With no configured utilities the Util menu is still added, but it is disabled and empty.
        if (guiSC.getConfiguredUtilities().isEmpty()) {
            utilMenu.setEnabled(false);
        } else {
            utilMenu.setEnabled(true);
            // Util
            Map<String, Element> utilities = guiSC.getConfiguredUtilities();

            Hashtable<String, JMenu> submenues = new Hashtable<String, JMenu>();
            for (Map.Entry<String, Element> entry : utilities.entrySet()) {
                String utility = entry.getKey();
                Element element = entry.getValue();
                // A key without a dot becomes a top-level item with the configured icon; otherwise
                // the text before the first dot names a submenu, so keys "Net.Ping" and
                // "Net.Trace" both land under one "Net" submenu.
                int pos = utility.indexOf('.');
                if (pos < 0) {
                    ImageIcon utilIcon = RmaDefs.getImageIcon(element.getAttribute(MENU_ICON));
                    JMenuItem utilityItem = new JMenuItem(element.getAttribute(ATTR_NAME),
                            utilIcon);
                    utilityItem.addActionListener(new UtilityAction(element));
                    utilMenu.add(utilityItem);
                    continue;
                }

                String service = utility.substring(0, pos);

                // The table makes each service submenu be created and added once, then reused for
                // later keys with the same prefix.
                JMenu subMenu = submenues.get(service);

                if (subMenu == null) {
                    subMenu = new JMenu(service);
                    utilMenu.add(subMenu);
                    submenues.put(service, subMenu);
                }

                // Items inside a submenu get no icon, unlike top-level utility items.
                JMenuItem utilityItem = new JMenuItem(element.getAttribute(ATTR_NAME));
                utilityItem.addActionListener(new UtilityAction(element));
                subMenu.add(utilityItem);
                // Overwritten for each utility added, so the submenu keeps the key of the last
                // one.
                subMenu.setActionCommand(utility);
            }
        }
        return utilMenu;
    }

    private JMenu buildWindowMenu() {
        JMenu windowMenu = new JMenu("Window");
        windowMenu.setMnemonic('W');

        // Both close items start disabled because no frames are listed yet; addFrameSelector
        // enables them.
        myCloseOthersMenuItem = windowMenu.add(new CloseOthersAction());
        myCloseOthersMenuItem.setEnabled(false);
        myCloseAllMenuItem = windowMenu.add(new CloseAllAction());
        myCloseAllMenuItem.setEnabled(false);
        windowMenu.addSeparator();
        windowMenu.add(new CascadeAction());
        windowMenu.add(new TileAction());
        windowMenu.add(new SavePositionsAction());

        myWindowMenu = windowMenu;

        return windowMenu;
    }

    /**
     * Inserts at index 0, so the newest frame is listed first; with two frames the menu reads
     * frame2, frame1, separator, Close Others, Close All, separator, Cascade, Tile, Save
     * Positions.
     */
    public JMenuItem addFrameSelector(JInternalFrame frame) {
        if (myWindowMenu == null) {
            return null;
        }

        JMenuItem mi = new JMenuItem(frame.getTitle());
        if (myFrameCount == 0) {
            // Added only for the first frame; later items are inserted above it, so it stays
            // between the frame items and the close items.
            myWindowMenu.insertSeparator(0);
        }

        myWindowMenu.insert(mi, 0);
        myFrameCount++;
        if (!myCloseAllMenuItem.isEnabled()) {
            myCloseAllMenuItem.setEnabled(true);
        }

        // Close Others needs at least two frames, since with one there is nothing else to close.
        if (!myCloseOthersMenuItem.isEnabled() && myFrameCount > 1) {
            myCloseOthersMenuItem.setEnabled(true);
        }

        // Keeps the item text equal to the frame title when the title changes later.
        frame.addPropertyChangeListener(new MenuCaptionTitleUpdater(mi));

        return mi;
    }

    public void removeFrameSelector(JMenuItem item) {
        if (myWindowMenu == null) {
            return;
        }

        // Assumes the item was added by addFrameSelector; frameRemoved only calls this for items
        // found in the map.
        myFrameCount--;
        myWindowMenu.remove(item);
        if (myFrameCount == 0) {
            // When the last frame item is gone, index 0 is the separator inserted for the first
            // frame.
            myWindowMenu.remove(0);
            myCloseAllMenuItem.setEnabled(false);
        }

        if (myFrameCount <= 1) {
            myCloseOthersMenuItem.setEnabled(false);
        }

    }

    private JMenu buildHelpMenu() {
        JMenu helpMenu = new JMenu("Help");
        helpMenu.setMnemonic('H');

        helpMenu.add(new AboutAction());
        // Each registered help set gets an item only if its broker is available; otherwise a
        // warning is logged and the menu simply lacks that entry.
        String[] helpBrokerId = HelpSystem.getInstance().getRegisteredHelpBrokerIds();

        for (int ii = 0; ii < helpBrokerId.length; ii++) {
            HelpItem helpItem = HelpSystem.getInstance().getHelpItem(helpBrokerId[ii]);
            if (helpItem.getHelpBroker() != null) {

                JMenuItem help = new JMenuItem(helpItem.getMenuName(), RmaDefs
                        .getImageIcon("about.png"));

                help.addActionListener(new CSH.DisplayHelpFromSource(helpItem.getHelpBroker()));

                helpMenu.add(help);

            } else {
                RmaDefs.loggerHelp.warning("HelpBroker is not valid, " + helpBrokerId[ii]
                        + " helpset is " + helpItem.getHelpSetString());
            }
        }

        return helpMenu;
    };

    /**
     * Util action
     */
    static class UtilityAction extends AbstractAction {
        private static final long serialVersionUID = -2226953403587503694L;

        /**
         * Service, class and size are read once from the element at construction; the element
         * itself is passed on to the utility's constructor.
         */
        String myService;

        String myClass;

        Dimension mySize = null;

        Element myElement;

        public UtilityAction(final Element e) {
            super();

            myElement = e;

            myService = e.getAttribute(ATTR_SERVICE);
            myClass = e.getAttribute(ATTR_CLASS);

            // Size is "width,height", for example "400,300". A non-numeric part leaves mySize null
            // so the frame is packed; a value with only one part also leaves mySize null.
            String aSize = e.getAttribute(ATTR_SIZE);
            if ((aSize != null) && (aSize.length() > 0)) {
                try {
                    StringTokenizer token = new StringTokenizer(aSize, ",");
                    int width = Integer.parseInt(token.nextToken());
                    int height = Integer.parseInt(token.nextToken());
                    mySize = new Dimension(width, height);
                } catch (NumberFormatException e1) {
                    // Ignore
                } catch (NoSuchElementException e1) {
                    // Ignore
                }
            }
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            try {
                Class<?> utilClass = EreClassLoader.getClass(myClass);
                Action a = mapToDefinedAction(utilClass);
                if (a == null) {
                    showUtility(utilClass);
                } else {
                    a.actionPerformed(e);
                }
            } catch (Exception x) {
                System.err.println("Failed to instantiate " + myClass);
                x.printStackTrace(System.err);
            }
        }

        /**
         * The utility class must declare a constructor taking (JInternalFrame, Node) and must
         * implement UtilMenuItem; it receives the new frame and its configuration element.
         */
        private void showUtility(Class<?> utilClass) throws Exception {
            GuiServiceCenter guiSC = GuiServiceCenter.getInstance();
            JInternalFrame frame = new RmaFrameSupport();
            Class<?> argTypes[] = new Class[] { JInternalFrame.class, Node.class };
            Constructor<?> constructor = utilClass.getDeclaredConstructor(argTypes);
            Object arguments[] = new Object[] { frame, myElement };

            UtilMenuItem comp = (UtilMenuItem) constructor.newInstance(arguments);
            guiSC.enableHelpKey(comp.getComponent(), comp.getClass().toString(), null);

            // If the utility's constructor already showed the frame, title, decorations, placement
            // and adding to the desktop are all skipped.
            if (!frame.isShowing()) {
                frame.setTitle(comp.getTitle());
                frame.setResizable(comp.isResizable());
                frame.setClosable(comp.isClosable());
                frame.setMaximizable(comp.isMaximizable());
                frame.setIconifiable(comp.isIconifiable());

                frame.getContentPane().add(comp.getComponent(), BorderLayout.CENTER);
                // First try to place the component based on saved settings.
                if (!guiSC.setWindowPosition(frame)) {
                    if (mySize != null) {
                        frame.setSize(mySize);
                    } else {
                        frame.pack();
                    }
                }

                frame.setVisible(true);
                guiSC.getDesktopPane().add(frame, BorderLayout.CENTER);
                // setSelected can throw PropertyVetoException, which propagates to actionPerformed
                // and is reported there.
                frame.setSelected(true);
            }
        }

        /**
         * Compares exact classes, so only these two panel classes use the shared actions and a
         * subclass of either still opens its own frame.
         */
        private Action mapToDefinedAction(Class<?> clazz) {
            Action ret = null;
            if (clazz == LoggerTablePanel.class) {
                ret = GuiServiceCenter.getInstance().logToolAction;
            } else if (clazz == DiffToolPanel.class) {
                ret = GuiServiceCenter.getInstance().diffToolAction;
            }
            return ret;
        }

    }

    /**
     * Action called when a item in the Window menu is pressed.
     */
    static class SelectFrameAction extends AbstractAction {

        private static final long serialVersionUID = 1L;

        private JInternalFrame myFrame;

        public SelectFrameAction(JInternalFrame frame) {
            myFrame = frame;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (myFrame.isIcon()) {
                GuiServiceCenter.setIconNoVeto(myFrame, false);
            }
            GuiServiceCenter.setSelectedNoVeto(myFrame, true);
        }
    }

    /**
     * Updates menu items from window menu upon title change.
     */
    static class MenuCaptionTitleUpdater implements PropertyChangeListener {
        private JMenuItem myItem;

        public MenuCaptionTitleUpdater(JMenuItem item) {
            myItem = item;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Only "title" changes are copied to the item; other frame property changes are
            // ignored.
            if (evt.getPropertyName().equals("title")) {
                myItem.setText((String) evt.getNewValue());
            }
        }
    }

    @Override
    public void frameActivated(RmaFrameEvent event) {
        RmaFrameSupport frame = event.getFrame();
        if (!myWindowFrameMenuMap.containsKey(frame)) {
            frameCreated(event);
        }
    }

    @Override
    public void frameCreated(RmaFrameEvent event) {
        JMenuItem menuItem = addFrameSelector(event.getFrame());
        if (menuItem != null) {
            myWindowFrameMenuMap.put(event.getFrame(), menuItem);
            menuItem.addActionListener(new SelectFrameAction(event.getFrame()));
        }
    }

    @Override
    public void frameDeactivated(RmaFrameEvent event) {
    }

    @Override
    public void frameRemoved(RmaFrameEvent event) {
        // Removing the map entry first ensures a second removal event for the same frame finds
        // nothing and leaves the frame count unchanged.
        JMenuItem menuItem = myWindowFrameMenuMap.remove(event.getFrame());
        if (menuItem != null) {
            removeFrameSelector(menuItem);
        }
    }
}
