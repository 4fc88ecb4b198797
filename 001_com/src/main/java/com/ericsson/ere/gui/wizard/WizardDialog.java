/*
 * Builds a wizard window, either a modal JDialog owned by a JFrame or a JInternalFrame added to a
 * JDesktopPane, with an instruction area on top, a CardLayout middle panel and Back, Next and
 * Cancel buttons at the bottom. The private constructor creates the window and assembles its
 * panels through a chain of lazy getters (content pane, main panel, then top, middle and button
 * panels). It then binds Escape to a close action, hands the three buttons to a new WizardState
 * and registers each panel from the options with it. Closing the window or pressing Escape sets
 * the status to CANCEL, which callers read through isCancelled.
 */
package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The window is held as a plain Container in myWindow, and myType records which concrete class it
 * is, so every window-specific call casts according to that type.
 */
@Deprecated
public class WizardDialog {
    private static final long serialVersionUID = 1L;

    /**
     * Chooses which window class the constructor builds; dispose uses it again to pick the
     * matching cast.
     */
    private enum WizardType {
        DIALOG, INTERNAL_FRAME
    }

    /**
     * Status starts as OK and moves to CANCEL only through cancel().
     */
    private enum WizardStatus {
        OK, CANCEL
    }

    private JPanel jContentPane = null;
    private JPanel mainPanel = null;
    private JPanel topInstructionPanel = null;
    protected JPanel middlePanel = null;
    protected JPanel buttonPanel = null;
    protected JTextArea instructionsArea = null;
    private JButton backButton = null;
    private JButton nextButton = null;
    private JButton cancelButton = null;

    /**
     * Unlike the other components, this separator is created eagerly rather than by a lazy getter.
     */
    private JSeparator upperSeparator = new JSeparator();

    private JSeparator buttonSeparator = null;

    /**
     * Built only after the buttons exist, because it receives the button instances directly.
     */
    private WizardState wizardState = null;
    private Container myWindow;
    private WizardType myType;

    private WizardStatus status = WizardStatus.OK;

    public WizardDialog(JFrame owner, WizardOptions wizardOptions) {
        this(owner, wizardOptions, WizardType.DIALOG);
    }

    public WizardDialog(JDesktopPane owner, WizardOptions wizardOptions) {
        this(owner, wizardOptions, WizardType.INTERNAL_FRAME);
    }

    /**
     * This method initializes this
     */
    private WizardDialog(Container owner, WizardOptions wizardOptions, WizardType type) {
        // The type decides the branch below; a type matching neither branch leaves myWindow null,
        // and registerActionsForWindow then throws.
        myType = type;
        if (type == WizardType.DIALOG) {
            // Modal dialog; the JFrame cast holds because only the JFrame constructor passes
            // DIALOG.
            myWindow = new JDialog((JFrame) owner, true);
            // Default size of 459 by 499 pixels; setSize can change it after construction.
            myWindow.setSize(459, 499);
            ((JDialog) myWindow).setContentPane(getJContentPane());
            ((JDialog) myWindow).setTitle(wizardOptions.wizardTitle);
            if (wizardOptions.wizardIcon != null) {
                ((JDialog) myWindow).setIconImage(wizardOptions.wizardIcon.getImage());
            }
            ((JDialog) myWindow).setLocationRelativeTo(owner);
            ((JDialog) myWindow).addWindowListener(new WindowAdapter() {
                // Closing from the title bar only marks the wizard cancelled; this listener does
                // not dispose the dialog itself.
                @Override
                public void windowClosing(WindowEvent event) {
                    cancel();
                }
            });
        } else if (type == WizardType.INTERNAL_FRAME) {
            // The four flags make the frame resizable, closable, maximizable and iconifiable, in
            // that order.
            myWindow = new JInternalFrame(wizardOptions.wizardTitle, true, true, true, true);
            myWindow.setSize(459, 499);
            ((JInternalFrame) myWindow).setTitle(wizardOptions.wizardTitle);
            ((JInternalFrame) myWindow).setFrameIcon(wizardOptions.wizardIcon);
            ((JInternalFrame) myWindow).setContentPane(getJContentPane());
            myWindow.setName("WizardDialog.JInternalFrame.myWindow");
            ((JInternalFrame) myWindow).addInternalFrameListener(new InternalFrameAdapter() {
                @Override
                public void internalFrameClosing(InternalFrameEvent event) {
                    cancel();
                }
            });
            ((JDesktopPane) owner).add(myWindow);
        }
        // Must run after myWindow is assigned, since it picks the input map by the window's class.
        registerActionsForWindow();
        // The buttons are non-null here only because getJContentPane above already ran
        // getButtonPanel; moving this line before the window setup would pass nulls.
        wizardState = new WizardState(this, backButton, nextButton, cancelButton);
        // Writes the new state back into the options object, so code holding the options can reach
        // it.
        wizardOptions.wizardState = wizardState;
        // Resets the status after setup, so a cancel triggered during construction is discarded.
        status = WizardStatus.OK;
        // Panels are registered in the Vector's order.
        Enumeration<DefaultWizardPanel> e = wizardOptions.wizardPanels.elements();
        while (e.hasMoreElements()) {
            wizardState.register(e.nextElement());
        }
    }

