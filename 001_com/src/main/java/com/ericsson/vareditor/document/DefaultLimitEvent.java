package com.ericsson.vareditor.document;

import java.util.EventObject;

import javax.swing.text.Document;

/**Base implementation of the LimitEvent interface */
public class DefaultLimitEvent extends EventObject implements LimitEvent
{
  private String myText;
  private String myReason;

  /**Creates an event object
   * @param source object that fired the event
   * @param text the resulting text content of the document (if it was inserted or updated)
   */
  public DefaultLimitEvent( Document source, String text )
  {
    super( source );
    myText = text;
  }
  
  /**Creates an event object
   * @param source object that fired the event
   * @param text the resulting text content of the document (if it was inserted or updated)
   * @param reason the reason why the event was fired
   */
  public DefaultLimitEvent( Document source, String text, String reason )
  {
    this( source, text );
    myReason = reason;
  }

  /* (non-Javadoc)
   * @see com.ericsson.vareditor.document.LimitEvent#getDocument()
   */
  public Document getDocument()
  {
    // The cast holds because both constructors take a Document source.
    return (Document)getSource();
  }

  /* (non-Javadoc)
   * @see com.ericsson.vareditor.document.LimitEvent#getText()
   */
  public String getText()
  {
    return myText;
  }

  /* (non-Javadoc)
   * @see com.ericsson.vareditor.document.LimitEvent#getReason()
   */
  public String getReason() {
      return myReason;
  }
}
