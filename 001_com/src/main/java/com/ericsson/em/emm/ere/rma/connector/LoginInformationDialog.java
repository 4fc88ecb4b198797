/*
 * Shows an admin user's last login time, last failed login time and failed attempt count, taken
 * from a GetAdminUserLastLoginResponse, in a dialog with a single OK button. showLoginInformation
 * builds and shows a fresh dialog inside EDT.runAndWait. The constructor lays everything out at
 * once in initComponents, so the displayed values are fixed when the dialog is built. Each row is
 * its own panel, with a bold title on the left and a plain value on the right, and the rows are
 * stacked in one column of the main panel. The OK button and the window close button both just
 * hide and dispose the dialog.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.em.m3if.provisioning.v1_1.getadminuserlastlogin.GetAdminUserLastLoginResponse;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.AbstractDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog showing the last login, the last failed login and the number of failed login attempts.
 * 
 */
public final class LoginInformationDialog extends AbstractDialog {

    private JButton oKButton;

    /**
     * Layout is done before the default button is set and the dialog is centered, so centering
     * uses the size computed by pack.
     */
    private LoginInformationDialog(final GetAdminUserLastLoginResponse loginInformationData) {
        super(GuiServiceCenter.getInstance().getMainWindow(), true);
        initComponents(loginInformationData);
        this.getRootPane().setDefaultButton(oKButton);
        center();
    }

    /**
     * A positive count means there is a failed login to report; zero or less means there is not.
     * The count must not be null, because the comparison unboxes it. For example, 3 gives true and
     * 0 gives false.
     */
    private boolean isFailedLoginInformationAvailable(final Integer failedLoginAttempts) {
        return failedLoginAttempts > 0;
    }

