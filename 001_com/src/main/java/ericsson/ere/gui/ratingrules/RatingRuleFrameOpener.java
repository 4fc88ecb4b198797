/*
 * Opens rating rule frames from files and shows a frame's editor inside a modal dialog.
 * openFromFile wraps the file path and the current time in a period description and lets
 * RatingRuleFrame build the frame, with or without a rating plan proxy. showInDialog moves the
 * work to the event thread and waits. The dialog borrows the frame's root pane and blocks until OK
 * or Cancel hides it, and then both the dialog and the frame are disposed.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.swing.WrappingLabel;

import ericsson.ere.datatype.Time;
import ericsson.ere.management.Service;
import ericsson.ere.progress.ProgressIndicator;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public final class RatingRuleFrameOpener {

    /**
     * The dialog takes this name, and its buttons take it with _okButton and _cancelButton
     * appended, so each can be looked up by name.
     */
    public static final String RMA_RATINGRULEFRAME_DIALOG_NAME = "RatingRuleFrameInDialog";

    private RatingRuleFrameOpener() {
    }

    public static RatingRuleFrame openFromFile(Service service,
                                               File file,
                                               boolean useSimulation,
                                               ProgressIndicator progress)
            throws Exception {
        return openFromFile(service, null, file, useSimulation, progress);
    }

    public static RatingRuleFrame openFromFile(Service service,
                                               RatingPlanProxy ratingPlanProxy,
                                               File file,
                                               boolean useSimulation,
                                               ProgressIndicator progress)
            throws Exception {
        // The period starts at the moment of the call and refers to the file by its path.
        final RatingRuleFrame.RatingPeriodDescription periodInfo = new RatingRuleFrame.RatingPeriodDescription("Period", ratingPlanProxy, new Time(Calendar.getInstance()), file.getPath());
        return RatingRuleFrame.createSafelyForFile(periodInfo, service, ratingPlanProxy, useSimulation, progress);
    }

    public static void showInDialog(final Frame parent, final RatingRuleFrame rrf, final String message, final boolean resizable, final Dimension size) {
        // Blocks the caller until the dialog is closed, because the dialog is modal and this call
        // waits for the event thread.
        EDT.runAndWait(new Runnable() {
            @Override
			public void run() {
                showInDialogEDT(parent, rrf, message, resizable, size);
            }
        });
    }

    private static void showInDialogEDT(Frame parent, final RatingRuleFrame rrf, String message, boolean resizable, Dimension size) {
        final String title = rrf.getTitle();
        final JComponent editor = rrf.getRootPane();

        final JDialog dialog = new JDialog(parent, title, Dialog.ModalityType.APPLICATION_MODAL);
        final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        final JButton okButton = new JButton("OK");
        final JButton cancelButton = new JButton("Cancel");

        okButton.setName(RMA_RATINGRULEFRAME_DIALOG_NAME+"_okButton");
        cancelButton.setName(RMA_RATINGRULEFRAME_DIALOG_NAME+"_cancelButton");

        buttons.add(okButton);
        buttons.add(cancelButton);

        okButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                // The dialog closes only if saving succeeds; a failed save leaves it open for
                // another try.
                if (rrf.save(null)) {
                    dialog.setVisible(false);
                }
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                // Cancel closes the dialog only once the frame agrees to drop unsaved changes.
                if (rrf.isOkToDiscardChanges()) {
                    dialog.setVisible(false);
                }
            }
        });

        final JPanel panel = new JPanel(new BorderLayout());
        if (message != null) {
            final WrappingLabel label = new WrappingLabel(message);
            label.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
            panel.add(label, BorderLayout.NORTH);
        }

        editor.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        buttons.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 5));
        panel.add(editor, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);

        dialog.add(panel);
        dialog.setSize(size);
        dialog.setName(RMA_RATINGRULEFRAME_DIALOG_NAME);

        dialog.setLocationRelativeTo(parent);
        dialog.setResizable(resizable);
        // pack runs after setSize, so the given size is replaced by the preferred size of the
        // contents.
        dialog.pack();
        // Being application modal, setVisible blocks here until OK or Cancel hides the dialog; the
        // lines after it then dispose both the dialog and the frame.
        dialog.setVisible(true);
        dialog.dispose();
        rrf.dispose();
    }
}
