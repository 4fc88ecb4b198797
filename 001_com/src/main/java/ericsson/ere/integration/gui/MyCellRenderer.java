/*
 * Renders list entries as labels: the text comes from each value's toString, selection turns it
 * blue, DirectoryString entries get a folder icon and FileString entries get none. One label
 * instance is returned for every cell, so each call must reset any property a previous cell
 * changed.
 */
package ericsson.ere.integration.gui;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class MyCellRenderer extends JLabel implements ListCellRenderer {
    String[] condition = { "PICTURES" };
    ImageIcon FolderIcon = getImage("images/folder_expanded.gif");

    /**
     * Looks the path up on the system class path first and falls back to treating it as a file
     * path; errors are printed and give null.
     */
    private static ImageIcon getImage(String path) {
        ImageIcon image = null;
        try {
            URL imageURL = ClassLoader.getSystemResource(path);
            if (imageURL != null) {
	            image = new ImageIcon(imageURL);
	        } else {
	            image = new ImageIcon(path);
	        }
	    } catch (Exception e) {
	        System.err.println(e);
	        e.printStackTrace();
	    }
	    return image;
	}

    public Component getListCellRendererComponent( JList list,
                                                   Object value,
                                                   int index,
                                                   boolean isSelected,
                                                   boolean cellHasFocus ) {
        
        String s = value.toString();
        setText( s );
        if ( isSelected ) {
            setForeground(Color.blue);
        } else {
            setForeground(Color.black);
        }
        setEnabled(list.isEnabled());
        setFont(list.getFont());
        // Values that are neither DirectoryString nor FileString keep whatever icon the previous
        // cell set, because the icon is not cleared for them.
        if(value instanceof DirectoryString){
            setIcon(FolderIcon);
        }
        if (value instanceof FileString){
            setIcon(null);
        }
        return this;
    }
}
