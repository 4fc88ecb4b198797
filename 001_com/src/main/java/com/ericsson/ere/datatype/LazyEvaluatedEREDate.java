/*
 * Keeps a date expression as text and turns it into a real date only when evaluate is given a data
 * set. The text is parsed with that data set's class repository, evaluated against it and
 * converted to an EREDate. Nothing is cached and the expression is parsed anew on every
 * evaluation, so one object can be evaluated against many data sets. Until then every date method
 * throws, and equality, hashing and printing use the expression text alone.
 */
package com.ericsson.ere.datatype;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.parser.DefaultExpressionParserHandler;
import com.ericsson.ere.expression.parser.DefaultExpressionParserOptions;
import com.ericsson.ere.expression.parser.ExpressionParser;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A date given by an expression (such as a field plus some days) that is known only against a
 * data set: {@link #evaluate(DataSet)} gives the date. Until then it has no fields; only its
 * expression compares and prints.
 */
public class LazyEvaluatedEREDate implements EREDate, LazyEvaluatedValue<EREDate>, LazyEvaluatedExpressionProvider, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String myExpression;

    public LazyEvaluatedEREDate(String expression)
    {
        myExpression = expression;
    }

    public String getExpressionString()
    {
        return myExpression;
    }

    /** Parses the expression with the class repository of the data set and evaluates it there. */
    protected Object evaluateExpression(DataSet dataset)
    {
        // The repository depends on the data set's current field context, so the same text can
        // resolve against different fields in different data sets.
        ClassRepository repository =
            dataset.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataset));
        ExpressionParser parser =
            new ExpressionParser(new DefaultExpressionParserOptions(), new DefaultExpressionParserHandler(repository, null));
        // The constructor does not look at the text, so a malformed expression fails only here, on
        // evaluation.
        Expression expression = parser.parse(myExpression);
        return expression.evaluate(dataset);
    }

    public EREDate evaluate(DataSet dataset)
    {
        // Whatever type the expression yields is converted by EREDateUtil.
        return EREDateUtil.convertToEREDate(evaluateExpression(dataset));
    }

    /**
     * Returned rather than thrown so that each stub can write throw notEvaluated() with the
     * expression named in the message.
     */
    protected UnsupportedOperationException notEvaluated()
    {
        return new UnsupportedOperationException("Not evaluated: " + myExpression);
    }

    public int getDaysSince19700101() { throw notEvaluated(); }
    public WeekDay getDayOfWeek() { throw notEvaluated(); }
    public int daysUntil(EREDate date) { throw notEvaluated(); }
    public Date asDate() { throw notEvaluated(); }
    public Calendar asCalendar() { throw notEvaluated(); }
    public EREDate plusDays(int days) { throw notEvaluated(); }
    public EREDate plusMonths(int months) { throw notEvaluated(); }
    public EREDate plusYears(int years) { throw notEvaluated(); }
    public int getFullYear() { throw notEvaluated(); }
    public int getMonthOfYear() { throw notEvaluated(); }
    public int getDayOfMonth() { throw notEvaluated(); }
    public int compareTo(EREDate date) { throw notEvaluated(); }
    public int compareTo(Calendar cal) { throw notEvaluated(); }
    public int compareTo(Date theDate) { throw notEvaluated(); }
    public boolean isAfter(EREDate date) { throw notEvaluated(); }
    public boolean isBefore(EREDate date) { throw notEvaluated(); }

    @Override
    public boolean equals(Object obj)
    {
        // Classes must match exactly, so a LazyEvaluatedERETime never equals a
        // LazyEvaluatedEREDate with the same text.
        return obj != null && obj.getClass() == getClass() && myExpression.equals(((LazyEvaluatedEREDate) obj).myExpression);
    }

    @Override
    public int hashCode()
    {
        return myExpression.hashCode();
    }

    @Override
    public String toString()
    {
        return myExpression;
    }
}
