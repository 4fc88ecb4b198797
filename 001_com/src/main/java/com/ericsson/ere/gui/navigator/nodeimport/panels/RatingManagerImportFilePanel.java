/*
 * An import file panel whose Browse button opens NavigatorFileChooser, writes the chosen file's
 * absolute path into the name field or clears the field on no choice, and then notifies observers
 * with the File or with null.
 */
package com.ericsson.ere.gui.navigator.nodeimport.panels;

import com.ericsson.ere.gui.navigator.NavigatorFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;

public class RatingManagerImportFilePanel extends ImportFilePanel {
    private static final long serialVersionUID = 1L;

    @Override
    protected JButton createSelectFileButton() {
        // Created lazily once, so repeated calls return the same button with a single listener.
        if (mySelectFileButton == null) {
            mySelectFileButton = new JButton();
            mySelectFileButton
                    .setName("RatingManagerImportFilePanel.JButton.Browse");
            mySelectFileButton.setText("Browse");
            mySelectFileButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent event) {
                    File aFile = NavigatorFileChooser
                            .getImportFile("File to import");
                    if (aFile != null) {
                        myFileNameField.setText(aFile.getAbsolutePath());
                    } else {
                        myFileNameField.setText("");
                    }
                    // Observers receive null when nothing was chosen, which lets them clear their
                    // own selection.
                    triggerObservers(aFile);
                }

            });
        }
        return mySelectFileButton;
    }

    /**
     * Only updates the text field; observers are not notified, and the file must be non-null.
     */
    public void setFileName(File file) {
        myFileNameField.setText(file.getAbsolutePath());
    }

}
