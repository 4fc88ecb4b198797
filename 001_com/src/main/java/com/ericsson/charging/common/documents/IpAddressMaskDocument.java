/*
 * Swing document for entering an IPv4 address, optionally followed by '/' and a prefix length from
 * 1 to 32, or a partial address ending in a single '*' wildcard. Each insertion is filtered to
 * digits, '.', '/' and '*', with at most one '/' and one '*'. The resulting text then goes to
 * validateIpAddressPart, which splits off the wildcard and prefix and matches the address against
 * a pattern that also accepts incomplete addresses while they are being typed. Rejections beep
 * through RmaDefs and print to the handler if one is set. isValid uses a stricter pattern for
 * complete values.
 */
package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.StatusInterface;

import ericsson.ere.defs.RmaDefs;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IpAddressMaskDocument 
  extends 
    PlainDocument 
  implements 
    FieldValidation
{
  private StatusInterface myStatus = null;
  private static String ipAddressRegExp = "^((25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9])\\.){0,3}(25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9]){0,1}$";
  /**
   * Allows 1 to 32 with no leading zero, so "0", "08" and "33" fail.
   */
  private static String bitRange = "^(3[0-2]|[1-2][0-9]|[1-9])";
  /**
   * Either four octets with an optional "/1-32" suffix, or one to three dotted octets followed by
   * '*', such as "10.1.*".
   */
  private static String fullIpAddressRegExp = "^(((25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9]){1}(/(3[0-2]|[1-2][0-9]|[1-9])){0,1})|((25[0-5]|2[0-4][0-9]|[0-1][0-9][0-9]|[0-9][0-9]|[0-9])\\.){1,3}\\*$";
  private static Pattern ipPattern = Pattern.compile(ipAddressRegExp);
  private static Pattern bitRangePattern = Pattern.compile(bitRange);
  private static Pattern fullIpPattern = Pattern.compile(fullIpAddressRegExp);
  private boolean isEnabled = true;
    
  public IpAddressMaskDocument()
  {}

  public IpAddressMaskDocument(String maskString)
  {
    try
    {
      // The initial text goes through the same filtering, but no status handler is set yet, so
      // rejections only beep.
      insertString(0, maskString, null);
    }
    catch (BadLocationException e)
    {
      System.out.println("Not good...");
    }
  }

  @Override
  public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException
  {
    if (!isEnabled)
      super.insertString(offs, text, attributes);
    else
    {
      String ipMaskOnlyString = "";
      
      char[] chars = text.toCharArray();
      String currentText = getText(0, getLength());
      
      // A second '*' or '/' is checked against both the existing text and the characters already
      // accepted from this insertion. A rejected character is dropped, and the rest of the
      // insertion continues.
      for (int i=0; i < chars.length; ++i)
      {
        if (Character.isDigit(chars[i]) || 
            chars[i] == '.' ||
            chars[i] == '/' ||
            chars[i] == '*')
        {
          boolean possibleToAccept = true;
          
          if (chars[i] == '*' && (currentText.indexOf('*') >= 0 || ipMaskOnlyString.indexOf('*') >= 0))
          {
            possibleToAccept = false;
            RmaDefs.getInstance().controlledBeep();
            if (myStatus != null) myStatus.printMessage("Only one wildcard character '*' is allowed");
          }
          else if (chars[i] == '/' && (currentText.indexOf('/') >= 0 || ipMaskOnlyString.indexOf('/') >= 0))
          {
            possibleToAccept = false;
            RmaDefs.getInstance().controlledBeep();
            if (myStatus != null) myStatus.printMessage("Only one '/' character is allowed");
          }

          if (possibleToAccept)
            ipMaskOnlyString += chars[i];
        }
        else
        {
            RmaDefs.getInstance().controlledBeep();
            if (myStatus != null) myStatus.printMessage("Only digits '0-9', '.', '/', '*' allowed");
        }
      }
      String beforeOffset = currentText.substring(0, offs);
      String afterOffset = currentText.substring(offs, currentText.length());
      String proposedResult = beforeOffset + ipMaskOnlyString + afterOffset;
      // Reached when every character was dropped and the field is empty.
      if (proposedResult.length() == 0)
        return;
      
      // The whole resulting text is validated; if validation fails, none of the insertion is
      // applied.
      if (validateIpAddressPart(offs, proposedResult))
        super.insertString(offs, ipMaskOnlyString, attributes); 
    }
  }

  private boolean validateIpAddressPart(int pos, String ip)
  {
    String localIp = ip;
    String sign = "";
    
    int slashPos = ip.indexOf('/');
    int wildCardPos = ip.indexOf('*');
    
    // The '*' must be the last character, so "10.*" passes while "10.*.1" is rejected; the address
    // check then uses only the part before it.
    if (wildCardPos >= 0)
    {
      if ((wildCardPos+1) != ip.length())
      {
        RmaDefs.getInstance().controlledBeep();
        if (myStatus != null) myStatus.printMessage("'*' is only allowed at the end");
        return false;
      }
      ip = localIp.substring(0, wildCardPos);
    }
    
    if (slashPos >= 0)
    {
      ip = localIp.substring(0, slashPos);
      sign = localIp.substring(slashPos + 1, localIp.length());
      
      if (!checkSlash(localIp, slashPos))
        return false; // bad insert, message already printed
    
      if (sign.length() > 0 && !bitRangePattern.matcher(sign).matches())
      {
        RmaDefs.getInstance().controlledBeep();
        if (myStatus != null) myStatus.printMessage("'" + localIp + "' with "+ sign +" significant bits NOT valid (range 1-32)");
        return false;
      }
    }
    if (!ipPattern.matcher(ip).matches())
    {
      RmaDefs.getInstance().controlledBeep();
      if (myStatus != null) myStatus.printMessage("'" + localIp + "' is NOT any valid IP- address");
      return false;
    }
    return true;
  }

  /**
   * A '/' is accepted only at position 2 or later, with exactly three dots in the whole text and a
   * digit just before it: "10.0/" fails the dot count and "10.0.0./" fails the digit check.
   */
  private boolean checkSlash(String localIp, int slashPos)
  {
    int numberOfDots = 0;
    
    if (slashPos < 2)
    {
      RmaDefs.getInstance().controlledBeep();
      if (myStatus != null) myStatus.printMessage("'/' can only be added to a complete IP-address");
      return false; // '/' is first character or second character, bad input
    }
    char[] chars = localIp.toCharArray();
    
    for (int ii=0; ii<chars.length; ii++)
      if (chars[ii] == '.')
        numberOfDots++;

    if (numberOfDots != 3)
    {
      RmaDefs.getInstance().controlledBeep();
      if (myStatus != null) myStatus.printMessage("'/' can only be added to a complete IP-address");

      return false; // Number of dots in IP-address not correct
    }
    if (!Character.isDigit(chars[slashPos-1]))
    {
      RmaDefs.getInstance().controlledBeep();
      if (myStatus != null) myStatus.printMessage("'/' can only be added to a complete IP-address");

      return false; // '/' not added to a complete IP-address
    }
    return true;
  }

  @Override
  public boolean isValid(String value)
  {
    return fullIpPattern.matcher(value).matches();
  }

  /**
   * Rejections print to myStatus only when a handler has been set.
   */
  @Override
  public void setStatusHandler(StatusInterface statusHandler)
  {
    myStatus = statusHandler;
  }

  public StatusInterface getStatusHandler()
  {
    return myStatus;
  }
  
  @Override
  public void enableValidation(boolean enable)
  {
    // When disabled, insertString passes text through with no filtering or messages.
    isEnabled = enable;
  }
}
