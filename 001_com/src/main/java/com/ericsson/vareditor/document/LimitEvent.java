package com.ericsson.vareditor.document;

import javax.swing.text.Document;

/**Describes a document manipulation event
 */
public interface LimitEvent
{
  /**Returns the document in question.
   */
  public Document getDocument();
  
  /**Returns the resulting text content of the document (if it was changed).
   */
  public String getText();
  
  /**Returns the reason why this event was fired.
   */
  public String getReason();
}
