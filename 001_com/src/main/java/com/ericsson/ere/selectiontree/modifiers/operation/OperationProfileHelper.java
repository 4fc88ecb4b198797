/*
 * Builds the editor variables a user fills in to give the operand of a field operation, choosing
 * each variable's type from the runtime class of the Operation. getVariablesForStaticOperation
 * covers a literal operand. Numeric operations get a numeric variable, bounded only when min and
 * max both parse. Date and time operations get either a picker or a unit drop-down followed by a
 * count, and any other class raises IllegalArgumentException. getVariablesForFieldOperation covers
 * an operand read from another field: it may add the unit drop-down, then always adds a field
 * chooser from createOperandFieldVariable. The class holds no state, so calls can come in any
 * order.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.AmountVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.UIntegerVariable;
import ericsson.vareditor.variable.ULongVariable;
import ericsson.vareditor.variable.UShortVariable;
import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.UnsignedInt32Variable;
import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.Variable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class OperationProfileHelper {
    /**
     * Returns a single drop-down whose selection is the operand, or the first enum value when the
     * operand is null. An empty enumValues array then throws ArrayIndexOutOfBoundsException.
     * Unlike the numeric branches below, an empty operand string is kept as the selection.
     */
    public static List<Variable> getEnumVariableForStaticOperation(String operationName,
            final String operand, String[] enumNames, String[] enumValues) {
        final ArrayList<Variable> res = new ArrayList<Variable>();
        res.add(new DropDownVariable(operationName, enumNames, enumValues, operand != null ? operand : enumValues[0]));
        return res;
    }

    /**
     * Tests the operation's class with instanceof in the order shown, and the first match decides
     * the variables. Most numeric branches turn a null or empty operand into "0", while the
     * string, amount and boolean branches handle missing operands their own way. The list holds
     * one variable, except for non-SET date and time operations, which return the unit drop-down
     * first and the count second.
     */
    public static List<Variable> getVariablesForStaticOperation(
            final Operation<?, ?> operation, final String operationName, final String operand, final String additionalData,
            String min, String max) {
        final ArrayList<Variable> res = new ArrayList<Variable>();

        if (operation instanceof LongFieldOperation) {
            // Bounds are applied only when both are given, so a lone min or max is ignored. If
            // Long.parseLong rejects either one (min "10", max "abc"), the catch builds an
            // unbounded LongVariable instead of failing the call.
            if (min != null && max != null) {
                try {
                    res.add(new LongVariable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", Long.parseLong(min), Long
                                    .parseLong(max)));
                } catch (NumberFormatException e) {
                    res.add(new LongVariable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new LongVariable(operationName, operand != null
                        && !operand.equals("") ? operand : "0"));
            }
        } else if (operation instanceof IntegerFieldOperation) {
            if (min != null && max != null) {
                try {
                    res.add(new IntegerVariable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", Integer.parseInt(min), Integer
                                    .parseInt(max)));
                } catch (NumberFormatException e) {
                    res.add(new IntegerVariable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new IntegerVariable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof RatingDecimalFieldOperation) {
            // Rating decimals never get bounds, even when min and max are supplied.
            res.add(new RatingDecimalVariable(operationName,
                    operand != null && !operand.equals("") ? operand
                            : "0"));
        } else if (operation instanceof ShortFieldOperation) {
            if (min != null && max != null) {
                try {
                    res.add(new ShortVariable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", Short.parseShort(min), Short
                                    .parseShort(max)));
                } catch (NumberFormatException e) {
                    res.add(new ShortVariable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new ShortVariable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof UIntegerFieldOperation) {
            if (min != null && max != null) {
                try {
                    // Bounds go through Integer.valueOf before DataType.UIntegerParser. A limit
                    // above the signed int range, such as "4294967295", throws
                    // NumberFormatException here and falls back to the unbounded variable.
                    res.add(new UIntegerVariable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", new BigInteger(DataType.UIntegerParser(Integer.valueOf(min))), new BigInteger(DataType.UIntegerParser(Integer.valueOf(max)))));
                } catch (NumberFormatException e) {
                    res.add(new UIntegerVariable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new UIntegerVariable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof UnsignedInt32FieldOperation) {
            if (min != null && max != null) {
                try {
                    // new Long parses each bound as a long, so 32-bit unsigned limits up to
                    // "4294967295" fit without overflow.
                    res.add(new UnsignedInt32Variable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", new Long(min), new Long(max)));
                } catch (NumberFormatException e) {
                    res.add(new UnsignedInt32Variable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new UnsignedInt32Variable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof UnsignedInt16FieldOperation) {
            if (min != null && max != null) {
                try {
                    // Both 16-bit and 8-bit unsigned bounds are parsed as Integer, and a
                    // non-numeric bound falls back to the unbounded constructor.
                    res.add(new UnsignedInt16Variable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", Integer.valueOf(min), Integer.valueOf(max)));
                } catch (NumberFormatException e) {
                    res.add(new UnsignedInt16Variable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new UnsignedInt16Variable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof UnsignedInt8FieldOperation) {
            if (min != null && max != null) {
                try {
                    res.add(new UnsignedInt8Variable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", Integer.valueOf(min), Integer.valueOf(max)));
                } catch (NumberFormatException e) {
                    res.add(new UnsignedInt8Variable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new UnsignedInt8Variable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof UnsignedShortFieldOperation) {
            if (min != null && max != null) {
                try {
                    // Unsigned shorts take their bounds through the same Integer.valueOf and
                    // UIntegerParser path as unsigned integers.
                    res.add(new UShortVariable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", new BigInteger(DataType.UIntegerParser(Integer.valueOf(min))), new BigInteger(DataType.UIntegerParser(Integer.valueOf(max)))));
                } catch (NumberFormatException e) {
                    res.add(new UShortVariable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new UShortVariable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof UnsignedLongFieldOperation) {
            if (min != null && max != null) {
                try {
                    // Unsigned long bounds are parsed directly as BigInteger, so large limits such
                    // as "4294967296" are kept.
                    res.add(new ULongVariable(
                            operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0", new BigInteger(min), new BigInteger(max)));
                } catch (NumberFormatException e) {
                    res.add(new ULongVariable(operationName,
                            operand != null && !operand.equals("") ? operand
                                    : "0"));
                }
            } else {
                res.add(new ULongVariable(operationName,
                        operand != null && !operand.equals("") ? operand
                                : "0"));
            }
        } else if (operation instanceof StringFieldOperation) {
            // A null operand becomes the empty string, and an empty operand is kept as it is; it
            // is not replaced by "0".
            res.add(new StringVariable(operationName, operand == null ? ""
                    : operand));
        } else if (operation instanceof DateFieldOperation) {
            // For SET the operand is a calendar date, preset only when it is non-empty. Every
            // other date operation instead takes a unit plus a whole-number count.
            if (operation.getOperation().equals(DateOperation.SET.name())) {
                if (operand != null && !operand.isEmpty()) {
                    res.add(new DateAndTimeVariable(operationName,
                            DateAndTimeVariable.Content.DATE, operand));
                } else {
                    res.add(new DateAndTimeVariable(operationName,
                            DateAndTimeVariable.Content.DATE));
                }
            } else {
                // The unit choices come from the operation, and the preselected unit is whatever
                // getSelectedUnit derives from additionalData.
                final String[] rds = ((DateFieldOperation) operation)
                        .getUnitArray();
                final String res_default = ((DateFieldOperation) operation)
                        .getSelectedUnit(additionalData);
                res.add(new DropDownVariable(operation.getAdditionalDataLabel(),
                        res_default, rds));
                // A null or empty operand, or one containing "T" such as a date-time text, is not
                // used as the count; the count starts at "0".
                if(operand != null && !operand.equals("") && !operand.contains("T"))
                    res.add(new LongVariable(operationName, operand));
                else
                    res.add(new LongVariable(operationName,"0"));
                    
            }
        } else if (operation instanceof TimeFieldOperation) {
            // SET takes a full date and time rather than a date. Other time operations follow the
            // same unit-and-count layout as dates.
            if (operation.getOperation().equals(TimeOperation.SET + "")) {
                if (operand != null && !operand.isEmpty()) {
                    res.add(new DateAndTimeVariable(operationName,
                            DateAndTimeVariable.Content.DATE_TIME, operand));
                } else {
                    res.add(new DateAndTimeVariable(operationName,
                            DateAndTimeVariable.Content.DATE_TIME));
                }
            } else {
                final String[] rds = ((TimeFieldOperation) operation)
                        .getUnitArray();
                final String res_default = ((TimeFieldOperation) operation)
                        .getSelectedUnit(additionalData);
                res.add(new DropDownVariable(operation.getAdditionalDataLabel(),
                        res_default, rds));
                if(operand != null && !operand.equals("") && !operand.contains("T"))
                    res.add(new LongVariable(operationName, operand));
                else
                    res.add(new LongVariable(operationName,"0"));

            }
        } else if (operation instanceof AmountFieldOperation) {
            // Only null is treated as a missing amount; an empty string is passed on unchanged.
            if (operand != null) {
                res.add(new AmountVariable(operationName, operand, false));
            } else {
                res.add(new AmountVariable(operationName, false));
            }
        } else if (operation instanceof BooleanFieldOperation) {
            // Boolean.valueOf is true only for "true", ignoring case, so "yes" or "1" give false.
            if (operand != null) {
                res.add(new BoolVariable(operationName, Boolean
                        .valueOf(operand)));
            } else {
                res.add(new BoolVariable(operationName, false));
            }
        } else {
            throw new IllegalArgumentException("operation " + operation
                    + " is NOT supported");
        }
        return res;
    }

    /**
     * Builds the variables for an operand taken from another field. Non-SET date and time
     * operations first get the unit drop-down, and SET is detected by comparing against the enum's
     * name(). The operand field chooser is then added for every operation class, so the list
     * always ends with it and holds one or two entries.
     */
    public static List<Variable> getVariablesForFieldOperation(
            final Operation<?, ?> operation, final String operationName, final String knownDefaultOperandField,
            final List<FieldDefinition> matchingFields, final String additionalData) {
        final ArrayList<Variable> res = new ArrayList<Variable>();

        if (operation instanceof DateFieldOperation) {
            if (!operation.getOperation().equals(
                    DateOperation.SET.name())) {
                final String[] rds = ((DateFieldOperation) operation).getUnitArray();
                final String res_default = ((DateFieldOperation) operation).getSelectedUnit(additionalData);

                res.add(new DropDownVariable(
                        operation.getAdditionalDataLabel(), res_default, rds));
            }
        } else if (operation instanceof TimeFieldOperation) {
            if (!operation.getOperation().equals(
                    TimeOperation.SET.name())) {
                final String[] rds = ((TimeFieldOperation) operation).getUnitArray();
                final String res_default = ((TimeFieldOperation) operation).getSelectedUnit(additionalData);

                res.add(new DropDownVariable(
                        operation.getAdditionalDataLabel(), res_default, rds));

            }
        }

        // The chooser's name is fixed, whatever operationName the caller passes.
        res.add(createOperandFieldVariable("Operand field", knownDefaultOperandField, matchingFields));

        return res;
    }

    private static Variable createOperandFieldVariable(
            final String variableName, final String knownDefaultOperandField,
            final List<FieldDefinition> matchingFields) {
        Variable operandFieldVariable;

        // An empty matching list gives a NotAllowedVariable carrying a message, so the field
        // cannot be picked. A null list throws NullPointerException here.
        if (matchingFields.isEmpty()) {
            operandFieldVariable = new NotAllowedVariable(variableName, "Matching field NOT found");
        } else {
            // variableName fills both name parameters, and knownDefaultOperandField is the field
            // to preselect.
            operandFieldVariable = FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(
                    variableName, variableName, matchingFields, knownDefaultOperandField);
        }

        return operandFieldVariable;
    }
}
