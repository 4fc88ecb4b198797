/*
 * Restricts a Swing text field to an optional minus sign and decimal digits whose value stays
 * within a closed BigInteger range. insertString strips every other character with a beep and
 * splices the filtered text into the current content. It lets the insert through only if the
 * result is empty, a lone "-", or a number between myMin and myMax; otherwise the whole insert is
 * dropped. isValid applies the same range check to a complete string, and enableValidation(false)
 * turns insertString into a plain insert.
 */
package ericsson.vareditor.variable.bitpatternutils;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class BitPatternEditorDocument extends PlainDocument implements
 FieldValidation {
 
    public static final BigInteger BIGINT_ZERO = new BigInteger("0");
    private BigInteger myMin;
    private BigInteger myMax;
    private boolean allowEmpty = true;
    private boolean isEnabled = true;
    /**
     * Set by the constructor when the minimum is below zero; only then may '-' be typed.
     */
    private boolean isNegative = false;
          
    public BitPatternEditorDocument(BigInteger min, BigInteger max) {     
        myMin = min;
        myMax = max;
        if(myMin.compareTo(BIGINT_ZERO) < 0){
          isNegative = true;
        }
    }
    
       
    @Override
    public void insertString(int offs, String text, AttributeSet attributes)
     throws BadLocationException {
     
       if(!isEnabled){
        super.insertString(offs, text, attributes);
        return;
       }
       String numbersOnlyString ="";
       int start =0;

       // Characters are filtered one by one, so pasting "1a2" keeps "12" and beeps once for the
       // "a".
       if(text != null && text.length() > 0 ) {
      
         char[] chars = text.toCharArray();
         for(int i = start; i < chars.length;i++){
           if(Character.isDigit(chars[i])){
             numbersOnlyString += chars[i];
           }else if(chars[i] == '-' && isNegative){
             numbersOnlyString += chars[i];
           }   
           else{
             RmaDefs.getInstance().controlledBeep();
           }        
         }      
       }
        
       String currentText = getText(0, getLength());
    
       String beforeOffset = currentText.substring(0, offs);
       String afterOffset = currentText.substring(offs, currentText.length());

       // The range is checked on the text as it would read after the insert, not on the inserted
       // piece alone. Example: with bounds 0 to 10 and "1" already present, typing "5" at the end
       // proposes "15", which is above 10, so nothing is inserted.
       String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
       
       //accept empty field
       if(proposedResult.length() == 0) {
         // allowEmpty starts true and nothing in this class changes it.
         if(allowEmpty) {
           super.insertString(offs,numbersOnlyString, attributes);
         }
         return;
       }
    
        
       // accept single '-' char
       if(proposedResult.equals("-")){
        super.insertString(offs,numbersOnlyString, attributes);
        return;
       }
      
       // A misplaced minus such as "1-2" fails to parse, and the catch rejects it with a beep just
       // like an out-of-range value.
       try {              
            BigInteger resultAsBigInt = new BigInteger(proposedResult);
            
            if(resultAsBigInt.compareTo(myMax) > 0 ||
                 resultAsBigInt.compareTo(myMin) < 0){               
                RmaDefs.getInstance().controlledBeep();
                return;
            }
          }catch(Exception e){
            RmaDefs.getInstance().controlledBeep();
            return;
          }
      
          super.insertString(offs,numbersOnlyString, attributes);
    }
    
    
    public void enableValidation(boolean enable) {
        isEnabled = enable;
    }
    
   
    /**
     * Empty text counts as valid. Text that is not a number returns false without a beep, while a
     * parsable value outside the range beeps before returning false.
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
            
            if(valueAsBigInt.compareTo(myMax) > 0 ||
                 valueAsBigInt.compareTo(myMin) < 0){               
                RmaDefs.getInstance().controlledBeep();
                return false;
                
            }else{
                return true;
                
            }
           
        }
        catch (NumberFormatException e) {
           return false;
 
        }
    }
    
    public void setStatusHandler(StatusInterface statusHandler) {
          // Well, not in a bitpattern variable..
    
    }

}
