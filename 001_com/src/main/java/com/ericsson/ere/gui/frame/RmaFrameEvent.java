/*
 * Notifies about an RmaFrameSupport frame, which is the event source. It can also carry the AWT
 * event that triggered it.
 */
package com.ericsson.ere.gui.frame;

import ericsson.ere.gui.RmaFrameSupport;

import java.awt.AWTEvent;
import java.util.EventObject;

public class RmaFrameEvent extends EventObject {

  private static final long serialVersionUID = 1L;
  private AWTEvent myAWTSource;

  public RmaFrameEvent(RmaFrameSupport frame) {
    super(frame);
  }

  public RmaFrameEvent(RmaFrameSupport frame, AWTEvent sourceEvent) {
    super(frame);
    myAWTSource = sourceEvent;
  }

  public RmaFrameSupport getFrame() {
    return (RmaFrameSupport) getSource();
  }

  /**
   * Returns null when the one-argument constructor was used.
   */
  public AWTEvent getAWTSourceEvent() {
    return myAWTSource;
  }
}
