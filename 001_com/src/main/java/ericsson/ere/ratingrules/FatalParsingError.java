/*
 * Unchecked error that builds its message on demand from the given text, the cause's message and,
 * when an XML node is attached, that node's text cut to 1024 characters plus its path.
 * fillInStackTrace returns without recording anything, so instances carry no stack trace and the
 * message is the diagnostic.
 */
package ericsson.ere.ratingrules;

import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

public class FatalParsingError extends RuntimeException
{
  private Node myContext = null;
  private Throwable myCause = null;

  public FatalParsingError () {}

  public FatalParsingError (String msg)
  {
    super (msg);
  }

  public FatalParsingError (String msg, Throwable cause)
  {
    super (msg, cause);
    myCause = cause;
  }

  public FatalParsingError (String msg, Throwable cause, Node theXMLcontext)
  {
    super (msg, cause);
    myCause = cause;
    myContext = theXMLcontext;
  }

  public String getMessage ()
  {
    StringBuffer buf = new StringBuffer ();

    buf.append (super.getMessage ());
    if (myCause != null)
    {
      buf.append ("\nCause: ");
      buf.append (myCause.getMessage ());
    }
    if (myContext != null)
    {
      buf.append ("\nContext: ");
      String ctx = DomWriter.nodeToString (myContext, true);
      if (ctx.length () > 1024)
      {
        ctx = ctx.substring (0, 1024) + "\n...[truncated]...";
      }
      buf.append (ctx);
      buf.append ("\nIn path: ");
      buf.append (XMLUtil.getPathname (myContext));
    }

    return buf.toString ();
  }

  public Throwable fillInStackTrace ()
  {
    return this;
  }
} // FatalParsingError
