/*
 * Shows one diff point in the diff tool: a read-only description and, in merge mode, two toggle
 * buttons that choose whether the local side, the remote side, both or neither is used. A button
 * press is checked against what the DiffPoint allows, then turned into a DiffPoint action and
 * stored. The DiffToolPanel's merger then runs doMerge in a SwingWorker behind a progress dialog.
 * A returned tree path goes to updateResultTree, and a failure restores the previous action.
 * tearDown detaches the panel from its buttons and drops its references.
 */
package com.ericsson.ere.gui.diff;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingWorker;
import javax.swing.tree.TreePath;

/**
 * Diff Point panel for the Diff Tool. Shows the possible actions the user can
 * take regarding the merge of the two trees
 * 
 */

class MergeOptionsPanel extends JPanel implements ActionListener {
  public DiffPoint myDiffPoint;
  public JTextArea mySelectedDiffLabel;
  public JToggleButton mySelectedDiffButtonLocal;
  public JToggleButton mySelectedDiffButtonRemote;
  private DiffToolPanel myDiffPanel;

  /**
   * Listeners are removed before the fields are nulled, because the button references are needed
   * to remove them; afterwards the panel no longer reacts to clicks.
   */
  void tearDown() {
    myDiffPoint = null;
    mySelectedDiffButtonLocal.removeActionListener(this);
    mySelectedDiffButtonRemote.removeActionListener(this);
    mySelectedDiffButtonLocal = null;
    mySelectedDiffButtonRemote = null;
    myDiffPanel = null;

    removeAll();
  }

  public MergeOptionsPanel(DiffToolPanel diffToolPanel, DiffPoint diff) {
    super();

    myDiffPanel = diffToolPanel;

    setLayout(new GridBagLayout());

    myDiffPoint = diff;

    mySelectedDiffLabel = new JTextArea(7, 30);
    String selectedDiffLabelText;
    selectedDiffLabelText = diff.getDiffDescription(myDiffPanel.useLocalAndRemoteTerms);

    // In merge mode the action description is shown as well
    if (myDiffPanel.myAction == DiffToolPanel.ACTION_MERGE) {
      selectedDiffLabelText += diff.getDiffActionDescription(myDiffPanel.useLocalAndRemoteTerms);
    }
    mySelectedDiffLabel.setText(selectedDiffLabelText);
    mySelectedDiffLabel.setLineWrap(true);
    mySelectedDiffLabel.setWrapStyleWord(true);
    mySelectedDiffLabel.setBackground(getBackground());
    mySelectedDiffLabel.setBorder(BorderFactory.createEmptyBorder());
    // Disabling stops editing while the black disabled text keeps it readable; caret position 0
    // keeps the view scrolled to the top.
    mySelectedDiffLabel.setEnabled(false);
    mySelectedDiffLabel.setDisabledTextColor(Color.BLACK);
    mySelectedDiffLabel.setCaretPosition(0);

    JScrollPane selectedDiffLabelScroll = new JScrollPane(mySelectedDiffLabel);
    // The scroll pane is sized to the 7 rows by 30 columns of the text area.
    selectedDiffLabelScroll.setPreferredSize(mySelectedDiffLabel.getPreferredScrollableViewportSize());
    selectedDiffLabelScroll.setBorder(BorderFactory.createEmptyBorder());

    mySelectedDiffButtonLocal = new JToggleButton(diff.getLocalActionDescription(myDiffPanel.useLocalAndRemoteTerms));
    mySelectedDiffButtonLocal.setName("DiffToolPanel.JToogleButton.UseLocal");
    mySelectedDiffButtonLocal.setIconTextGap(10);
    if (myDiffPanel.useLocalAndRemoteTerms) {
      mySelectedDiffButtonLocal.setIcon(RmaDefs.getImageIcon("component_blue16.png"));
    } else {
      mySelectedDiffButtonLocal.setIcon(RmaDefs.getImageIcon("component_blue16.png"));
    }
    mySelectedDiffButtonLocal.addActionListener(this);

    mySelectedDiffButtonRemote = new JToggleButton(diff.getRemoteActionDescription(myDiffPanel.useLocalAndRemoteTerms));
    mySelectedDiffButtonRemote.setName("DiffToolPanel.JToogleButton.UseRemote");
    mySelectedDiffButtonRemote.setIconTextGap(10);
    if (myDiffPanel.useLocalAndRemoteTerms) {
      mySelectedDiffButtonRemote.setIcon(RmaDefs.getImageIcon("component_green16.png"));
    } else {
      mySelectedDiffButtonRemote.setIcon(RmaDefs.getImageIcon("component_green16.png"));
    }
    mySelectedDiffButtonRemote.addActionListener(this);

    // The initial selection mirrors the stored action; ACTION_USE_BOTH selects both buttons.
    mySelectedDiffButtonLocal.setSelected((diff.getAction() == DiffPoint.ACTION_USE_LOCAL)
        || (diff.getAction() == DiffPoint.ACTION_USE_BOTH));

    mySelectedDiffButtonRemote.setSelected((diff.getAction() == DiffPoint.ACTION_USE_REMOTE)
        || (diff.getAction() == DiffPoint.ACTION_USE_BOTH));

    add(selectedDiffLabelScroll, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(20, 20, 20, 20), 0, 0));

