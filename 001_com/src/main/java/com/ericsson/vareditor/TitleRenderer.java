package com.ericsson.vareditor;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Supplies a title label and its component for placement in a layout.
 */
public interface TitleRenderer {
  /**Sets text to the renderer label. 
   * @param text
   */
  public void setLabelText(String text);

  /**
   * Gets the label object.
   */
  public JLabel getLabel();
  
  /**
   * Gets the text label.
   */
  public String getLabelText();
  
  /**
   * Gets the title.
   */
  public String getTitle();

  /**Gets the renderer component. The method provides the component to additional layout.
   */
  public JComponent getComponent();
}
