/*
 * Restricts a Swing text field to unsigned decimal digits no larger than a given maximum.
 * Rejections are reported with a beep and, when a status panel was supplied, a message on it.
 * insertString clears the shared status message, drops non-digit characters, splices the rest into
 * the current text and rejects the whole insert if the result exceeds myMax. isValid checks a
 * complete string against the same maximum, and enableValidation(false) turns insertString into a
 * plain insert.
 */
package ericsson.vareditor.variable.bitpatternutils;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class BitPatternFieldDocument extends PlainDocument implements
 FieldValidation {
    
    /**
     * Each unsigned maximum is the signed maximum of the same width times two plus one, e.g. 32767
     * * 2 + 1 = 65535. BigInteger holds the 64-bit result, which does not fit in a long.
     */
    public static final BigInteger MAX_ULONG =
        new BigInteger("9223372036854775807").multiply(new BigInteger("2")).add(new BigInteger("1"));
    public static final BigInteger MAX_UINT =
     new BigInteger("2147483647").multiply(new BigInteger("2")).add(new BigInteger("1"));
    public static final BigInteger MAX_USHORT =
     new BigInteger("32767").multiply(new BigInteger("2")).add(new BigInteger("1"));
    public static final BigInteger BIGINT_ZERO = new BigInteger("0");

    /**
     * The initializer is always replaced by the argument of the only constructor.
     */
    private BigInteger myMax = MAX_ULONG;
    private boolean allowEmpty = true;
    private boolean isEnabled = true;
    /**
     * May be null; error messages go to it only when present, while the clearing call in
     * insertString goes through StatusPanel.getInstance().
     */
    private StatusPanel myStatusPanel;
          
    public BitPatternFieldDocument(BigInteger max, StatusPanel aStatusPanel) {     
        myMax=max;
        myStatusPanel = aStatusPanel;
    }
    
       
    @Override
    public void insertString(int offs, String text, AttributeSet attributes)
     throws BadLocationException {
     
       if(!isEnabled){
        super.insertString(offs, text, attributes);
        return;
       }
       // Clears any previous message at the start of each validated insert, so a message lasts
       // only until the next edit.
       StatusPanel.getInstance().setStatusMsg("");
       String numbersOnlyString ="";
       int start =0;
     
       
       if(text != null && text.length() > 0 ) {
      
         char[] chars = text.toCharArray();
         for(int i = start; i < chars.length;i++){
           // No minus sign is kept, so negative values cannot be typed.
           if(Character.isDigit(chars[i])){             
             numbersOnlyString += chars[i];
           }         
           else{
             RmaDefs.getInstance().controlledBeep();
             if(myStatusPanel != null){
               myStatusPanel.setStatusMsg("Only digits '0-9' allowed");
             }
           }        
         }      
       }
       
       String currentText = getText(0, getLength());
      
       String beforeOffset = currentText.substring(0, offs);
       String afterOffset = currentText.substring(offs, currentText.length());

       String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
       
       // Handle empty field
       if(proposedResult.length() == 0) {
         if(allowEmpty) {
           super.insertString(offs,numbersOnlyString, attributes);
         }
         return;
       }

       // Example: with myMax set to MAX_USHORT and "6553" present, typing "6" at the end proposes
       // 65536. That beeps, reports the maximum 65535 and inserts nothing.
       BigInteger resultAsBigInt = new BigInteger(proposedResult);
            
       if(resultAsBigInt.compareTo(myMax) > 0 ){               
           RmaDefs.getInstance().controlledBeep();
           if(myStatusPanel != null){
             myStatusPanel.setStatusMsg("Number out of range, maximum value: " + myMax);
           }                
           return;
       }
          
      super.insertString(offs,numbersOnlyString, attributes);
    }
    
    
    public void enableValidation(boolean enable) {
        isEnabled = enable;
    }
    
   
    /**
     * Only the upper bound is compared. The empty string is accepted because allowEmpty stays
     * true, and unparsable text returns false without a beep or message.
     */
    public boolean isValid(String value) {
       
        try {
            if (value.equals("")) {
                if (allowEmpty) {
                    return true;
                }
                return false;
            }
          
            BigInteger valueAsBigInt = new BigInteger(value);
            
            if(valueAsBigInt.compareTo(myMax) <= 0 ){               
                return true;
                
            }else{
                RmaDefs.getInstance().controlledBeep();
                if(myStatusPanel != null){
                  myStatusPanel.setStatusMsg("Number out of range, maximum value: " + myMax);
                } 
                return false;
                
            }
           
        }
        catch (NumberFormatException e) {
           return false; 
        }
    }    
    
    public void setStatusHandler(StatusInterface statusHandler) {
          // Well, not in a bitpatternfield...
    
  }

}