    // Outside merge mode the buttons are built but never added, so only the description appears.
    if (myDiffPanel.myAction == DiffToolPanel.ACTION_MERGE) {
      add(mySelectedDiffButtonLocal, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
          GridBagConstraints.NONE, new Insets(10, 20, 10, 0), 0, 0));

      add(mySelectedDiffButtonRemote, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
          GridBagConstraints.NONE, new Insets(10, 10, 10, 20), 0, 0));
    }
  }

  /**
   * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    int action;

    // Do some book keeping to prevent toggle buttons setting
    // a state that is not allowed
    if (e.getSource() == mySelectedDiffButtonLocal) {
      // Selecting local clears remote unless the diff point allows both.
      if (mySelectedDiffButtonLocal.isSelected()) {
        if (!myDiffPoint.isBothActionsAllowed()) {
          mySelectedDiffButtonRemote.setSelected(false);
        }
      } else if (!myDiffPoint.isNoActionsAllowed() && !mySelectedDiffButtonRemote.isSelected()) {
        // Deselecting the last selected button is undone when an empty choice is not allowed, and
        // the return skips the merge because nothing changed.
        mySelectedDiffButtonLocal.setSelected(true);
        return;
      }
    } else if (e.getSource() == mySelectedDiffButtonRemote) {
      if (mySelectedDiffButtonRemote.isSelected()) {
        // Example: when both is not allowed and local is selected, pressing remote clears local,
        // and the action below becomes ACTION_USE_REMOTE.
        if (!myDiffPoint.isBothActionsAllowed() && mySelectedDiffButtonLocal.isSelected()) {
          mySelectedDiffButtonLocal.setSelected(false);
        }
      } else if (!myDiffPoint.isNoActionsAllowed() && !mySelectedDiffButtonLocal.isSelected()) {
        mySelectedDiffButtonRemote.setSelected(true);
        return;
      }
    }

    // Save the previous selection
    boolean previousStateLocal = (myDiffPoint.getAction() == DiffPoint.ACTION_USE_LOCAL) || (myDiffPoint.getAction() == DiffPoint.ACTION_USE_BOTH);
    // The rollback state is read from the DiffPoint, not the buttons, because the buttons already
    // show the new choice at this point.
    boolean previousStateRemote = (myDiffPoint.getAction() == DiffPoint.ACTION_USE_REMOTE) || (myDiffPoint.getAction() == DiffPoint.ACTION_USE_BOTH);
    int previousAction = myDiffPoint.getAction();

    // Two selected buttons give ACTION_USE_BOTH, one gives that side's action, and none gives
    // ACTION_USE_NONE.
    if (mySelectedDiffButtonLocal.isSelected()) {
      if (mySelectedDiffButtonRemote.isSelected()) {
        action = DiffPoint.ACTION_USE_BOTH;
      } else {
        action = DiffPoint.ACTION_USE_LOCAL;
      }
    } else if (mySelectedDiffButtonRemote.isSelected()) {
      action = DiffPoint.ACTION_USE_REMOTE;
    } else {
      action = DiffPoint.ACTION_USE_NONE;
    }

    // Store the selected action
    myDiffPoint.setAction(action);

    // doMerge
    TreePath resultPath = null;
    try {
      Window owner = GuiUtil.getClosestWindowParent(this);
      // The dialog is shown after execute so that done(), which runs on the event thread, can hide
      // it when the merge ends.
      final DiffProgressDialog progressDialog = DiffProgressDialog.showDialog(owner, "Merging...");

      SwingWorker<TreePath, Void> worker = new SwingWorker<TreePath, Void>() {
        @Override
        protected TreePath doInBackground() throws Exception {
          // Runs off the event thread; any exception it throws reaches worker.get() wrapped in an
          // ExecutionException.
          return myDiffPanel.myMerger.doMerge(myDiffPoint);
        }

        @Override
        public void done() {
          progressDialog.setVisible(false);
        }
      };

      worker.execute();

      progressDialog.setVisible(true);

      // get() returns the merge result or rethrows its failure, which the catch below handles.
      resultPath = worker.get();
    } catch (Exception ex) {
      // There has been an error while doing the merge action
      // Undo the changes and handle the exception
      mySelectedDiffButtonLocal.setSelected(previousStateLocal);
      mySelectedDiffButtonRemote.setSelected(previousStateRemote);
      myDiffPoint.setAction(previousAction);

      // A MergeException arrives as the cause of the wrapping exception. Its message is shown as a
      // plain information dialog, and no further error handling follows.
      if (ex.getCause() instanceof DiffToolMerger.MergeException) {
        DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA", ex.getCause()
            .getMessage());
        return;
      }
      // Any other failure goes to the shared exception handler.
      ExceptionUtil.handleException(ex, "diffTool", 1, "There was an error trying to merge the"
          + " local and the remote tree structure!", true);
    }

    // After a failure resultPath stays null, so the result tree is refreshed only when a merge
    // returned a path.
    if (resultPath != null) {
      myDiffPanel.updateResultTree(resultPath);
    }
  }

}
