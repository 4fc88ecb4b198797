/*
 * Asks the user for a keystore password in a dialog and returns it as a string. getPassword builds
 * the dialog inside EDT.runAndWait, shows it and, once setVisible returns, checks whether OK was
 * pressed. The OK handler copies the field text into myPassword and sets myIsAccepted before
 * closing. Closing in any other way leaves the flag false, and null is returned. The result on OK
 * is the typed text, which may be empty. Each call builds a new dialog, so nothing carries over
 * between prompts.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.AbstractDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Koystore password dialog.
 * 
 */
public final class KeyStorePasswordDialog extends AbstractDialog {

    private JButton myCancelButton;
    private JButton myOKButton;
    private JPanel myButtonPanel;
    private JPanel myMainPanel;
    private JPasswordField myPasswordField;
    /**
     * Set only by the OK handler and false on creation, so every other way of closing the dialog
     * makes getPassword return null.
     */
    private boolean myIsAccepted = false;
    /**
     * Filled only when OK is pressed and stays null otherwise.
     */
    private String myPassword;

    /** Creates new form PasswordDialog. */
    private KeyStorePasswordDialog() {
        // The main window from GuiServiceCenter becomes the owner. Centering comes last, after
        // initComponents has run pack, so it uses the packed size.
        super(GuiServiceCenter.getInstance().getMainWindow(), true);
        initComponents();
        // Pressing Enter in the password field triggers OK through the root pane's default button.
        this.getRootPane().setDefaultButton(myOKButton);
        myPasswordField.setText("");
        // On each showing, focus is first requested for the dialog window, falling back to
        // requestFocus if that is refused, and then for the password field, so typing starts
        // there.
        this.addComponentListener(new ComponentAdapter() {
            public void componentShown(final ComponentEvent e) {
                final Component focusedComponent = myPasswordField;
                if (!requestFocusInWindow()) {
                    requestFocus();
                }
                focusedComponent.requestFocusInWindow();
            }
        });
        center();
    }

    private void initComponents() {
        final JLabel passwordLabel = new JLabel();

        myMainPanel = new JPanel();
        myPasswordField = new JPasswordField();
        myButtonPanel = new JPanel();
        myOKButton = new JButton();
        myCancelButton = new JButton();

        // These are fixed component names, marked as not to be translated; they are not shown to
        // the user.
        setName("PasswordDialog"); // NOI18N

        myPasswordField.setName("LoginDialog.Password"); // NOI18N

        myOKButton.setName("LoginDialog.OkButton"); // NOI18N

        myCancelButton.setName("LoginDialog.CancelButton"); // NOI18N
        setTitle("KeyStore");
        // Closing from the title bar only hides and disposes the dialog, so myIsAccepted stays
        // false.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(final java.awt.event.WindowEvent evt) {
                closeDialog();
            }
        });

        myMainPanel.setLayout(new java.awt.GridBagLayout());

        myMainPanel.setBorder(new TitledBorder(new EtchedBorder(), "Enter KeyStore Password"));
        passwordLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        passwordLabel.setText("Password:");
        // The label sits in column 0 and the field in column 1 of row 0. The field's weightx of
        // 1.0 gives it all the extra width.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        myMainPanel.add(passwordLabel, gridBagConstraints);

        myPasswordField.setColumns(10);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        gridBagConstraints.weightx = 1.0;
        myMainPanel.add(myPasswordField, gridBagConstraints);

        myOKButton.setText("OK"); // NOI18N
        myOKButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(final java.awt.event.ActionEvent evt) {
                btnOKActionPerformed();
            }
        });
        myButtonPanel.add(myOKButton);

        myCancelButton.setText("Cancel"); // NOI18N
        myCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(final java.awt.event.ActionEvent e) {
                performCancel();
            }
        });
        myButtonPanel.add(myCancelButton);

        // The button panel spans both columns in row 2; row 1 is empty and takes no space, so the
        // buttons appear directly below the field.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        myMainPanel.add(myButtonPanel, gridBagConstraints);

        getContentPane().add(myMainPanel, BorderLayout.CENTER);

        pack();

    }

    private void btnOKActionPerformed() {
        // The characters are turned into a String here because the field is disposed right after.
        myPassword = new String(myPasswordField.getPassword());
        myIsAccepted = true;
        closeDialog();
    }

    private void closeDialog() {
        setVisible(false);
        dispose();
    }

    /**
     * This function should be called, after this dialog has been closed by using the OK button.
     *
     *
     */
    public boolean isAccepted() {
        return myIsAccepted;
    }

    private static KeyStorePasswordDialog createInstance() {
        return new KeyStorePasswordDialog();
    }

    /**
     * Shows the {@code KeyStorePasswordDialog dialog}.
     * 
     * @return Returns password (if password is entered and dialog is accepted) or null (if dialog is canceled).
     *
     */
    public static String getPassword() throws Exception {
        // The dialog is created, shown and read inside the Callable so that all Swing work runs
        // through EDT.runAndWait. Reading isAccepted right after setVisible(true) relies on
        // setVisible blocking until the dialog closes.
        return EDT.runAndWait(new Callable<String>() {
            public String call() throws Exception {
                final KeyStorePasswordDialog dialog = KeyStorePasswordDialog.createInstance();
                dialog.setVisible(true);
                if (dialog.isAccepted()) {
                    return dialog.myPassword; // the password entered in the PasswordField
                } else {
                    return null;
                }
            }

        });
    }
}
