/*
 * Reads operand XML into operands that can be evaluated. Field references become
 * FieldValueOperands built from repository field definitions and a DataSetValueReader. Literals
 * become ValueOperands: typed literals are parsed by their data type, TIME literals may name the
 * StartTime() or CurrentTime() operands, and untyped digit strings become RatingDecimal values. An
 * index is accepted only on a field whose definition is complex, and is parsed into a key
 * container against that definition.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.modifiers.DataSetValueReader;
import com.ericsson.ere.selectiontree.modifiers.DefaultDataSetValueReader;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.AmountStub;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;

import org.w3c.dom.Element;

@SuppressWarnings("restriction")
public class TrafficExpressionXMLReader extends AbstractExpressionXMLReader {
    
    /**
     * Matched exactly against the literal text of TIME values; any other text is parsed as an
     * ordinary time.
     */
    private static final String START_TIME = "StartTime()";
    private static final String CURRENT_TIME = "CurrentTime()";
    /**
     * The whole string must match: optional digits, then an optional fraction. "12", "3.5" and
     * ".5" match; "-1" and "1." do not. The empty string also matches, hence the empty check
     * before it is used.
     */
    private static final String RE_NUMERIC = "\\d*(\\.\\d+)?";
    
    private final ClassRepository myRepository;
    private final DataSetValueReader myReader;
    
    public TrafficExpressionXMLReader(ClassRepository classRep) {
        // Uses the default data set reader.
        this(classRep, DefaultDataSetValueReader.INSTANCE);
    }
    
    public TrafficExpressionXMLReader(ClassRepository classRep,
            DataSetValueReader reader) {
        myRepository = classRep;
        myReader = reader;
    }

    @Override
    protected Operand readOperand(Element operandValue,
            Element operandIndex) {
        // Reuse this logic to extract value information.
        ValueFieldCompositeObject valueObject = new ValueFieldCompositeObject(
                getFirstChildElement(operandValue));
        // indicates simple index, not supported for Traffic Plugin
        if (operandIndex != null) {
            // An index on a literal value is rejected with an ExpressionException.
            boolean valueIsField =
                    valueObject.getMode() == ValueFieldCompositeObject.Mode.Field;
            String fieldName =
                    valueObject.getFieldOrValueAsString();
            // TODO: too restrictive? :
            if (!valueIsField) {
                throw new ExpressionException(
                        "Found index specification for non-field: " +
                        fieldName);
            }
            FieldDefinition fd = myRepository.
                    getFieldDefinitionByName(fieldName);
            // TODO: Apply same restriction as above?
            if (fd != null && fd.isComplexType()) {
                // The index element is parsed against this field's definition, so its keys fit the
                // complex field.
                FieldIndexKeyContainer keyContainer = FieldOrientedPluginUtil
                        .extractIndexKeyObjectFromIndexElement(
                                operandIndex,
                                myRepository, fd);
                return new com.ericsson.ere.expression.
                        FieldValueOperand(
                        new DataSetField(fd), keyContainer,
                        myReader);
            } else {
                throw new ExpressionException(
                        "Field does not exist or is not complex: " +
                        fieldName);
            }
        }
        // Without an index element, the operand is a plain field reference or a literal.
        return createFieldOrValueOperand(valueObject);
    }
    
    private Operand createFieldOrValueOperand(
            ValueFieldCompositeObject object) {
        String str = object.getFieldOrValueAsString();
        Operand o;
        // Field mode requires a known field; an unknown name throws in getField.
        if (object.getMode() == ValueFieldCompositeObject.Mode.Field) {
            o = createFieldValueOperand(str);
        } else {
            DataType dt = object.getValueDataType();
            if (dt != null) {
                o = null;
                // Special time names are checked only for TIME literals; if the text is neither
                // name, the value is parsed normally.
                if (dt == DataType.TIME) {
                    o = createSpecialTimeOperandIfRequested(str);
                }
                if (o == null) {
                    Object value = parseValue(dt, str);
                    o = ValueOperand.createFor(value);
                }
            } else if (StringUtil.isEmptyString(str)
                    || !str.matches(RE_NUMERIC)) {
                o = ValueOperand.createFor(str);
            } else {
                RatingDecimal rd = new RatingDecimal(str);
                o = ValueOperand.createFor(rd);
            }
        }
        return o;
    }
    
    private Operand createSpecialTimeOperandIfRequested(String str) {
        Operand ret = null;
        if (START_TIME.equals(str)) {
            ret = DataSetTimeOperand.startTimeOperand();
        } else if (CURRENT_TIME.equals(str)) {
            ret = DataSetTimeOperand.currentTimeOperand();
        }
        return ret;
    }
    
    private Object parseValue(DataType dataType, String value) {
        Object ret;
        switch (dataType) {
        // AMOUNT values are built with AmountStub.create instead of the data type's own parser.
        case AMOUNT:
            ret = AmountStub.create(value);
            break;
        default:
            ret = dataType.parseValue(value);
        }
        return ret;
    }
    
    private FieldDefinition getField(String fieldName) {
        // The repository is only required here, so a reader with a null repository can still read
        // unindexed literal operands.
        if (myRepository == null) {
            throw new IllegalStateException(
                    "Null repository but needed.");
        }
        FieldDefinition fd = myRepository.
                getFieldDefinitionByName(fieldName);
        if (fd == null) {
            throw new ExpressionException("Unknown field: " + fieldName);
        }
        return fd;
    }
    
    private Operand createFieldValueOperand(String fieldName) {
        FieldDefinition fd = getField(fieldName);
        // A field operand without an index key container.
        DataSetField dsf = new DataSetField(fd);
        return new com.ericsson.ere.expression.FieldValueOperand(
                dsf, myReader);
    }
}
