/*
 * Shows a status box above the editor, with an icon, a bold title and wrapped read-only text,
 * driven by Observable notifications. update picks the icon from a Status object's severity.
 * Errors also turn the title and text red for a moment. Each display change is run on the Swing
 * event thread and the caller waits for it, so any thread may send updates.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateInfoView;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class MultiDataUpdateInfoPanel extends JPanel implements MultiDataUpdateInfoView {
    private JLabel myTitleLabel;
    private JPanel myIconPanel;
    private JTextArea myInfoTextArea;

    /**
     * Icons are loaded once per class, when it is loaded, and shared by all instances.
     */
    private static final ImageIcon INFO_ICON = RmaDefs.getImageIcon("information_32.png");
    private static final ImageIcon WARNING_ICON = RmaDefs.getImageIcon("warning_32.png");
    private static final ImageIcon ERROR_ICON = RmaDefs.getImageIcon("error_32.png");
    private static final ImageIcon MULTI_DATA_UPDATE_ICON = RmaDefs.getImageIcon("index_down.png");

    public MultiDataUpdateInfoPanel() {
        super(new GridBagLayout());
        setPreferredSize(new Dimension(600, 75));
        init();
    }

    private void init() {
        setBackground(Color.WHITE);
        setBorder(new EmptyBorder(5, 5, 5, 5));

        myTitleLabel = new JLabel();
        myTitleLabel.setFont(new Font("Verdana", Font.BOLD, 12));
        myTitleLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        myTitleLabel.setName("MultiDataUpdateInfoPanel.JLabel.TitleLabel");

        myInfoTextArea = new JTextArea();
        myInfoTextArea.setFont(new Font("Verdana", Font.PLAIN, 10));
        myInfoTextArea.setWrapStyleWord(true);
        myInfoTextArea.setLineWrap(true);
        myInfoTextArea.setEditable(false);
        myInfoTextArea.setName("MultiDataUpdateInfoPanel.JTextArea.TextArea");

        myIconPanel = new JPanel();
        myIconPanel.setBackground(Color.WHITE);

        // The icon spans both rows in column 0. The title sits in row 0 and the text in row 1 of
        // column 1, where the text takes all remaining space.
        add(myIconPanel, new GridBagConstraints(0, 0, 1, 2, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 10), 0, 0));
        add(myTitleLabel, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        add(myInfoTextArea, new GridBagConstraints(1, 1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(3, 0, 0, 0), 0, 0));
    }

    private void showError(final String title, final String text) {
        showOnEDT(ERROR_ICON, title, text);
        // 700 + 132 gives 832, which flashRed uses as a sleep length in milliseconds.
        flashRed(700 + 132);
    }

    private void showText(final String title, final String text) {
        showOnEDT(MULTI_DATA_UPDATE_ICON, title, text);
    }

    private void showWarning(final String title, final String text) {
        showOnEDT(WARNING_ICON, title, text);
    }

    private void showInformation(final String title, final String text) {
        showOnEDT(INFO_ICON, title, text);
    }

    /**
     * runAndWait makes the caller block until the icon and both texts have been replaced.
     */
    private void showOnEDT(final ImageIcon icon, final String title, final String text) {
        EDT.runAndWait(new Runnable() {
            public void run() {
                setInfoIcon(icon);
                applyTexts(title, text);
            }
        });
    }

    /**
     * Red is set synchronously. A background thread then sleeps and queues the reset to black on
     * the event thread, so the panel's caller does not wait out the delay.
     */
    private void flashRed(final int msecs) {
        EDT.runAndWait(new Runnable() {
            public void run() {
                myTitleLabel.setForeground(Color.red);
                myInfoTextArea.setForeground(Color.red);
            }
        });
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(msecs);
                } catch (InterruptedException e) {
                }
                EDT.runLater(new Runnable() {
                    public void run() {
                        myTitleLabel.setForeground(Color.black);
                        myInfoTextArea.setForeground(Color.black);
                    }
                });
            }
        }.start();
    }

    private void applyTexts(String title, String text) {
        myTitleLabel.setText(title);
        myInfoTextArea.setText(text);
        // Runs after setText so an over-long message is replaced by its shortened form.
        cutExtensiveTexts(text);
    }

    /**
     * Keeps at most 400 characters plus an ellipsis, so a 450-character message is shown as 403
     * characters.
     */
    private void cutExtensiveTexts(String text) {
        if (text.length() > 400) {
            myInfoTextArea.setText(text.substring(0, 400) + "...");
        }
    }

    /**
     * A null icon just leaves the icon area empty.
     */
    private void setInfoIcon(ImageIcon icon) {
        myIconPanel.removeAll();
        if (icon != null) {
            myIconPanel.add(new JLabel(icon));
        }
    }

    /**
     * Null and non-Status arguments are ignored. A Status is shown according to its severity, and
     * only ERROR also flashes red.
     */
    public void update(Observable o, Object arg) {
        if (arg == null) {
            return;
        }
        if (arg instanceof Status) {
            Status status = (Status) arg;
            switch (status.getSeverity()) {
                case INFO:
                    showInformation(status.getTitle(), status.getMessage());
                    break;
                case WARNING:
                    showWarning(status.getTitle(), status.getMessage());
                    break;
                case ERROR:
                    showError(status.getTitle(), status.getMessage());
                    break;
                case TEXT:
                    showText(status.getTitle(), status.getMessage());
                    break;
            }
        }
    }
}
