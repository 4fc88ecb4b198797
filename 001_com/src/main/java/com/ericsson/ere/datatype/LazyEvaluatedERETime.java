/*
 * Extends the lazy date with the time-of-day methods, all of which throw until evaluation, and
 * narrows evaluate to return an ERETime.
 */
package com.ericsson.ere.datatype;

import com.ericsson.ere.dataset.DataSet;

/**
 * A time given by an expression, known only against a data set; see {@link LazyEvaluatedEREDate}.
 */
public class LazyEvaluatedERETime extends LazyEvaluatedEREDate implements ERETime
{
    private static final long serialVersionUID = 1L;

    public LazyEvaluatedERETime(String expression)
    {
        super(expression);
    }

    @Override
    public ERETime evaluate(DataSet dataset)
    {
        // Same parsing and evaluation as the lazy date, but converted by ERETimeUtil, so a plain
        // date result becomes the midnight that starts it.
        return ERETimeUtil.convertToERETime(evaluateExpression(dataset));
    }

    public int getHours() { throw notEvaluated(); }
    public ERETime plusHours(int hours) { throw notEvaluated(); }
    public int getMinutes() { throw notEvaluated(); }
    public ERETime plusMinutes(int minutes) { throw notEvaluated(); }
    public int getSeconds() { throw notEvaluated(); }
    public ERETime plusSeconds(int seconds) { throw notEvaluated(); }
    public int getMilliseconds() { throw notEvaluated(); }
    public ERETime plusMilliseconds(int milliseconds) { throw notEvaluated(); }
    public long getMillisecondsSinceEpoch() { throw notEvaluated(); }
    public int compareTo(ERETime date) { throw notEvaluated(); }
}
