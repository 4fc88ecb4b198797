/*
 * Models a function call as a ComplexRow whose lead tokens are the function and a left
 * parenthesis, and whose children are FunctionArgumentRow instances, one per argument. The
 * constructor splits the incoming rows into argument runs at rows starting with the argument
 * separator, wraps each run, and pads missing arguments with stub rows whose values come from a
 * MissingArgumentValueProvider. The current variant is derived back from the number of argument
 * rows. Collapsing, splitting and direct child deletion are refused, and separator rows may not be
 * deleted as descendants.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;
import com.ericsson.ere.expression.IdentityExpressionToken;
import com.ericsson.ere.expression.IdentityFunction;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionRow extends ComplexRow {
    private final Function myFunction;
    /**
     * Kept per instance and placed after the function in the lead token list.
     */
    private final ExpressionToken myLeftParen = new IdentityExpressionToken(ExpressionToken.LEFT_PAREN);
    private final List<ExpressionToken> myLeadTokenList;

    public FunctionRow(List<? extends MFORow> rows, FunctionVariant fv, MissingArgumentValueProvider resolver) {
        super(createArgumentRows(rows, fv, resolver));
        // Must run after super, since the lead token list below needs the wrapped function.
        myFunction = makeUnique(fv.getFunction());
        myLeadTokenList = Arrays.asList((ExpressionToken)myFunction, myLeftParen);
    }

    @Override
    public boolean canCollapseRows(MFORow row1, MFORow row2) {
        checkValid();
        return false;
    }

    @Override
    protected void collapseImpl(MFORow row1, MFORow row2, Collapser collapser) {
        throw new IllegalStateException("Cannot collapse rows of a function row.");
    }

    /**
     * A single argument row without an operand counts as zero parameters; otherwise the count is
     * the number of argument rows, e.g. three argument rows give the variant with three
     * parameters.
     */
    public FunctionVariant getFunctionVariant() {
        int pc = (isNoArgumentFunction()) ? 0 : myRows.size();
        return FunctionVariant.create(myFunction, pc);
    }

    private boolean isNoArgumentFunction() {
        return (myRows.size() == 1) && ((FunctionArgumentRow)myRows.get(0)).isNoArgumentRow();
    }

    /**
     * Wraps the function in an IdentityFunction unless it already is one.
     */
    private Function makeUnique(Function function) {
        Function ret = function;
        if (!(function instanceof IdentityFunction)) {
            ret = new IdentityFunction(function);
        }
        return ret;
    }

    private static List<? extends MFORow> createArgumentRows(List<? extends MFORow> rows, FunctionVariant fv, MissingArgumentValueProvider resolver) {
        if (fv == null) {
            throw new IllegalArgumentException("Function variant cannot be null.");
        }

        if (rows.size() == 0) {
            throw new IllegalArgumentException("Must have at least one row.");
        }

        List<List<MFORow>> listOfLists = splitRows(rows);
        List<MFORow> newRows = new ArrayList<>();

        for (List<MFORow> list : listOfLists) {
            newRows.add(new FunctionArgumentRow(list));
        }

        int providedArgRows = newRows.size();
        int requiredArgRows = fv.getParameterCount();
        // splitRows always yields at least one run, so a function with no parameters still arrives
        // with one run; that case (1 provided, 0 required) is let through.
        if (providedArgRows > requiredArgRows &&
            !(providedArgRows == 1 && requiredArgRows == 0)) {
            throw new IllegalArgumentException("Too many argument row runs provided.");
        }

        // Example: 3 required and 1 provided adds stubs for params[1] and params[2], each led by
        // the separator so it starts its own argument.
        if (requiredArgRows > providedArgRows) {
            FunctionParameterInfo[] params = fv.getFunction().getParameters();

            // Add stub rows only for the arguments that were not provided.
            for (int i = providedArgRows; i < requiredArgRows; ++i) {
                MFORow stubRow = createStubRow(params[i], ExpressionToken.FUNCTION_ARG_SEPARATOR, resolver);
                newRows.add(new FunctionArgumentRow(Arrays.asList(stubRow)));
            }
        }

        return newRows;
    }

    /**
     * The first row always opens the first run, even if it starts with a separator; each later
     * separator-led row opens a new run. Example: rows a, ;b, c, ;d give [a], [;b, c], [;d].
     */
    private static List<List<MFORow>> splitRows(List<? extends MFORow> rows) {
        List<List<MFORow>> listOfLists = new ArrayList<>();
        List<MFORow> current = new ArrayList<>();
        listOfLists.add(current);
        current.add(rows.get(0));

        for (int i = 1; i < rows.size(); ++i) {
            MFORow row = rows.get(i);
            if (containsFunctionArgumentSeparator(row)) {
                current = new ArrayList<>();
                listOfLists.add(current);
            }
            current.add(row);
        }
        return listOfLists;
    }

    private static boolean containsFunctionArgumentSeparator(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        return !tokens.isEmpty() && tokens.get(0).equals(ExpressionToken.FUNCTION_ARG_SEPARATOR);
    }

    /**
     * Builds a one-operand row: the provider gives a value string, which is parsed into a value
     * object of the parameter's type and placed behind the given operator token.
     */
    static SimpleRow createStubRow(FunctionParameterInfo param, ExpressionToken operator, MissingArgumentValueProvider resolver) {
        DataType type = param.getType();
        String str = resolver.getArgumentValue(param);
        ValueFieldCompositeObject obj = ValueFieldCompositeObject.createForValue(str, type);
        ValueFieldCompositeOperand operand = new ValueFieldCompositeOperand(obj);
        return new SimpleRow(operator, operand);
    }

    @Override
    public void addRow(int index, MFORow row) {
        checkValid();

        // Index is taken in this row's own numbering: the row goes to the argument row at index -
        // 1 through its one-argument addRow.
        assert index > 0 : "Cannot add a row at index 0 for FunctionRow.";
        assert (row instanceof SimpleRow) : "Adding complex rows to FunctionRow is not implemented.";

        FunctionArgumentRow argumentRow = (FunctionArgumentRow)myRows.get(index - 1);
        argumentRow.addRow(row);
    }

    @Override
    protected List<? extends ExpressionToken> getLeadTokens() {
        return myLeadTokenList;
    }

    @Override
    public boolean canSplit() {
        return false;
    }

    @Override
    public List<MFORow> split() {
        throw new IllegalStateException("Cannot split a function row.");
    }

    @Override
    protected void deleteChildRow(MFORow row) {
        throw new UnsupportedOperationException("deleteChildRow");
    }

    /**
     * Refusing separator rows keeps the boundaries between arguments intact.
     */
    @Override
    protected boolean allowsDeletionOfDescendantRow(MFORow row) {
        return !isArgumentSeparatorRow(row);
    }

    private boolean isArgumentSeparatorRow(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        return !tokens.isEmpty() && tokens.get(0).equals(ExpressionToken.FUNCTION_ARG_SEPARATOR);
    }

    public interface MissingArgumentValueProvider {
        String getArgumentValue(FunctionParameterInfo param);
    }

    /**
     * Supplies stub values from the parameter's default, or, when that is null, from the type's
     * context-based default resolved against the class repository.
     */
    public static class ClassRepositoryBasedArgumentValueProvider implements MissingArgumentValueProvider {
        private ClassRepository myRepository;

        public ClassRepositoryBasedArgumentValueProvider(ClassRepository repository) {
            myRepository = repository;
        }

        @Override
        public String getArgumentValue(FunctionParameterInfo param) {
            DataType type = param.getType();
            Object value = param.getDefaultValue();
            if (value == null) {
                value = type.createContextBasedValueResolver().
                                withClassRepository(myRepository).
                                createDefaultValue();
            }
            // Formatted with the same type that createStubRow later uses to parse the string back.
            return type.makeParseableString(value);
        }

    }
}