    public void setSize(int width, int height) {
        myWindow.setSize(width, height);
    }

    public void setVisible(boolean visible) {
        myWindow.setVisible(visible);
    }

    /**
     * A type other than the two known ones falls through both branches and nothing is disposed.
     */
    public void dispose() {
        if (myType == WizardType.INTERNAL_FRAME) {
            ((JInternalFrame) myWindow).dispose();
        } else if (myType == WizardType.DIALOG) {
            ((JDialog) myWindow).dispose();
        }
    }

    /**
     * Only records the status; the window stays open unless the caller disposes it.
     */
    public void cancel() {
        status = WizardStatus.CANCEL;
    }

    /**
     * True after a title-bar close, after Escape, or after any direct call to cancel().
     */
    public boolean isCancelled() {
        return status == WizardStatus.CANCEL;
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Each lazy getter builds its component once and returns the cached instance after that,
        // so repeated calls never add a second copy of a child.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getMainPanel(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    /**
     * This method initializes mainPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getMainPanel() {
        // The main panel is a single GridBagLayout column: row 0 holds the instructions, row 1 the
        // middle panel and row 2 the buttons. Only the middle panel has vertical weight, so when
        // the window grows taller all the extra height goes to the wizard pages.
        if (mainPanel == null) {
            // configure the button panel
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
            gridBagConstraints2.anchor = GridBagConstraints.EAST;
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            // Buttons sit in the last row with no vertical weight, keeping them at their preferred
            // height.
            gridBagConstraints2.gridy = 2;

            // configure the middle panel
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.weighty = 1.0;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.gridy = 1;

            // configure the top panel
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);
            // The instructions stretch horizontally only, with weighty 0, so their height stays
            // fixed.
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.gridy = 0;

            // construct the main panel
            mainPanel = new JPanel();
            mainPanel.setLayout(new GridBagLayout());
            mainPanel.add(getTopInstructionPanel(), gridBagConstraints);
            mainPanel.add(getMiddlePanel(), gridBagConstraints1);
            mainPanel.add(getButtonPanel(), gridBagConstraints2);
        }
        return mainPanel;
    }

