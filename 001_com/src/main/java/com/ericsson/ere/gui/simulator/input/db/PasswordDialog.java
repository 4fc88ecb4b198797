/*
 * Shows a password field in a modal OK/Cancel option pane and returns what was typed.
 * getPasswordFromDialog builds the panel, wraps it in the pane's dialog, and moves keyboard focus
 * to the field the first time the window gains focus. It then blocks until the dialog closes and
 * returns null unless OK was pressed.
 */
package com.ericsson.ere.gui.simulator.input.db;

import ericsson.ere.defs.RmaDefs;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class PasswordDialog extends JPanel
{
    private static final long serialVersionUID = 0L;

    private JPasswordField passwordField = new JPasswordField();

    /**
     * Focus is moved only on the first focus gain, so later focus returns leave the cursor where
     * the user put it.
     */
    private boolean gainedFocusBefore = false;

    void gainedFocus()
    {
        if (!gainedFocusBefore)
        {
            gainedFocusBefore = true;
            passwordField.requestFocusInWindow();
        }
    }

    public PasswordDialog()
    {
        super(new FlowLayout());
        passwordField = new JPasswordField();
        Dimension d = new Dimension();
        // The minimum size is 30x22 pixels, and 17 columns sets the preferred width.
        d.setSize(30, 22);
        passwordField.setMinimumSize(d);
        passwordField.setColumns(17);

        JLabel passwordLabel = new JLabel("Password: ");

        add(passwordLabel);
        add(passwordField);
    }

    private String getPassword()
    {
        return new String(passwordField.getPassword());
    }

    public static String getPasswordFromDialog(String title)
    {
        final PasswordDialog passwordDialog = new PasswordDialog();
        JOptionPane optionPane = new JOptionPane(passwordDialog);
        optionPane.setMessageType(JOptionPane.PLAIN_MESSAGE);
        optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);

        // Create the dialog window.
        JDialog dialog = optionPane.createDialog(title);

        dialog.setIconImage(RmaDefs.getImageIcon("data_connection16.png").getImage());

        // Request focus on the JPasswordField the first time
        // the dialog window gains focus.
        dialog.addWindowFocusListener(new WindowAdapter()
        {
            @Override
            public void windowGainedFocus(WindowEvent e)
            {
                passwordDialog.gainedFocus();
            }
        });
        // Dialogs from createDialog are modal, so this call blocks until the user answers or
        // closes the window.
        dialog.setVisible(true);

        // Return null if the dialog was closed
        // or the OK option was not pressed in the dialog.
        if ((null == optionPane.getValue()) || (!optionPane.getValue().equals(JOptionPane.OK_OPTION)))
        {
            return null;
        }
        // Pressing OK with nothing typed returns an empty string, not null.
        return new String(passwordDialog.getPassword());
    }
}
