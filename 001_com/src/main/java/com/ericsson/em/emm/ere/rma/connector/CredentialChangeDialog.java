/*
 * Asks the user to type a new password twice and hands back the typed value only when both entries
 * are equal. newPassword is the entry point: inside a Callable given to EDT.runAndWait it builds
 * the dialog, shows it, then reads isAccepted and getPassword. Pressing OK, or Enter through the
 * default button, compares the two fields. A match stores the text, sets mIsAccepted and closes
 * the dialog, while a mismatch shows an error and leaves it open. Closing the window goes through
 * closeDialog without setting the flag, so the caller gets null.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.AbstractDialog;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Used to prompt the user for a new password.
 */
public final class CredentialChangeDialog extends AbstractDialog
{
    private JButton mCancelButton;
    private JButton mOKButton;
    private JPanel  mButtonPanel;
    private JPanel  mMainPanel;
    private JPasswordField mPasswordField;
    private JPasswordField mConfirmPasswordField;

    /**
     * Starts false and is set true only in btnOKActionPerformed, right after mPassword;
     * newPassword reads it to choose between the password and null.
     */
    private boolean mIsAccepted = false;
    /**
     * Stays null unless OK was accepted, so it only means something when mIsAccepted is true.
     */
    private String mPassword;

    /**
     * Creates new form CredentialChangeDialog
     */
    private CredentialChangeDialog()
    {
        super(GuiServiceCenter.getInstance().getMainWindow(), true);
        initComponents();
        // With OK as the root pane's default button, Enter in either password field runs the same
        // match check as clicking OK.
        getRootPane().setDefaultButton( mOKButton ); //make this the default when enter is pressed
        mPasswordField.setText("");
        mConfirmPasswordField.setText("");

        // Focus is set once the dialog is shown, since a focus request on a component that is not
        // yet showing is not granted.
        addComponentListener( new ComponentAdapter() //ensure that password field is focused
        {
            @Override
            public void componentShown(ComponentEvent e)
            {
                Component focusedComponent = mPasswordField;
                // The window itself is asked for focus first, falling back to requestFocus when
                // requestFocusInWindow reports failure, and only then is the password field asked.
                if( !requestFocusInWindow() )
                {
                    requestFocus();
                }
                focusedComponent.requestFocusInWindow();
            }
        });

        center();
    }

    /**
     * Lays the panel out as a three-row grid: the password label and field, then the confirm label
     * and field, then the buttons spanning both columns. The fields get weightx 1.0, so extra
     * width goes to them rather than to the labels.
     */
    private void initComponents()
    {
        final JLabel passwordLabel = new JLabel();
        final JLabel confirmPasswordLabel = new JLabel();
        mMainPanel = new JPanel();
        mPasswordField = new JPasswordField();
        mConfirmPasswordField = new JPasswordField();
        mButtonPanel = new JPanel();
        mOKButton = new JButton();
        mCancelButton = new JButton();

        setName("CredentialChangeDialog"); // NOI18N
        mPasswordField.setName("CredentialChangeDialog.Password");
        mConfirmPasswordField.setName("CredentialChangeDialog.ConfirmPassword");

        mOKButton.setName("CredentialChangeDialog.OkButton");
        mCancelButton.setName("CredentialChangeDialog.CancelButton");

        // The close box reuses closeDialog, which leaves mIsAccepted false, so closing the window
        // acts as a cancel for newPassword.
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent evt)
            {
                closeDialog();
            }
        });

        mMainPanel.setLayout(new GridBagLayout());

        mMainPanel.setBorder(new TitledBorder(new EtchedBorder(), "Enter Password"));
        passwordLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        passwordLabel.setText("Password:");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        mMainPanel.add(passwordLabel, gridBagConstraints);

        mPasswordField.setColumns(10);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        gridBagConstraints.weightx = 1.0;
        mMainPanel.add(mPasswordField, gridBagConstraints);

        confirmPasswordLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        confirmPasswordLabel.setText("Confirm Password:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        mMainPanel.add(confirmPasswordLabel, gridBagConstraints);

        mConfirmPasswordField.setColumns(10);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        gridBagConstraints.weightx = 1.0;
        mMainPanel.add(mConfirmPasswordField, gridBagConstraints);

        mOKButton.setText("OK");
        mOKButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent evt)
            {
                btnOKActionPerformed();
            }
        });

        mButtonPanel.add(mOKButton);

        mCancelButton.setText("Cancel");
        // performCancel comes from the superclass, which cannot set the private mIsAccepted, so a
        // cancel makes newPassword return null.
        mCancelButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                performCancel();
            }
        });
        mButtonPanel.add(mCancelButton);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        mMainPanel.add(mButtonPanel, gridBagConstraints);

        getContentPane().add(mMainPanel, BorderLayout.CENTER);

        pack();
    }

    /**
     * Two empty fields also match, so an empty password is accepted. On a mismatch only the error
     * dialog appears; the dialog stays open and both fields keep their text.
     */
    private void btnOKActionPerformed()
    {
        final String password = new String( mPasswordField.getPassword() );
        final String confirmedPassword = new String( mConfirmPasswordField.getPassword() );
        if( confirmedPassword.equals( password ) )
        {
            mPassword = password;
            mIsAccepted = true;
            closeDialog();
        }
        else
        {
            DialogFactory.getErrorDialog( "Error", "Passwords does not match.");
        }
    }

    /**
     * The dialog object and its fields stay readable after dispose, which newPassword relies on
     * when it reads the result.
     */
    private void closeDialog()
    {
        setVisible(false);
        dispose();
    }

    /**
     * @return <code>true</code> iff dialog is accepted.
     */
    public boolean isAccepted()
    {
        return mIsAccepted;
    }

    /**
     * @return the new password.
     */
    public String getPassword()
    {
        return mPassword;
    }

    private static CredentialChangeDialog createInstance()
    {
        return new CredentialChangeDialog();
    }

    /**
     * @return new password, or <code>null</code> if dialog was canceled.
     * @throws Exception if showing the dialog fails.
     */
    public static String newPassword() throws Exception
    {
        // The create, show and read steps all run in one Callable passed to EDT.runAndWait, whose
        // result is returned; any exception from it propagates through the throws clause.
        return EDT.runAndWait(
                new Callable<String>() {
                @Override
                public String call() throws Exception {
                    CredentialChangeDialog dialog = createInstance();
                    dialog.setVisible(true);
                    // Read after setVisible(true) returns; it is true only if OK closed the dialog
                    // with matching entries.
                    if (dialog.isAccepted()) {
                        return dialog.getPassword();
                        }
                    return null;
                    }
                }
            );
    }
}
