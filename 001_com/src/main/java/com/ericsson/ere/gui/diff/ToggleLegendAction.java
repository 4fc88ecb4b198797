/*
 * Action that toggles the diff legend. The first call creates a LegendFrame, which shows itself.
 * The next call empties and closes that frame and drops the reference, so the call after that
 * builds a fresh frame.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

class ToggleLegendAction extends AbstractAction {
  private LegendFrame myLegendFrame;

  ToggleLegendAction() {
    super("Show legend", RmaDefs.getImageIcon("palette24.png"));
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    if (myLegendFrame == null) {
      myLegendFrame = new LegendFrame();
      myLegendFrame.addInternalFrameListener(new InternalFrameAdapter() {
        @Override
        public void internalFrameClosing(InternalFrameEvent event) {
          super.internalFrameClosing(event);
        }
      });
    } else {
      // Free subcomponents etc
      myLegendFrame.getContentPane().removeAll();

      try {
        // Close the frame
        myLegendFrame.setClosed(true);
      } catch (PropertyVetoException vetoException) {
        // Do nothing
      }

      myLegendFrame = null;
    }
  }
}