    private void initComponents(final GetAdminUserLastLoginResponse loginInformationData) {
        final JPanel mainPanel = new JPanel(new GridBagLayout());

        final JPanel lastLoginPanel = new JPanel(new GridBagLayout());
        final JLabel lastLoginTitle = new JLabel();
        final JLabel lastLoginData = new JLabel();

        final JPanel lastFailedLoginPanel = new JPanel(new GridBagLayout());
        final JLabel lastFailedLoginTitle = new JLabel();
        final JLabel lastFailedLoginData = new JLabel();

        final JPanel failedLoginAttemptsPanel = new JPanel(new GridBagLayout());
        final JLabel failedLoginAttemptsTitle = new JLabel();
        final JLabel failedLoginAttemptsData = new JLabel();

        oKButton = new JButton("OK");

        // This sets the component name; no window title is set here.
        setName("Login information");

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent evt) {
                closeDialog();
            }
        });

        oKButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                closeDialog();
            }
        });

        // Last login panel
        lastLoginTitle.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        lastLoginTitle.setText("Last login: ");

        GridBagConstraints loginLbConstraints = new GridBagConstraints();
        loginLbConstraints.gridx = 0;
        loginLbConstraints.gridy = 0;
        loginLbConstraints.fill = GridBagConstraints.HORIZONTAL;
        loginLbConstraints.insets = new Insets(5, 10, 0, 0);
        loginLbConstraints.weightx = 0.1;
        loginLbConstraints.anchor = GridBagConstraints.WEST;
        lastLoginPanel.add(lastLoginTitle, loginLbConstraints);

        lastLoginData.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // getLastLogin must not be null. It is formatted in the medium localized date-time style
        // of the default locale.
        lastLoginData
                .setText(loginInformationData.getLastLogin().format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)));

        // The title has weight 0.1 and the value has weight 1, so nearly all extra width goes to
        // the value column, where the value is anchored east.
        loginLbConstraints = new GridBagConstraints();
        loginLbConstraints.gridx = 1;
        loginLbConstraints.gridy = 0;
        loginLbConstraints.fill = GridBagConstraints.HORIZONTAL;
        loginLbConstraints.insets = new Insets(5, 0, 0, 10);
        loginLbConstraints.weightx = 1;
        loginLbConstraints.anchor = GridBagConstraints.EAST;
        lastLoginPanel.add(lastLoginData, loginLbConstraints);

        // The same constraints object is reused to place the row panel in the main panel, in
        // column 0 with no insets. Its fill, weight 1 and east anchor carry over, so the row
        // stretches across the main panel's width.
        loginLbConstraints.gridx = 0;
        loginLbConstraints.gridy = 0;
        loginLbConstraints.insets = new Insets(0, 0, 0, 0);

        mainPanel.add(lastLoginPanel, loginLbConstraints);

        // Last failed login panel
        lastFailedLoginTitle.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        lastFailedLoginTitle.setText("Last failed login: ");

        GridBagConstraints lastFailedLoginLbConstraints = new GridBagConstraints();
        lastFailedLoginLbConstraints.gridx = 0;
        lastFailedLoginLbConstraints.gridy = 0;
        lastFailedLoginLbConstraints.fill = GridBagConstraints.HORIZONTAL;
        lastFailedLoginLbConstraints.insets = new Insets(5, 10, 0, 0);
        lastFailedLoginLbConstraints.weightx = 0.1;
        lastFailedLoginLbConstraints.anchor = GridBagConstraints.WEST;
        lastFailedLoginPanel.add(lastFailedLoginTitle, lastFailedLoginLbConstraints);

        lastFailedLoginData.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // The last failed login time is formatted only when the count is positive. With zero
        // attempts the label shows "-" and getLastFailedLogin is never read; with three attempts
        // it shows the formatted time.
        lastFailedLoginData.setText(isFailedLoginInformationAvailable(loginInformationData.getFailedLoginAttempts())
                ? loginInformationData.getLastFailedLogin()
                        .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
                : "-");

        lastFailedLoginLbConstraints = new GridBagConstraints();
        lastFailedLoginLbConstraints.gridx = 1;
        lastFailedLoginLbConstraints.gridy = 0;
        lastFailedLoginLbConstraints.fill = GridBagConstraints.HORIZONTAL;
        lastFailedLoginLbConstraints.insets = new Insets(5, 0, 0, 10);
        lastFailedLoginLbConstraints.weightx = 1;
        lastFailedLoginLbConstraints.anchor = GridBagConstraints.EAST;
        lastFailedLoginPanel.add(lastFailedLoginData, lastFailedLoginLbConstraints);

        lastFailedLoginLbConstraints.gridx = 0;
        // Row panels go in rows 0, 2 and 4, and the button goes in row 6. The empty rows in
        // between take no space, so only their order matters.
        lastFailedLoginLbConstraints.gridy = 2;
        lastFailedLoginLbConstraints.insets = new Insets(0, 0, 0, 0);

        mainPanel.add(lastFailedLoginPanel, lastFailedLoginLbConstraints);

        // Failed login attempts panel
        failedLoginAttemptsTitle.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        failedLoginAttemptsTitle.setText("Failed login attempts: ");

        GridBagConstraints failedLoginAttemptsLbConstraints = new GridBagConstraints();
        failedLoginAttemptsLbConstraints.gridx = 0;
        failedLoginAttemptsLbConstraints.gridy = 0;
        failedLoginAttemptsLbConstraints.fill = GridBagConstraints.HORIZONTAL;
        failedLoginAttemptsLbConstraints.insets = new Insets(5, 10, 0, 0);
        failedLoginAttemptsLbConstraints.weightx = 0.1;
        failedLoginAttemptsLbConstraints.anchor = GridBagConstraints.WEST;
        failedLoginAttemptsPanel.add(failedLoginAttemptsTitle, failedLoginAttemptsLbConstraints);

        failedLoginAttemptsData.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // This uses the same test as the previous row: a count of 3 shows "3", while 0 shows "-"
        // rather than "0".
        failedLoginAttemptsData.setText(isFailedLoginInformationAvailable(loginInformationData.getFailedLoginAttempts())
                ? loginInformationData.getFailedLoginAttempts().toString()
                : "-");

        failedLoginAttemptsLbConstraints = new GridBagConstraints();
        failedLoginAttemptsLbConstraints.gridx = 1;
        failedLoginAttemptsLbConstraints.gridy = 0;
        failedLoginAttemptsLbConstraints.fill = GridBagConstraints.HORIZONTAL;
        failedLoginAttemptsLbConstraints.insets = new Insets(5, 0, 0, 10);
        failedLoginAttemptsLbConstraints.weightx = 1;
        failedLoginAttemptsLbConstraints.anchor = GridBagConstraints.EAST;
        failedLoginAttemptsPanel.add(failedLoginAttemptsData, failedLoginAttemptsLbConstraints);

        failedLoginAttemptsLbConstraints.gridx = 0;
        failedLoginAttemptsLbConstraints.gridy = 4;
        failedLoginAttemptsLbConstraints.insets = new Insets(0, 0, 0, 0);

        mainPanel.add(failedLoginAttemptsPanel, failedLoginAttemptsLbConstraints);

        // OK button
        GridBagConstraints buttonConstraints = new GridBagConstraints();
        buttonConstraints.gridx = 0;
        buttonConstraints.gridy = 6;
        // The 20-pixel top inset separates the button from the rows. With no fill and the default
        // center anchor, the button stays centered under them.
        buttonConstraints.insets = new Insets(20, 0, 5, 5);
        mainPanel.add(oKButton, buttonConstraints);

        getContentPane().add(mainPanel, BorderLayout.CENTER);

        pack();
    }

    private void closeDialog() {
        setVisible(false);
        dispose();
    }

    private static LoginInformationDialog createInstance(final GetAdminUserLastLoginResponse loginInformationData) {
        return new LoginInformationDialog(loginInformationData);
    }

    /**
     * Shows the login information dialog.
     * 
     * @throws Exception
     */
    public static void showLoginInformation(final GetAdminUserLastLoginResponse loginInformationData) throws Exception {
        // The Callable's result is always null and is never used; the Callable only runs creation
        // and display inside EDT.runAndWait. Whether this method returns before the dialog closes
        // depends on setVisible blocking.
        EDT.runAndWait(new Callable<String>() {
            public String call() throws Exception {
                final LoginInformationDialog dialog = LoginInformationDialog.createInstance(loginInformationData);
                dialog.setVisible(true);
                return null;
            }

        });

    }
}
