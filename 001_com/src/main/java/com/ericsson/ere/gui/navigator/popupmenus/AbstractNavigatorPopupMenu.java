/*
 * Builds the navigator tree's context menu from a shared set of menu items, each bound to one of
 * NavigatorTree's static actions. The popup and its items are static, so every subclass instance
 * works on the same menu. Each constructor call creates new items, names them and sets their
 * shortcut keys, replacing the items held before. Subclasses pick entries in enablePopupMenu and
 * enableActions through the protected add methods, each of which makes an item visible and appends
 * it. removeAll, addSeparator and show give callers direct access to the shared menu.
 */
package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.gui.navigator.NavigatorTree;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public abstract class  AbstractNavigatorPopupMenu {
    static final String LBL_ADD_NODE_TYPE = "Node type: ";
    static final String LBL_DEFAULT_ACTION = "Default Action";
    /** The popup menu for the navigator tree. */
    protected final static JPopupMenu myPopupMenu = new JPopupMenu("NavigatorTreePopupMenu");
    protected static JMenuItem addFirstMenu;
    protected static JMenuItem addSecondMenu;
    protected static JMenuItem deleteMenu;
    protected static JMenuItem defaultActionMenu;
    protected static JMenuItem saveMenu;
    protected static JMenuItem connectMenu;
    protected static JMenuItem disconnectMenu;
    protected static JMenuItem exportMenu;
    protected static JMenuItem importMenu;
    protected static JMenuItem propertiesMenu;
    protected static JMenuItem compareToMenu;
    protected static JMenuItem newRatingPeriodMenu;
    protected static JMenuItem newServiceMenu;
    protected static JMenuItem distributedDeleteMenu;
    protected static JMenuItem distributedSaveMenu;
    protected static JMenuItem addNodeFilterMenu;
    protected static JMenuItem multiDataUpdateMenu;
    /**
     * The tree this menu belongs to, kept for subclasses.
     */
    protected NavigatorTree myOwner;
   

    public AbstractNavigatorPopupMenu(final NavigatorTree owner) {
        super();
        myOwner = owner;
        // Renames the shared popup on every construction, always to the same value.
        myPopupMenu.setName("NavigatorPopupMenu");
        // The item takes its label and enabled state from the action and runs the action when
        // chosen; later setText calls override only the label.
        deleteMenu = new JMenuItem(NavigatorTree.deleteAction);
        // Each component name gives the item a fixed identifier, independent of the visible text
        // that the add methods change.
        deleteMenu.setName("NavigatorPopupMenu.MenuItem.Delete");
        defaultActionMenu = new JMenuItem(NavigatorTree.editAction);
        defaultActionMenu.setName("NavigatorPopupMenu.MenuItem.Edit");
        saveMenu = new JMenuItem(NavigatorTree.saveAction);
        saveMenu.setName("NavigatorPopupMenu.MenuItem.Save");
        connectMenu = new JMenuItem(NavigatorTree.connectAction);
        connectMenu.setName("NavigatorPopupMenu.MenuItem.Connect");
        disconnectMenu = new JMenuItem(NavigatorTree.disconnectAction);
        disconnectMenu.setName("NavigatorPopupMenu.MenuItem.Disconnect");
        exportMenu = new JMenuItem(NavigatorTree.exportAction);
        exportMenu.setName("NavigatorPopupMenu.MenuItem.Export");
        importMenu = new JMenuItem(NavigatorTree.importAction);
        importMenu.setName("NavigatorPopupMenu.MenuItem.Import");
        propertiesMenu = new JMenuItem(NavigatorTree.propertiesAction);
        propertiesMenu.setName("NavigatorPopupMenu.MenuItem.Properties");
        compareToMenu = new JMenuItem(NavigatorTree.compareToAction);
        compareToMenu.setName("NavigatorPopupMenu.MenuItem.CompareTo");
        distributedDeleteMenu = new JMenuItem(NavigatorTree.distributedDeleteAction);
        distributedDeleteMenu.setName("NavigatorPopupMenu.MenuItem.DistibutedDelete");
        distributedSaveMenu = new JMenuItem(NavigatorTree.distributedSaveAction);
        distributedSaveMenu.setName("NavigatorPopupMenu.MenuItem.DistibutedSave");
        newRatingPeriodMenu = new JMenuItem(NavigatorTree.newRatingPeriodAction);
        newRatingPeriodMenu.setName("NavigatorPopupMenu.MenuItem.NewRatingPeriod");
        newServiceMenu = new JMenuItem(NavigatorTree.newServiceAction);
        newServiceMenu.setName("NavigatorPopupMenu.MenuItem.NewService");
        addNodeFilterMenu = new JMenuItem(NavigatorTree.addNodeFilterAction);
        addNodeFilterMenu.setName("NavigatorPopupMenu.MenuItem.Filter");
        multiDataUpdateMenu = new JMenuItem(NavigatorTree.mduAction);
        multiDataUpdateMenu.setName("NavigatorPopupMenu.MenuItem.MultiDataUpdate");

        // Shortcuts are Delete alone; Ctrl with S, I, E and M; Alt+Enter for properties; F5 to
        // connect; and Shift with Delete or S for the distributed variants.
        deleteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        saveMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK));
        importMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.CTRL_DOWN_MASK));
        exportMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_DOWN_MASK));
        propertiesMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,KeyEvent.ALT_DOWN_MASK));
        connectMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        distributedDeleteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, InputEvent.SHIFT_DOWN_MASK));
        distributedSaveMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK));
        multiDataUpdateMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_DOWN_MASK));
    }


    protected void addFirstAddMenu(final String text) {
        // The text is set on every call because one shared item serves every node type under a
        // different label.
        addFirstMenu.setText(text);
        addFirstMenu.setVisible(true);
        // Swing gives a component only one parent, so adding an item that is already in the popup
        // moves it instead of duplicating it.
        myPopupMenu.add(addFirstMenu);
    }

    protected void addSecondAddMenu(final String text) {
        addSecondMenu.setText(text);
        addSecondMenu.setVisible(true);
        myPopupMenu.add(addSecondMenu);
    }
    
    /**
     * When distributed is true, deleteMenu and distributedDeleteMenu go under a Delete submenu,
     * and deleteMenu is relabelled as the local choice. Otherwise deleteMenu is added directly and
     * its label is reset to Delete, because an earlier call may have changed it.
     */
    public void addDeleteMenu(final boolean distributed) {
        // Both items are made visible, even when only deleteMenu ends up in the popup.
        deleteMenu.setVisible(true);
        distributedDeleteMenu.setVisible(true);
        if (distributed) {
            // A new submenu is built on every call; removeAll drops the earlier one from the
            // popup.
            final JMenu deleteSubMenu = new JMenu("Delete");
            deleteSubMenu.setName("NavigatorPopupMenu.Menu.DeleteSubMenu");
            deleteMenu.setText("from this ERE");
            deleteSubMenu.add(deleteMenu);
            deleteSubMenu.add(distributedDeleteMenu);
            myPopupMenu.add(deleteSubMenu);
        } else {
            deleteMenu.setText("Delete");
            myPopupMenu.add(deleteMenu);
        }
    }
    protected void addEditMenu(final String text) {
        defaultActionMenu.setText(text);
        defaultActionMenu.setVisible(true);
        myPopupMenu.add(defaultActionMenu);
    }
    
    protected void addMultiDataUpdateMenu() {
        multiDataUpdateMenu.setVisible(true);
        myPopupMenu.add(multiDataUpdateMenu);
    }

    
    protected void addConnectMenu() {
        connectMenu.setVisible(true);
        myPopupMenu.add(connectMenu);
    }

    protected void addDisconnectMenu() {
        disconnectMenu.setVisible(true);
        myPopupMenu.add(disconnectMenu);
    }
 
    protected void addSaveMenu() {
        // The text is reset to Save because addSaveMenu(String) may have left another label on the
        // shared item.
        saveMenu.setText("Save");
        saveMenu.setVisible(true);
        myPopupMenu.add(saveMenu);
    }
    protected void addDistributeMenu() {
        distributedSaveMenu.setVisible(true);
        myPopupMenu.add(distributedSaveMenu);
    }

    protected void addNewServiceMenu() {
        newServiceMenu.setVisible(true);
        myPopupMenu.add(newServiceMenu);
    }

    protected void addNewRatingPeriodMenu() {
        newRatingPeriodMenu.setVisible(true);
        myPopupMenu.add(newRatingPeriodMenu);
    }

    /**
     * Adds the same item as addSaveMenu(), but with a label chosen by the caller.
     */
    protected void addSaveMenu(final String text) {
        saveMenu.setText(text);
        saveMenu.setVisible(true);
        myPopupMenu.add(saveMenu);
    }

    protected void addImportMenu() {
        importMenu.setVisible(true);
        myPopupMenu.add(importMenu);
    }

    protected void addExportMenu() {
        exportMenu.setVisible(true);
        myPopupMenu.add(exportMenu);
    }

    protected void addAddNodeFilterMenu() {
        addNodeFilterMenu.setVisible(true);
        myPopupMenu.add(addNodeFilterMenu);
    }

    protected void addPropertiesMenu() {
        propertiesMenu.setVisible(true);
        myPopupMenu.add(propertiesMenu);
    }

    protected void addCompareToMenu() {
        compareToMenu.setVisible(true);
        myPopupMenu.add(compareToMenu);
    }

    //Common methods for having access to pop-up menu
    public void removeAll() {
        // Removes every entry from the shared popup; the static items remain and can be added
        // again.
        myPopupMenu.removeAll();
    }

    public void addSeparator() {
        myPopupMenu.addSeparator();
    }

    /**
     * Shows the shared popup at x, y in the coordinate space of c.
     */
    public void show(final Component c, final int x, final int y) {
        myPopupMenu.show(c, x, y);
    }

    public JPopupMenu getPopupMenu() {
        return myPopupMenu;
    }


    /**
     * Implemented by each subclass; nothing in this class calls it or enableActions.
     */
    public abstract void enablePopupMenu();
   
    public abstract void enableActions();        
}
