/*
 * Callbacks for frame creation, removal, activation and deactivation, each receiving an
 * RmaFrameEvent.
 */
package com.ericsson.ere.gui.frame;

public interface RmaFrameListener {

  public void frameCreated(RmaFrameEvent event);

  public void frameRemoved(RmaFrameEvent event);

  public void frameActivated(RmaFrameEvent event);

  public void frameDeactivated(RmaFrameEvent event);
}
