package com.ericsson.ere.variable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * Creates {@link Variable}s as needed by the form building mechanism for a
 * particular type of {@link Variable}.
 *
 */
public interface VariableProducer {

        /**
         * Produce a {@link Variable}. The created {@link Variable} should
         * <b>not</b> contain an initial value. The value will be specified
         * later.
         *
         * @param fieldDefinition
         *            {@link FieldDefinition} requesting {@link Variable}
         *
         * @return Newly-created {@link Variable}
         */
        public Variable produceVariable(FieldDefinition fieldDefinition);

        /**
         * Produce a {@link Variable}.
         *
         * @param dataType
         *            The type of the data
         *
         * @param data
         *            Initial data for the {@link Variable}
         *
         * @return Newly-created {@link Variable}
         */
        public Variable produceVariable(DataType dataType,
                Object data);

        /**
         * Produce a {@link Variable}.
         *
         * @param name
         *            The name of the {@link Variable}
         *
         * @param variablesInGroup
         *            {@link FieldDefinition}s for the group
         */
        public Variable produceVariable(String name,
                List<FieldDefinition> variablesInGroup);

}
