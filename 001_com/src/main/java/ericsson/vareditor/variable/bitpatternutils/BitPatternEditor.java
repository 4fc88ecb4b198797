/*
 * Supplies bit-pattern editing for integer fields of six data types. setFieldDefinition stores the
 * field and its typed data type, and both createVariable and isValidValueString depend on that
 * stored state, so it must be called first. createVariable builds a BitPatternInputVariable from
 * the field name, the field's default (or "0") and the panel type code found in DATATYPE_MAPPING.
 * Validation parses signed types with the matching Java parser and checks unsigned types against a
 * BigInteger range from zero to the type maximum. Edit strings and value strings are the same
 * text.
 */
package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.variable.BitPatternInputVariable;
import ericsson.vareditor.variable.Variable;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

public class BitPatternEditor implements XMLInitializable,SimulationEditor {

    private FieldDefinition myField;
    private DataType myDataType;
    /**
     * Upper bounds of the unsigned types as decimal text, compared as BigInteger because each
     * exceeds the signed Java type of the same width.
     */
    private static final String MAX_USHORT = "65535";
    private static final String MAX_UINT = "4294967295";
    private static final String MAX_ULONG = "18446744073709551615";

    // maps the field data types to the data type codes of BitPatternInputVariable
    private static final Map<DataType, Integer> DATATYPE_MAPPING =
        new HashMap<DataType, Integer>();

    static {
        DATATYPE_MAPPING.put(DataType.SHORT, BitPatternInputVariablePanel.SHORT);
        DATATYPE_MAPPING.put(DataType.UNSIGNEDSHORT, BitPatternInputVariablePanel.USHORT);
        DATATYPE_MAPPING.put(DataType.INTEGER, BitPatternInputVariablePanel.INTEGER);
        DATATYPE_MAPPING.put(DataType.UNSIGNEDINT, BitPatternInputVariablePanel.UINTEGER);
        DATATYPE_MAPPING.put(DataType.LONG, BitPatternInputVariablePanel.LONG);
        DATATYPE_MAPPING.put(DataType.UNSIGNEDLONG, BitPatternInputVariablePanel.ULONG);
    }

    /**
     * Ignores the node; the editor is configured later through setFieldDefinition.
     */
    @Override
    public XMLInitializable init(Node iterator) throws Exception {
        return this;
    }

    /**
     * Also tells whether createVariable will succeed for a type instead of throwing.
     */
    public static boolean isDataTypeSupported(DataType dataType) {
        return DATATYPE_MAPPING.containsKey(dataType);
    }

    public Variable createVariable() {
        String name = myField.getFieldName();
        // A field without a default starts at "0".
        String defaultString = myField.hasDefaultValue() ?
                                myField.getDefaultValue() :
                                "0";
        if(DATATYPE_MAPPING.containsKey(myDataType)){
          int type = DATATYPE_MAPPING.get(myDataType);
          return new BitPatternInputVariable(name, defaultString, type);
        }else {
            // Reached for any data type outside the six mapped ones; the message names the type.
            throw new IllegalStateException("Unhandled datatype in " +
                    "BitPatternEditor: " + myDataType.getTypeName());
        }
     }

    public String getEditStringForValue(String value) {
        return value;
    }

    public String getValueForEditString(String editString) {
        return editString;
    }

    public boolean isValidEditString(String editString) {
        return isValidValueString(editString);
    }


    /**
     * Any parse failure, including null or non-numeric text, lands in the catch and yields false.
     * A data type outside the six checked ones falls through to false.
     */
    public boolean isValidValueString(String aValueString) {

        try {
            if( myDataType == DataType.SHORT){
                Short.parseShort(aValueString);
                return true;
            } else if( myDataType == DataType.UNSIGNEDSHORT){
                // Example: "65536" exceeds MAX_USHORT and "-1" is below zero, so both return
                // false, while "65535" passes.
                if(new BigInteger(aValueString).compareTo(new BigInteger(MAX_USHORT)) <= 0 &&
                   new BigInteger(aValueString).compareTo(BigInteger.ZERO) >= 0){
                    return true;
                }
                return false;
            } else if( myDataType == DataType.INTEGER){
                Integer.parseInt(aValueString);
                return true;
            } else if( myDataType == DataType.UNSIGNEDINT){
                if(new BigInteger(aValueString).compareTo(new BigInteger(MAX_UINT)) <= 0 &&
                   new BigInteger(aValueString).compareTo(BigInteger.ZERO) >= 0){
                    return true;
                }
                return false;
            } else if( myDataType == DataType.LONG){
                Long.parseLong(aValueString);
                return true;
            } else if( myDataType == DataType.UNSIGNEDLONG){
                // Same range test written the other way round: anything outside 0 to MAX_ULONG
                // returns false.
                if(new BigInteger(aValueString).compareTo(new BigInteger(MAX_ULONG)) > 0 ||
                   new BigInteger(aValueString).compareTo(BigInteger.ZERO) < 0){
                    return false;
                }
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Caches the typed data type so validation can compare it directly on every call.
     */
    public void setFieldDefinition(FieldDefinition fieldDefinition) {
        myField = fieldDefinition;
        myDataType = fieldDefinition.getTypedDataType();
    }

}
