package com.ericsson.ere.gui.util;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;

/**
 * Static class that contains some very convenient methods for handling exceptions.
 */
public class ExceptionUtil {
    // Loggers for the entire rma solution
    public static final String LOGGER_DIFF = "diffTool";
    public static final String LOGGER_SIMULATION = "simulation";
    public static final String LOGGER_RATING_RULE_FRAME = "ratingRuleFrame";
    public static final String LOGGER_RATING_PERIOD = "ratingperiod";
    public static final String LOGGER_PROXY = "ereProxyStructure";
    public static final String LOGGER_NAVIGATOR = "navigator";
    public static final String LOGGER_GENERATION = "generation";
    public static final String LOGGER_DISTRIBUTION = "distribution";
    public static final String LOGGER_SERVICE = "service";
    public static final String LOGGER_MULTIDATAUPDATE = "multidataupdate";

    // Severity, analog with warnings and errors in log
    public static final int FINE = 0;
    public static final int WARNING = 1;
    public static final int SEVERE = 2;

    /*
     * Returns stack trace as a string.
     */
    private static String exceptionToString(Throwable e) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(baos);
        e.printStackTrace(pw);
        // Closing the writer flushes the trace into the byte buffer; reading the buffer before the
        // close can return text that is cut short.
        pw.close();
        return baos.toString();
    }

    /**
     * Quick method for logging exceptions. It can save code lines since the
     * string representation of the argument Throwable is handled within the
     * method.
     *
     * The exception is logged with the severity level of FINE.
     * The exception is NOT displayed in a GUI.
     *
     * @param e The exception that should be handled.
     * @param logger The logger to which the log record should be added.
     * @return The sequence number of the record, which can be used in the GUI log viewer.
     */
    public static long handleException(Throwable e, String logger) {
        return handleException(e, logger, FINE, null, false);
    }

    /**
     * Quick method for logging exceptions and also displaying a GUI dialog.
     * It can save code lines since the string representation of the argument Throwable is handled within the method.
     * An info text (with the same content as the info text in the dialog) can also be added to the log.
     *
     * @param e Exception to be logged.
     * @param logger The logger to which the log record should be added.
     * @param severity How severe the error is (one of FINE, WARNING and SEVERE)
     * @param infoMessage An explanation/message to the user (will be displayed in dialog).
     * @param showDialog Whether an error dialog should be shown or not.
     * @return The sequence number of the record, which can be used in the GUI log viewer.
     */
    public static long handleException(Throwable e, String logger, int severity, String infoMessage, boolean showDialog) {
        return handleException(e, logger, severity, infoMessage, showDialog, null);
    }

    /**
     * Severity values outside FINE, WARNING and SEVERE are logged at Level.ALL instead of being
     * rejected.
     */
    public static long handleException(Throwable e, String logger, int severity, String infoMessage, boolean showDialog, Object[] additionalInfo) {
        String stackTrace = exceptionToString(e);
        Level level;
        switch(severity) {
        case FINE:
            level = Level.FINE;
            break;
        case WARNING:
            level = Level.WARNING;
            break;
        case SEVERE:
            level = Level.SEVERE;
            break;
        default:
            level = Level.ALL;
            break;
        }
        return handleException(e, logger, level, stackTrace, infoMessage, showDialog, additionalInfo);
    }

    /*
     * Private method that does the actual work from the above public methods.
     */
    private static long handleException(Throwable e, String logger, Level severity, String logMessage, String infoMessage, boolean showDialog, Object[] additionalInfo) {
        // Place the logger under the "rma." namespace
        if (!logger.startsWith("rma.")) {
            // A name that already starts with "rma." is left as is, so callers can pass either
            // form without getting a doubled prefix.
            logger = "rma." + logger;
        }

        // Prepend info message
        final String infoMsg;
        // With no info message the record holds only the stack trace; otherwise the message comes
        // first, separated by a blank line.
        logMessage = infoMessage == null ? logMessage : infoMessage + "\n\n" + logMessage;

        // Get caller stack trace element
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement caller = null;
        if (stack.length > 0) {
            // The top frame of the exception, not the frame that called this method, is reported
            // as the record's source; an exception with an empty trace gets no source.
            caller = stack[0];
        }

        // Append additional info if any
        if (additionalInfo != null) {
            for (Object o : additionalInfo) {
                // Each extra object gets its own "Additional Info" block, in array order; a null
                // element throws here.
                logMessage += "\n\n\nAdditional Info:\n\n" + o.toString();
            }
        }

        // The logger
        LogRecord record = new LogRecord(severity, logMessage);
        if (caller != null) {
            // Report the top stack frame as the source of the record
            record.setSourceClassName(caller.getClassName());
            record.setSourceMethodName(caller.getMethodName());
        }
        record.setLoggerName(logger);
        Logger.getLogger(logger).log(record);
        // The sequence number is read after logging so the dialog and the caller refer to the same
        // log entry.
        final long logNumber = record.getSequenceNumber();

        // Display error dialog (if not in headless mode)
        if (showDialog && !GraphicsEnvironment.isHeadless()) {
            // With a null info message and a non-null exception message, this produces the text
            // "null:" followed by the exception message.
            infoMsg = e.getMessage() != null ? infoMessage + ":\n" + e.getMessage() : infoMessage;
            infoMessage = infoMsg + "\nCheck the log with entry " + logNumber + " for more info.";
            final String imsg = infoMessage;
            final String lmsg = logMessage;
            final long lnum = logNumber;
            // The dialog is modal, so this call blocks until the user closes it.
            EDT.runAndWait(new Runnable() {
                @Override
                public void run() {
                    ErrorLogDialog dialog = new ErrorLogDialog(imsg, lmsg, lnum);
                    dialog.setVisible(true);
                }
            });
        }
        return logNumber;
    }

    /**
     * Modal error dialog showing the short message, a "Show log" button pointing at the log entry,
     * and a hidden area with the full log text.
     */
    static class ErrorLogDialog extends JDialog {
        private String myMessage;
        private String myAdvancedMessage;
        private long myLogNumber;

        ErrorLogDialog(String message, String advancedMsg, long logNr) {
            super(GuiServiceCenter.getInstance().getMainWindow(), "RMA", true);
            setLayout(new GridBagLayout());
            setName("ExceptionUtil.ErrorLogDialog");
            myMessage = message;
            myAdvancedMessage = advancedMsg;
            myLogNumber = logNr;
            initGUI();
            setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
            setResizable(true);
        }

        private void initGUI() {
            // OK button
            JButton okButton = new JButton("OK");
            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
            okButton.setName("ExceptionUtil.ErrorLogDialog.OkButton");

            // Show log...
            JButton logButton = new JButton("Show log");
            logButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    GuiServiceCenter.getInstance().showLogWithSelectedEntry(myLogNumber);
                    dispose();
                }
            });
            logButton.setName("ExceptionUtil.ErrorLogDialog.LogButton");

            // Advanced text area with scroll pane
            JTextArea advancedArea = new JTextArea();
            advancedArea.setName("ExceptionUtil.ErrorLogDialog.AdvancedMessage");
            advancedArea.setText(myAdvancedMessage);
            advancedArea.setLineWrap(true);
            advancedArea.setWrapStyleWord(true);
            advancedArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            final JScrollPane advancedScroll = new JScrollPane(advancedArea);
            // The full text starts hidden and is shown only when the Advanced button is toggled.
            advancedScroll.setVisible(false);

            // Adjust size
            advancedScroll.setPreferredSize(advancedArea.getPreferredScrollableViewportSize());

            // Advanced toggle button
            JToggleButton advancedButton = new JToggleButton("Advanced");
            advancedButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    advancedScroll.setVisible(!advancedScroll.isVisible());
                    // Repacking resizes the dialog to take in or drop the advanced area.
                    pack();
                }
            });
            advancedButton.setName("ExceptionUtil.ErrorLogDialog.AdvancedButton");

            // The actual message
            String[] messageRows = myMessage.split("\n");
            // Math.min caps the row count at 1 whatever the number of lines, so longer messages
            // scroll.
            JTextArea errorLabel = new JTextArea(Math.min(1, messageRows.length), 40);
            errorLabel.setText(myMessage);
            errorLabel.setLineWrap(true);
            errorLabel.setWrapStyleWord(true);
            errorLabel.setBackground(getBackground());
            errorLabel.setBorder(BorderFactory.createEmptyBorder());
            // Disabled and black so the text reads like a label but can't be edited.
            errorLabel.setEnabled(false);
            errorLabel.setDisabledTextColor(Color.BLACK);
            errorLabel.setCaretPosition(0);
            JScrollPane msgScroll = new JScrollPane(errorLabel);
            msgScroll.setPreferredSize(errorLabel.getPreferredScrollableViewportSize());
            msgScroll.setBorder(BorderFactory.createEmptyBorder());

            // The error icon and the message
            JLabel errorIcon = new JLabel(RmaDefs.getImageIcon("dialog_error.gif"));
            JPanel messagePanel = new JPanel(new GridBagLayout());
            messagePanel.add(errorIcon, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            messagePanel.add(msgScroll, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));

            // Button panel (buttons and advanced message)
            JPanel buttonPanel = new JPanel(new GridBagLayout());
            buttonPanel.add(advancedButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 0, 8, 0), 0, 0));
            buttonPanel.add(logButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 8, 8, 0), 0, 0));
            buttonPanel.add(okButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 8, 8, 0), 0, 0));

            // Place it all in the dialog
            getContentPane().add(messagePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 15, 8, 15), 0, 0));
            getContentPane().add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8, 0, 8, 0), 0, 0));
            // Weights give most extra vertical space to the advanced area (0.9) and little to the
            // message (0.1).
            getContentPane().add(advancedScroll, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.9, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 8, 8, 8), 0, 0));
            pack();
        }
    }
}