    /**
     * This method initializes topInstructionPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getTopInstructionPanel() {
        if (topInstructionPanel == null) {
            // The separator goes in row 1, below the text area in row 0, drawing a line under the
            // white instruction block.
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.weightx = 1.0;
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints8.gridy = 1;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.weighty = 1.0;
            gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 0;
            // Keeps the text 22 pixels from the top and bottom and 11 pixels from the sides.
            gridBagConstraints3.insets = new Insets(22, 11, 22, 11);
            gridBagConstraints3.weightx = 1.0;
            topInstructionPanel = new JPanel();
            topInstructionPanel.setLayout(new GridBagLayout());
            topInstructionPanel.setBackground(Color.white);
            topInstructionPanel.add(upperSeparator, gridBagConstraints8);
            topInstructionPanel.add(getInstructionsArea(), gridBagConstraints3);
        }
        return topInstructionPanel;
    }

    /**
     * This method initializes middlePanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getMiddlePanel() {
        if (middlePanel == null) {
            middlePanel = new JPanel();
            // CardLayout shows one child at a time, so each wizard page added here replaces the
            // visible one instead of stacking.
            middlePanel.setLayout(new CardLayout());
        }
        return middlePanel;
    }

    /**
     * This method initializes buttonPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getButtonPanel() {
        if (buttonPanel == null) {
            // Row 0 is a separator spanning all four columns above the buttons.
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.gridx = 0;
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.gridwidth = 4;
            gridBagConstraints9.gridy = 0;
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            // Cancel sits in column 3 with an 11-pixel right margin; column 2 holds nothing.
            gridBagConstraints7.gridx = 3;
            gridBagConstraints7.insets = new Insets(17, 0, 11, 11);
            gridBagConstraints7.gridy = 1;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 1;
            // A 5-pixel right inset separates Next from the column that follows.
            gridBagConstraints5.insets = new Insets(17, 0, 11, 5);
            gridBagConstraints5.gridy = 1;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.insets = new Insets(17, 0, 11, 5);
            // Back takes all spare width (weightx 1.0) but is anchored east, so the three buttons
            // are pushed together against the right edge.
            gridBagConstraints4.weightx = 1.0;
            gridBagConstraints4.anchor = GridBagConstraints.EAST;
            gridBagConstraints4.gridy = 1;

            buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridBagLayout());
            buttonPanel.add(getBackButton(), gridBagConstraints4);
            buttonPanel.add(getNextButton(), gridBagConstraints5);
            buttonPanel.add(getCancelButton(), gridBagConstraints7);
            buttonPanel.add(getButtonSeparator(), gridBagConstraints9);
        }
        return buttonPanel;
    }

    /**
     * This method initializes instructionArea
     * 
     * @return javax.swing.JTextArea
     */
    private JTextArea getInstructionsArea() {
        if (instructionsArea == null) {
            instructionsArea = new JTextArea();
            instructionsArea.setText("Hello this is an example");
            instructionsArea.setEditable(false);
            instructionsArea.setName("WizardDialog.JTextArea.instructionsArea");
        }
        return instructionsArea;
    }

    /**
     * This method initializes backButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getBackButton() {
        if (backButton == null) {
            backButton = new JButton();
            backButton.setText("< Back");
            backButton.setName("WizardDialog.JButton.backButton");
        }
        return backButton;
    }

    /**
     * This method initializes nextButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getNextButton() {
        if (nextButton == null) {
            nextButton = new JButton();
            nextButton.setText("Next >");
            nextButton.setName("WizardDialog.JButton.nextButton");
        }
        return nextButton;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton();
            cancelButton.setText("Cancel");
            cancelButton.setName("WizardDialog.JButton.cancelAndFinishButton");
        }
        return cancelButton;
    }

    /**
     * This method initializes buttonSeparator
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getButtonSeparator() {
        if (buttonSeparator == null) {
            buttonSeparator = new JSeparator();
        }
        return buttonSeparator;
    }

    private void registerActionsForWindow() {
        Action close = createCloseAction();

        String actionName = (String) close.getValue(Action.NAME);
        // Escape with no modifiers is mapped to the close action's name, and that name in turn
        // maps to the action.
        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        // The internal frame binds on its own input map for focused descendants; the dialog binds
        // on its root pane with WHEN_IN_FOCUSED_WINDOW, so Escape works from any component inside
        // it.
        if (myWindow instanceof JInternalFrame) {
            ((JInternalFrame) myWindow).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, actionName);
            ((JInternalFrame) myWindow).getActionMap().put(actionName, close);
        } else if (myWindow instanceof JDialog) {
            ((JDialog) myWindow).getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, actionName);
            ((JDialog) myWindow).getRootPane().getActionMap().put(actionName, close);
        } else {
            // Reached when myWindow is neither class, for example when it is still null.
            throw new AssertionError("Wizards are currently only supported in JInternalFrames and JDialogs");
        }
    }

    private AbstractAction createCloseAction() {
        return new AbstractAction("close") {
            // Marks the wizard cancelled before disposing, so isCancelled still reports true after
            // Escape closes the window.
            public void actionPerformed(ActionEvent event) {
                cancel();
                dispose();
            }
        };
    }
}
