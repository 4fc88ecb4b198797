/*
 * Wraps an existing value type, copying its document, data type and description, and picks an
 * editor kind from the data type once, in the constructor. Each call to createVariable then goes
 * to that enum constant, which builds the matching variable with the wrapper itself as the source
 * of document and data type. A null data type is handled as STRING, and any other unsupported type
 * makes construction fail.
 */
package ericsson.vareditor.variable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.exception.NotImplementedException;
import ericsson.ere.gui.util.VariableFactory;

import java.util.Calendar;

import javax.swing.text.Document;

public class ValueTypeWrapper extends ValueFieldVariable.ValueType
{
    /**
     * Fixed when the wrapper is built; createVariable always delegates to it.
     */
    private EditorForDataType myEditorType;

    public ValueTypeWrapper(ValueFieldVariable.ValueType valueType)
    {
        // Only these three values are taken from the wrapped type; its own createVariable is never
        // called by this class.
        super(valueType.getDocument(), valueType.getDataType(), valueType.getDescription());
        this.myEditorType = findEditorType(valueType);
    }

    private EditorForDataType findEditorType(ValueFieldVariable.ValueType valueType)
    {
        EditorForDataType edtype;
        DataType dt = valueType.getDataType();
        // A null data type falls back to STRING, so untyped values get a string editor.
        if (dt == null)
        {
            dt = DataType.STRING;
        }
        switch (dt)
        {
            case DATE:
                edtype = EditorForDataType.DATE_EDITOR;
                break;
            case TIME:
                edtype = EditorForDataType.TIME_EDITOR;
                break;
            case STRING:
                edtype = EditorForDataType.STRING_EDITOR;
                break;
            case AMOUNT:
                edtype = EditorForDataType.AMOUNT_EDITOR;
                break;
            case RATINGDECIMAL:
                edtype = EditorForDataType.RATINGDECIMAL_EDITOR;
                break;
            // Any other data type fails construction with NotImplementedException.
            default:
                throw new NotImplementedException();
        }
        return edtype;
    }

    @Override
    public Variable createVariable(String label, String value)
    {
        return this.myEditorType.createTypeVariable(label, this, value);
    }

    static enum EditorForDataType
    {
        DATE_EDITOR
        {
            @Override
            public Variable createTypeVariable(String label, ValueFieldVariable.ValueType valueType, String value)
            {
                // A null value starts the editor at the current date from Calendar.getInstance().
                if (value != null)
                {
                    return new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE, value);
                }
                else
                {
                    return new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE, Calendar.getInstance());
                }
            }
        },
        TIME_EDITOR
        {
            @Override
            public Variable createTypeVariable(String label, ValueFieldVariable.ValueType valueType, String value)
            {
                // Unlike DATE_EDITOR, this uses DATE_TIME content; null again means now.
                if (value != null)
                {
                    return new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE_TIME, value);
                }
                else
                {
                    return new DateAndTimeVariable(label, DateAndTimeVariable.Content.DATE_TIME, Calendar.getInstance());
                }
            }
        },
        STRING_EDITOR
        {
            @Override
            public Variable createTypeVariable(String label, ValueFieldVariable.ValueType valueType, String value)
            {
                Document document = valueType.getDocument();
                if (document != null)
                {
                    DataType dataType = valueType.getDataType();
                    // A null data type counts as numeric, so with value null it becomes "0"; a
                    // non-numeric type gives "" instead.
                    boolean isNumeric = (dataType == null || dataType.isNumeric());
                    String nullValue = isNumeric ? "0" : "";
                    String useValue = (value != null ? value : nullValue);
                    return new StringVariable(label, useValue, document);
                }
                else
                {
                    // Without a document the value is passed through unchanged, including null.
                    return new StringVariable(label, value);
                }
            }
        },
        AMOUNT_EDITOR
        {
            @Override
            public Variable createTypeVariable(String label, ValueFieldVariable.ValueType valueType, String value)
            {
                // Because the wrapper passes itself and is not an AmountValueType, this holds for
                // every call from createVariable; it is only checked when assertions are enabled.
                assert !(valueType instanceof ValueFieldVariable.AmountValueType) : "AmountValueType implements createVariable, so we shouldn't get here!";
                // If someone passes in an AmountValueType and we get here, something is seriously wrong!
                return VariableFactory.getVariableOfDataType("Amount", label, null, null, null, value);
            }
        },
        RATINGDECIMAL_EDITOR()
        {
            @Override
            public Variable createTypeVariable(String label, ValueFieldVariable.ValueType valueType, String value)
            {
                // A null value defaults to "0".
                String varValue = value != null ? value : "0";
                RatingDecimalVariable var = new RatingDecimalVariable(label, varValue);
                Document doc = valueType.getDocument();
                if (doc != null)
                {
                    // The document is only set as the model when one was given.
                    var.setModel(doc);
                }
                return var;
            }
        };

        /**
         * The valueType argument is the wrapper, supplying the document and data type each
         * constant reads.
         */
        abstract Variable createTypeVariable(String label, ValueFieldVariable.ValueType valueType, String value);

    }
}
