/*
 * Swing document for numeric fields that filters each insertion down to digits, one decimal point,
 * one exponent marker and the minus signs it permits. It then rejects the whole insertion if the
 * resulting text would have too many decimals, too many significant digits, or a value outside the
 * range. Each rejection beeps and prints a message when a StatusInterface handler is set; without
 * one it is silent. isValid checks a complete string against a number pattern and the significance
 * limit only. When validation is disabled, text passes through unchanged.
 */
package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.StatusInterface;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DecimalSignificantNumberDocument 
  extends 
    PlainDocument 
  implements 
    FieldValidation
{
  /**
   * Largest allowed number of digits, counted from the first nonzero mantissa digit.
   */
  int mySignificance = 15;
  double myMin = Double.NEGATIVE_INFINITY;
  double myMax = Double.POSITIVE_INFINITY;
  /**
   * With the default of 0, any nonzero digit after the point is rejected, while "1." or "1.0" are
   * still accepted because trailing zeros are stripped first.
   */
  int myDecimals = 0;
  // for messages...
  private StatusInterface myStatus = null;
  private boolean isEnabled = true;
  
  public DecimalSignificantNumberDocument()
  {}
  
  public DecimalSignificantNumberDocument(double min, double max, int decimals)
  {
    myMin = min;
    myMax = max;
    myDecimals = decimals;
  }
  
  public void setSignificance(int significance)
  {
    mySignificance = significance;
  }
  
  public int getSignificance()
  {
    return mySignificance;
  }

  public double getMinValue()
  {
    return myMin;
  }

  public void setMinValue(double minValue)
  {
    myMin = minValue;
  }
  
  public double getMaxValue()
  {
    return myMax;
  }
  
  public void setMaxValue(double maxValue)
  {
    myMax = maxValue;
  }
  
  public int getDecimalsValue()
  {
    return myDecimals;
  }

  public void setDecimalsValue(int decimals)
  {
    myDecimals = decimals;
  }
  
  @Override
  public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException
  {
    if (!isEnabled)
      super.insertString(offs, text, attributes);
    else
    {
      String numbersOnlyString = "";
      int start = 0;
      // A leading minus is kept only when negatives are allowed and the text goes in at offset 0;
      // start then skips it in the loop below.
      if (myMin < 0 && text.startsWith("-") && (offs == 0))
      {
        numbersOnlyString += "-";
        start = 1;
      }
      
      char[] chars = text.toCharArray();
      String currentText = getText(0, getLength());
      
      // The flags are seeded from the existing text, so a second point or exponent is dropped even
      // when it arrives in a later insertion. A comma is stored as '.'.
      boolean periodExists = currentText.indexOf('.') != -1;
      boolean exponentExists = currentText.indexOf('e') != -1;
      // A '-' is kept after the leading position only when the text before it, built so far, ends
      // in 'e'. Any other character is dropped with a beep.
      for (int i=start; i < chars.length; ++i)
      {
        if (Character.isDigit(chars[i]))
          numbersOnlyString += chars[i];
        else
          if ((chars[i] == '.' || chars[i] == ',') && !periodExists)
          {
            numbersOnlyString += ".";
            // Make sure only one '.' is allowed
            periodExists = true;
          }
          else
            if ((chars[i] == 'e' || chars[i] == 'E') && !exponentExists)
              numbersOnlyString += "e";
            else
              if (chars[i] == '-' && (currentText.substring(0, offs) + numbersOnlyString).endsWith("e"))
                numbersOnlyString += "-";
              else
                if (myStatus != null)
                {
                  myStatus.beep();
                  myStatus.printMessage("Only digits '0-9' and '.' allowed");
                }
      }
  
      // The filtered text is spliced in at offs to get the full text the field would hold.
      String beforeOffset = currentText.substring(0, offs);
      String afterOffset = currentText.substring(offs, currentText.length());
      String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
      if (proposedResult.length() == 0)
        return;

      // These partial entries cannot be parsed yet, so they are accepted without the checks that
      // follow.
      if (proposedResult.equals(".") || proposedResult.equals("-")  || proposedResult.equals("-."))
        super.insertString(offs, numbersOnlyString, attributes);
      else
      {
          // Helper translation to let Double handle exponent
          int indexOfExponent = proposedResult.indexOf('e');
          if (indexOfExponent > -1)
          {
              // A zero is put after the 'e', so "1.5e" becomes "1.5e0" and "2e-" becomes "2e-0",
              // letting a half-typed exponent parse without changing the value of a complete one.
              String startStr = proposedResult.substring(0, indexOfExponent);
              String endStr = proposedResult.substring(indexOfExponent+1);
              if (endStr.startsWith("-"))
                proposedResult = startStr + "e-0" + endStr.substring(1);
              else
                proposedResult = startStr + "e0" + endStr;
          }          
        // Only the mantissa is counted, with any exponent and sign removed. Trailing zeros are
        // then stripped, so "1200" counts as "12" and "120.50" as "120.5"; a string of zeros only
        // is left unchanged.
        String significantNumbers = proposedResult;
        
        int exponentIndex = significantNumbers.toLowerCase().indexOf("e");
        if (exponentIndex >= 0)
          significantNumbers = significantNumbers.substring(0, exponentIndex);

        int minusPos = significantNumbers.indexOf('-');
        if (minusPos >= 0)
          significantNumbers = significantNumbers.substring(minusPos+1);

        // Remove trailing zeros
        for (int ii=significantNumbers.length()-1; 0<=ii; ii--)
          if (significantNumbers.charAt(ii) != '0')
          {
            significantNumbers = significantNumbers.substring(0, ii+1);
            break;
          }

        // count decimals
        int countDecimals = 0;
        boolean decimalsExists = false;
        // Counts the characters after the first point, for example "3.125" gives 3, which is
        // rejected when myDecimals is 2.
        for (int ii=0; ii<significantNumbers.length(); ii++)
        {
          if (decimalsExists)
            countDecimals++;
          if (significantNumbers.charAt(ii) == '.' || // Simple check for decimal point
              significantNumbers.charAt(ii) == ',')   // Simple check for comma
            decimalsExists = true;
        }
        if (countDecimals > myDecimals) 
        {
          if (myStatus != null)
          {
            myStatus.beep();
            myStatus.printMessage("Decimals, max "+myDecimals+" decimals are allowed");
          }
          return; // Max decimals reached
        }
        
        // check number of significant digits
        for (int ii=0; ii<significantNumbers.length(); ii++)
        {
          if    (significantNumbers.charAt(ii) != '0' && 
                 significantNumbers.charAt(ii) != '.' &&
                 significantNumbers.charAt(ii) != ',' &&
                 mySignificance < (significantNumbers.length()-ii))
          {
            if (myStatus != null)
            {
              myStatus.beep();
              myStatus.printMessage("Significance, max "+mySignificance+" digits are allowed");
            }
            return; // Max significance reached
          }
        }
        try
        {
          // The whole adjusted text is parsed, not just the inserted part; the message below shows
          // that adjusted text.
          double doubleProposedResult = Double.parseDouble(proposedResult);
          // The range is inclusive at both ends and is checked on the whole proposed text; a
          // non-negative value below the minimum may still grow to reach it, so it passes.
          if (doubleProposedResult <= myMax && (doubleProposedResult >= myMin || !proposedResult.startsWith("-")))
            super.insertString(offs, numbersOnlyString, attributes);
          else
            if (myStatus != null)
            {
              myStatus.beep();
              myStatus.printMessage("Number out of range, must be within "+myMin+" >= "+proposedResult+" <= "+myMax);
            }
        }
        catch (NumberFormatException e)
        {
          // Text such as ".e0", which is left when only a point and an 'e' were typed, fails to
          // parse and gets the same range message.
          if (myStatus != null)
          {
            myStatus.beep();
            myStatus.printMessage("Number out of range, must be within "+myMin+" >= value <= "+myMax);
          }
        }
      }
    }
  }

  @Override
  public boolean isValid(String value)
  {
    boolean valid = true;
    String msg = "";
    
    // Null counts as invalid and always reports its own message.
    if (value == null)
    {
      valid = false;
      msg = "No digits, not a numeric value";
      if (myStatus != null)
      {
        myStatus.beep();
        myStatus.printMessage(msg);
      }
      return valid;
    }
    
    String v = value.toLowerCase();
    // Allows an optional sign, optional digits followed by '.' or ',', at least one digit, and an
    // optional exponent; after lowercasing, "-1,5E-3" matches, while "1." and "1e+3" do not. Even
    // on a mismatch, the code below still runs the significance check.
    String pattern = "^[-+]?(\\d*[.,])?\\d+(e-?\\d+)?$";
    if (!Pattern.matches(pattern, v))
    {
      valid = false;
      msg = "'" + value + "' is NOT Valid, only digits '0-9' and '.' allowed ";
    }
    
    // For example "-0.0120e5" becomes "0.0120", then "00120", then "120", and finally "12", giving
    // 2 significant digits; a '+' sign is not stripped and is counted.
    try
    {
      // remove '-' sign
      if (v.startsWith("-"))
        v = v.substring(1);
      
      // remove exponent
      int exp = v.indexOf('e');
      exp = exp < 0 ? v.length() : exp;
      v = v.substring(0, exp);

      // remove decimal dot
      v = v.replaceFirst("[.,]", "");
      
      // remove leading zeros
      while (v.startsWith("0"))
          v = v.substring(1);
      
      // remove trailing zeros
      while (v.length() != 0 && v.endsWith("0"))
          v = v.substring(0, v.length() - 1);
      
      // required number of significant digits
      valid = valid && v.length() <= mySignificance;
    }
    catch (NumberFormatException e)
    {
      valid = false;
      msg = "NumberformatException for '"+value+"'";
    }
    
    // When only the significance check fails, msg is still empty and the empty string is printed.
    // Range and decimal limits are not checked here.
    if (!valid && myStatus != null) 
    {
      myStatus.beep();
      myStatus.printMessage(msg);
    }
    return valid;
  }
  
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
    isEnabled = enable;
  }
}
