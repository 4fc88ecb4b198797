/*
 * Internal frame that explains the diff tool's icons: six captioned icons in a two-row grid. The
 * first row covers the kind of difference, and the second covers the single, multiple and ancestor
 * markers. The constructor both builds and displays the frame and adds it to the application's
 * desktop pane, so creating an instance is enough to show it.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameSupport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * LegendFrame - Tool for showing a legend of the difference icons in diff tool
 * 
 */
class LegendFrame extends RmaFrameSupport {

  /**
   * Constructor for LegendFrame.
   */
  public LegendFrame() {
    super();

    setTitle("Selection Tree Difference Detection Tool legend");
    setClosable(true);
    setMaximizable(false);
    setIconifiable(false);
    setResizable(false);
    // The title-bar close button only hides the frame, so the same instance can still be closed
    // later through setClosed.
    setDefaultCloseOperation(HIDE_ON_CLOSE);

    JPanel myLegendPanel = new JPanel();
    myLegendPanel.setBorder(BorderFactory.createEtchedBorder());
    myLegendPanel.setLayout(new GridBagLayout());

    JLabel diffNewName = new JLabel("Children differs");
    diffNewName.setIcon(RmaDefs.getImageIcon("diff_new.gif"));

    JLabel diffMovedName = new JLabel("Child order differs");
    diffMovedName.setIcon(RmaDefs.getImageIcon("diff_moved.gif"));

    JLabel diffUpdatedName = new JLabel("Settings differs");
    diffUpdatedName.setIcon(RmaDefs.getImageIcon("diff_updated.gif"));

    JLabel diffSingle = new JLabel("Single difference");
    diffSingle.setIcon(RmaDefs.getImageIcon("single_diff.gif"));

    JLabel diffMulti = new JLabel("Multiple difference");
    diffMulti.setIcon(RmaDefs.getImageIcon("multi_diff.gif"));

    JLabel diffDescendant = new JLabel("Ancestor of difference");
    diffDescendant.setIcon(RmaDefs.getImageIcon("descendant_diff.gif"));

    // Captions sit in columns 0 to 2 and rows 0 to 1. A left inset of 10 separates the columns,
    // and a top inset of 5 separates the rows.
    myLegendPanel.add(diffNewName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    myLegendPanel.add(diffMovedName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));

    myLegendPanel.add(diffUpdatedName, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));

    myLegendPanel.add(diffSingle, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

    myLegendPanel.add(diffMulti, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 10, 0, 0), 0, 0));

    myLegendPanel.add(diffDescendant, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 10, 0, 0), 0, 0));

    getContentPane().setLayout(new GridBagLayout());
    // Weights of 1.0 let the legend panel take all of the content pane's space, inside a 5-pixel
    // margin.
    getContentPane().add(myLegendPanel,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
            5, 5, 5, 5), 0, 0));

    // The frame is placed on the desktop pane before it is shown and selected, because an internal
    // frame needs a parent to appear. The fixed 420x100 size fits the non-resizable setting.
    GuiServiceCenter.getInstance().getDesktopPane().add(this);
    setSize(420, 100);
    setVisible(true);
    GuiServiceCenter.setSelectedNoVeto(this, true);
  }
}
