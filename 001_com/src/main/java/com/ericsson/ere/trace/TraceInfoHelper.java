package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.trace.filter.HtmlTraceFilter;
import com.ericsson.ere.trace.filter.PlainTextTraceFilter;
import com.ericsson.ere.trace.filter.TraceFilter;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

import java.util.List;

/**
 * This is a helper class that is used to add trace information to TracePoints, and to retrieve
 * that information from TracePoints. It knows how to create human-readable representations of TariffStructureNodes,
 * ExecutableNodes, Conditionality and Performable tracable elements, so that the text can be put into a window in
 * the UI. It also knows how to add/retrieve common information to/from TracePoints so that trace nodes that wrap
 * TariffStructureNodes, ExecutableNodes, Conditionality and Performable nodes can work in the same way.
 */
public final class TraceInfoHelper {
    /* =============================================================================
     * Static Definitions
     * ============================================================================= */
    private static final Object SUPPRESS_TRACE_GENERATION = new Object();

    /**
     * Key under which the trace-graph level is stored on a TracePoint;
     * createTraceStringForTracePoint unboxes it to int, so it must hold an Integer whenever that
     * method is called.
     */
    public static final Object LEVEL = new Object();

    /**
     * Key under which the sibling index is stored on a TracePoint; like LEVEL, it must hold an
     * Integer before createTraceStringForTracePoint is called.
     */
    public static final Object INDEX = new Object();

    /**
     * Static helper only; it is never instantiated.
     */
    private TraceInfoHelper() { /* == */ }


    /* =============================================================================
     * Accessor Methods
     * ============================================================================= */
    /**
     * Get the element (TST-Node, ExecutableNode, Condition, Performable) for which this tracepoint was created.
     * 
     * @param   tp  the TracePoint
     * @return  the traced element, or <code>null</code> if none was added
     */
    public static final Object getTracedElement(TracePoint tp) {
        Object tracedElement = null;

        // The cast fails with ClassCastException if anything other than a TreeElementTraceWrapper
        // was stored under TRACED_ELEMENT.
        TreeElementTraceWrapper wrapper = (TreeElementTraceWrapper) tp.getInfo(TraceHelper.TRACED_ELEMENT);
        if (wrapper != null) {
            tracedElement = wrapper.getWrappedElement();
        }
        return tracedElement;
    }


    /**
     * @param   tp  the TracePoint
     * @return  the <code>Throwable</code> that was thrown during evaluation of the corresponding selection tree element.
     */
    public static final Throwable getThrowable(TracePoint tp) {
        return TraceHelper.getThrowable(tp);
    }

    /**
     * Check whether trace string generation is suppressed for a trace point.
     * @param   tp  the TracePoint
     * @return  true if trace string generation is suppressed, false otherwise.
     */
    public static boolean traceGenerationIsSuppressed(TracePoint tp) {
        // Only the presence of the key matters, not its value; once added there is no method here
        // that clears it again.
        return tp.getInfo(SUPPRESS_TRACE_GENERATION) != null;
    }

    /**
     * Suppress trace string generation.
     * @param   tp  the TracePoint
     */
    public static void suppressTraceGeneration(TracePoint tp) {
        tp.addInfo(SUPPRESS_TRACE_GENERATION, Boolean.TRUE);
    }

    /* =============================================================================
     * TracePoint methods
     * ============================================================================= */
    /**
     * Get a set of values from a formatted exception.
     * This method is needed since we can have wrapped exceptions.
     * @param   exception   the exception to be examined
     * @param   prefix      a string to go on the first line of the returned buffer
     * @param   suffix      a string to go on the last line of the returned buffer
     * @param   sep         a separating string, which is used to separate different parts of the exception
     * @return  a string representing the exception
     */
    public static String getExceptionTrace(Throwable exception, String prefix, String suffix, String sep) {
        return getExceptionTrace(exception, prefix, suffix, sep, new DefaultExceptionMessageFormatter());
    }

    /**
     * Default formatter used by getExceptionTrace if no formatter is provided.
     * Returns the message as-is.
     */
    private static class DefaultExceptionMessageFormatter implements ExceptionMessageFormatter {
        /**
         * Just returns the message as supplied.
         * @param   message the exception message to be formatted
         * @return  message
         */
        public String formatExceptionMessage(String message) {
            return message;
        }
    }

    /**
     * Get a set of values from a formatted exception.
     * This method is needed since we can have wrapped exceptions.
     * @param   exception   the exception to be examined
     * @param   prefix      a string to go on the first line of the returned buffer
     * @param   suffix      a string to go on the last line of the returned buffer
     * @param   sep         a separating string, which is used to separate different parts of the exception
     * @param   formatter   formatter for reformatting error message from exceptions
     * @return  a string representing the exception
     */
    public static String getExceptionTrace(Throwable exception, String prefix, String suffix, String sep, ExceptionMessageFormatter formatter) {
        // A null exception yields an empty string, not prefix plus suffix, so callers can append
        // the result without checking first.
        if (exception == null)
            return "";

        StringBuilder buf = new StringBuilder();
        buf.append(prefix);

        // The outermost exception gets no leading separator, while each cause that is kept gets
        // one. For example, A caused by B gives prefix + A + sep + B + suffix.
        if (!skipExceptionTrace(exception)) {
            buf.append(formatter.formatExceptionMessage(exception.toString()));
        }
        // This walks the whole cause chain; a chain that loops back on itself would never end.
        for (Throwable e = exception.getCause(); e != null; e = e.getCause()) {
            if (!skipExceptionTrace(e)) {
                buf.append(sep);
                buf.append(formatter.formatExceptionMessage(e.toString()));
            }
        }

        buf.append(suffix);
        return buf.toString();
    }

    /**
     * If an exception is TreeExecutionException that was cause by some other exception
     * return true - in order to skip it in exception trace.
     * 
     * @param   e   exception to get test
     * @return  <code>true</code> if exception to be skipped
     */
    private static boolean skipExceptionTrace(Throwable e) {
        // A TreeExecutionException whose message starts with its cause's class name and a colon
        // only repeats that cause's toString, so it is dropped and the cause is printed instead.
        // getMessage() must not be null here, or startsWith throws.
        return (e instanceof TreeExecutionException) &&
               (e.getCause() != null) &&
               e.getMessage().startsWith(e.getCause().getClass().getName() + ":");
    }

    /**
     * Generate a full trace of all trace points for the element.
     * @param   tni            the trace node interface
     * @param   provider   a provider interface that allows access to the trace data
     * @return  a single string representing the whole trace tree
     */
    public static String getAllTraceInfo(TraceNodeInterface tni, final TracePointProvider provider) {
        StringBuilder buf = new StringBuilder();

        // Local variable used from the anonymous class below; it must stay effectively final.
        TraceFilter filter = new HtmlTraceFilter();

        buf.append("<html><body>");
        buf.append(
            getExceptionTrace(tni.getException(), "", "<br>", "<br>", new ExceptionMessageFormatter() {
                public String formatExceptionMessage(String message) {
                    // The message is wrapped in "$$" markers before filtering, so the HTML filter
                    // can treat it as one marked span.
                    return filter.filterTrace("$$" + message + "$$");
                }
            })
        );

        buf.append("<table width=\"100%\" border=\"0\" cellpadding=\"4\">");

        // The provider must return a trace point for every index from 0 to noOfTracePoints - 1.
        int noOfTracePoints = tni.getNumberOfTracePoints();
        if (noOfTracePoints > 0) {
            for (int i = 0; i < noOfTracePoints; i++) {
                TracePoint tp = provider.getTracePoint(i);
                String theTraceDescription = tni.describeTracePoint(i);

                // Even rows are left plain and odd rows are tinted, so rows alternate in colour.
                if (i % 2 == 0) {
                    buf.append("<tr>");
                } else {
                    buf.append("<tr bgcolor=\"#CAD7F4\">");
                }
                // If there's more than one trace data point, show the sequence counters.
                if (noOfTracePoints > 1) {
                    buf.append("<td valign=\"top\"><b>");
                    buf.append(i);
                    buf.append("</b></td>");
                }

                buf.append("<td nowrap>");

                if (theTraceDescription != null) {
                    buf.append(filter.filterTrace(theTraceDescription));
                }

                // Show the differences between trace points if there are any.
                String theTraceDiff = tp.getTraceDataSetDiff();
                // An empty diff is treated the same as a missing one, so no blank gap is added.
                if (theTraceDiff != null && theTraceDiff.length() > 0) {
                    buf.append("<br><br>");
                    buf.append(filter.filterTrace(theTraceDiff));
                }

                buf.append("</td></tr>");
            }
        }
        buf.append("</table>");
        buf.append("</body></html>");
        return buf.toString();
    }


    /**
     * Get the element trace description for a TariffStructureNode.
     * @param   tp  the TracePoint
     * @param   structure   the TariffStructure
     * @return  the Trace description for the TariffStructureNode
     */
    static String getTariffStructureTraceDescription(TariffStructure structure, TracePoint tp) {
        return getTraceDescription(structure, "the tariff structure node", tp);
    }


    /**
     * Get the element trace description for an ExecutableNode.
     * @param   statement   the ExecutableNode
     * @param   tp          the TracePoint
     * @return  the Trace description for the ExecutableNode
     */
    static String getStatementTraceDescription(ExecutableNode statement, TracePoint tp) {
        return getTraceDescription(statement, "statement " + statement.getName(), tp);
    }


    /**
     * Get the element trace description for a Conditionality.
     * @param   condition   the Conditionality
     * @param   tp          the TracePoint
     * @return  the Trace description for the Conditionality
     */
    static String getConditionTraceDescription(Conditionality condition, TracePoint tp) {
        // Conditions are assumed to also be TariffStructureNodes; the cast throws otherwise.
        return getTraceDescription(condition, ((TariffStructureNode) condition).getNodeId(), tp);
    }


    /**
     * Get the element trace description for a Performable.
     * @param   modifier    the Performable
     * @param   tp          the TracePoint
     * @return  the Trace description for the Performable
     */
    static String getModifierTraceDescription(Performable modifier, TracePoint tp) {
        // getTraceDescription can return null, which is replaced by empty text here, so the null
        // check in createModifierTraceString never gets a null from this path.
        String description = getTraceDescription(modifier, modifier.getTypename(), tp);
        StringBuilder descriptionBuilder = new StringBuilder(description != null ? description : "");

        // Add qualifier info to description.
        addSTQInfoToTrace(tp, descriptionBuilder);

        return descriptionBuilder.toString();
    }


    /**
     * Get the element trace description.
     * @param   t       the Traceable
     * @param   id      the ID of the element for which the trace string is needed
     * @param   tp      the TracePoint
     * @return  the Trace description
     */
    public static String getTraceDescription(Traceable t, String id, TracePoint tp) {
        // If the trace point holds a string, use that, if not ask the traceable to create one.
        String trace = tp.getTraceString();
        // A string already stored on the trace point takes priority, so describeTrace is not
        // called again.
        if (trace != null)
            return trace;

        try {
            trace = t.describeTrace(tp);
        } catch (Exception e) {
            // A failure while describing is turned into readable text instead of being thrown, so
            // one bad element does not stop the rest of the trace from printing.
            trace = "A " + e.toString() + " was thrown when printing trace for " + id + ".";
        }
        return trace;
    }

    /* =============================================================================
     * Tariff Structure Node methods
     * ============================================================================= */
    /**
     * Create the trace info string for a TariffStructureNode.
     * @param   structure   the TariffStructure
     * @param   tp          the TracePoint
     * @param   level       the level
     * @return  the Trace description for the TariffStructureNode
     */
    static String createTariffStructureTraceString(TariffStructure structure, TracePoint tp, int level) {
        StringBuilder trace = new StringBuilder();
        StringUtil.repeat(" ", level, trace);
        // Continuation lines get the same indent plus one space. For example, level 2 gives "\n"
        // followed by three spaces.
        String otherRowPrefix = new StringBuilder("\n").append(trace.toString()).append(" ").toString();

        // Show the trace info
        trace.append(getTariffStructureTraceDescription(structure, tp));
        appendExecutionExceptionTrace(tp, trace);
        appendTraceExceptionTrace(tp, trace);

        // Every embedded newline, including those in the appended error texts, is replaced, so
        // multi-line output stays aligned under the first line.
        return trace.toString().replace("\n", otherRowPrefix);
    }


    /* =============================================================================
     * ExecutableNode methods
     * ============================================================================= */
    /**
     * Create the trace info string for an ExecutableNode.
     * @param   statement   the ExecutableNode
     * @param   tp  the TracePoint
     * @return  the Trace description for the ExecutableNode
     */
    static String createNodeStatementTraceString(ExecutableNode statement, TracePoint tp, int level) {
        StringBuilder trace = new StringBuilder();
        StringUtil.repeat(" ", level, trace);
        String otherRowPrefix = new StringBuilder("\n").append(trace.toString()).append(" ").toString();

        // Get the trace info.
        String nodeInfo = getStatementTraceDescription(statement, tp);
        // Exception traces are added only when a description exists; the separator branch leaves
        // them out.
        if (nodeInfo == null) {
            // No trace description: print a separator line with the name of the statement instead.
            trace.append("========================================== [");
            trace.append(statement.getName());
            trace.append("]");
        }
        else {
            // Show the trace info
            trace.append(nodeInfo);
            appendExecutionExceptionTrace(tp, trace);
            appendTraceExceptionTrace(tp, trace);
        }

        return trace.toString().replace("\n", otherRowPrefix);
    }

    /* =============================================================================
     * Conditionality methods
     * ============================================================================= */
    /**
     * Create the trace info string for a Conditionality.
     * @param   condition   the Conditionality
     * @param   tp          the TracePoint
     * @param   level       the level of the TracePoint
     * @param   index       the trace nodes index
     * @return  the Trace description for the Conditionality
     */
    static String createConditionTraceString(Conditionality condition, TracePoint tp, int level, int index) {
        StringBuilder prefix = new StringBuilder();
        StringUtil.repeat(" ", level, prefix);
        // The row marker is the indent followed by the index and "?". For example, level 1 and
        // index 3 give " 3?", and continuation lines then start with "\n 3? ".
        String firstRowPrefix = prefix.append(index).append("?").toString();
        String otherRowPrefix = new StringBuilder("\n").append(firstRowPrefix).append(" ").toString();

        // Get the test result and the trace info
        String test = ((Boolean) tp.getInfo(TraceNodeInterfaceV2.TEST_RESULT)).booleanValue() ? "<TRUE> " : "<FALSE> ";
        String trace = createConditionTraceString(condition, tp);

        // Filter the trace string to remove HTML-specific formatting tags
        TraceFilter filter = new PlainTextTraceFilter();
        StringBuilder traceBuilder = new StringBuilder(firstRowPrefix);
        // Trimming removes the leading and trailing newlines left by the appended error blocks
        // before the line prefixes are added.
        traceBuilder.append(" ").append(test).append(filter.filterTrace(trace).trim());

        return traceBuilder.toString().replace("\n", otherRowPrefix);
    }


    /**
     * Construct a String to trace a Conditionality TariffStructureNode.
     * @param   condition   the Conditionality
     * @param   tp  the TracePoint
     * @return  the Trace description for the Conditionality.
     */
    static String createConditionTraceString(Conditionality condition, TracePoint tp) {
        String trace = getConditionTraceDescription(condition, tp);
        if (trace == null)
            trace = "";
        StringBuilder sb = new StringBuilder(trace);

        // Add an exception description if an exception was caught during evaluation
        appendExecutionExceptionTrace(tp, sb);

        // Add a trace exception description if an exception was caught during description generation
        appendTraceExceptionTrace(tp, sb);
        return sb.toString();
    }

    /**
     * Append exception description to string builder.
     * @param tp    trace point to report the exception from
     * @param sb    string builder to add description to
     */
    private static void appendExecutionExceptionTrace(TracePoint tp, StringBuilder sb) {
        Throwable throwable;
        throwable = TraceInfoHelper.getThrowable(tp);
        // The execution error is printed only at the trace point where it started, so it is not
        // repeated at every enclosing node it passed through.
        if (TraceHelper.tracePointIsOriginForThrowable(tp, throwable)) {
            sb.append(TraceInfoHelper.getExceptionTrace(throwable, "\nExecution ERROR:\n ", "", "\n "));
        }
    }

    /**
     * Append tracing exception description to string builder.
     * @param tp    trace point to report the exception from
     * @param sb    string builder to add description to
     */
    private static void appendTraceExceptionTrace(TracePoint tp, StringBuilder sb) {
        // A null TRACE_EXCEPTION_INFO appends nothing, because getExceptionTrace returns "" for
        // null.
        sb.append(TraceInfoHelper.getExceptionTrace((Throwable) tp.getInfo(TraceHelper.TRACE_EXCEPTION_INFO), "\nTrace ERROR:\n ", "", "\n "));
    }

    /* =============================================================================
     * Performable methods
     * ============================================================================= */
    /**
     * Create the trace info string for a Performable.
     * @param   modifier    the Performable
     * @param   level       the level
     * @param   index       the index
     * @return  the Trace description for the Performable
     */
    static String createModifierTraceString(Performable modifier, TracePoint tp, int level, int index) {
        StringBuilder prefix = new StringBuilder();
        StringUtil.repeat(" ", level, prefix);
        // Modifiers are marked with "!" where conditions use "?", so the two kinds can be told
        // apart in plain-text output.
        String firstRowPrefix = prefix.append(index).append("!").toString();
        String otherRowPrefix = new StringBuilder("\n").append(firstRowPrefix).append(" ").toString();
        String modifierTraceString = createModifierTraceString(modifier, tp);

        // Filter the trace string to remove HTML-specific formatting tags.
        TraceFilter filter = new PlainTextTraceFilter();
        StringBuilder traceBuilder = new StringBuilder(firstRowPrefix);
        traceBuilder.append(" ").append(filter.filterTrace(modifierTraceString).trim());

        return traceBuilder.toString().replace("\n", otherRowPrefix);
    }


    /**
     * Construct a String to trace a Performable TariffStructureNode.
     * @param   modifier    the Performable
     * @param   tp          the TracePoint
     * @return  the Trace description for the Performable
     */
    static String createModifierTraceString(Performable modifier, TracePoint tp) {
        String trace = getModifierTraceDescription(modifier, tp);
        if (trace == null)
            trace = "";
        StringBuilder sb = new StringBuilder(trace);

        // Add an exception description if an exception was caught during evaluation.
        appendExecutionExceptionTrace(tp, sb);

        // Add a trace exception description if an exception was caught during description generation.
        appendTraceExceptionTrace(tp, sb);

        return sb.toString();
    }

    /**
     * Creates a trace description from a tracepoint.
     * <p>
     * This is a general method for high-level code to invoke, so it doesn't need to care what type of
     * element was traced, it just asks the tracepoint to print itself.
     * 
     * @param tp    the tracepoint to create a description for
     * @return      the description of the tree element, as seen when the line was traced.
     */
    public static String createTraceStringForTracePoint(TracePoint tp) {
        TreeElementTraceWrapper treeElementWrapper = (TreeElementTraceWrapper) tp.getInfo(TraceHelper.TRACED_ELEMENT);
        // Unboxing throws NullPointerException if LEVEL or INDEX was never set on this trace
        // point.
        int level = (Integer) tp.getInfo(LEVEL);
        int index = (Integer) tp.getInfo(INDEX);
        return treeElementWrapper.getTraceString(tp, level, index);
    }

    /**
     * Unlike the method above, this needs no LEVEL or INDEX and gives output without indent or row
     * prefix.
     */
    public static String createDenseTraceStringForTracePoint(TracePoint tp) {
        TreeElementTraceWrapper treeElementWrapper = (TreeElementTraceWrapper) tp.getInfo(TraceHelper.TRACED_ELEMENT);
        return treeElementWrapper.getTraceString(tp);
    }


    /**
     * Add qualifier information to a modifier trace string.
     * @param tp the TracePoint holding the qualifier info
     * @param traceStringBuilder the StringBuilder holding the modifier trace info
     */
    static void addSTQInfoToTrace(TracePoint tp, StringBuilder traceStringBuilder) {
        // This is an unchecked cast; the element type is not verified at runtime.
        List<SelectionTreeQualifier> stqList = (List<SelectionTreeQualifier>) tp.getInfo(TraceHelper.STQ_LIST);
        if ((stqList != null) && (stqList.size() > 0)) {
            traceStringBuilder.append("\nQualifier hit list: ");
            for (SelectionTreeQualifier qualifier : stqList) {
                traceStringBuilder.append(qualifier).append(", ");
            }
            // Removes the trailing ", " left after the last qualifier.
            traceStringBuilder.delete(traceStringBuilder.length() - 2, traceStringBuilder.length());
        }
    }

    /**
     * Add a TariffStructureNode to the TracePoint.
     * @param   structure   the TariffStructure
     * @param   tp          the TracePoint
     */
    static void addTariffStructureToTracePoint(TariffStructure structure, TracePoint tp) {
        // Each add* method stores its wrapper under the same TRACED_ELEMENT key, so a trace point
        // is meant to hold one traced element.
        tp.addInfo(TraceHelper.TRACED_ELEMENT, new TariffStructureTraceWrapper(structure));
    }

    /**
     * Add an ExecutableNode to the TracePoint.
     * @param   node    the ExecutableNode
     * @param   tp      the TracePoint
     */
    static void addExecutableNodeToTracePoint(ExecutableNode node, TracePoint tp) {
        tp.addInfo(TraceHelper.TRACED_ELEMENT, new ExecutableNodeTraceWrapper(node));
    }

    /**
     * Add a Conditionality to the TracePoint.
     * @param   condition   the Conditionality
     * @param   tp          the TracePoint
     */
    static void addConditionalityToTracePoint(Conditionality condition, TracePoint tp) {
        tp.addInfo(TraceHelper.TRACED_ELEMENT, new ConditionTraceWrapper(condition));
    }

    /**
     * Add a Performable to the TracePoint.
     * @param   performable   the Performable
     * @param   tp            the TracePoint
     */
    static void addPerformableToTracePoint(Performable performable, TracePoint tp) {
        tp.addInfo(TraceHelper.TRACED_ELEMENT, new PerformableTraceWrapper(performable));
    }

    /* =============================================================================
     * Tariff Structure Node Classes
     * ============================================================================= */
    static class TariffStructureTraceWrapper implements TreeElementTraceWrapper {
        private final TariffStructure myStructure;

        TariffStructureTraceWrapper(TariffStructure structure) {
            this.myStructure = structure;
        }

        @Override
        public String getTraceString(TracePoint tp, int level, int index) {
            // The tariff-structure and statement forms ignore index; only conditions and
            // performables show it.
            return TraceInfoHelper.createTariffStructureTraceString(myStructure, tp, level);
        }

        @Override
        public String getTraceString(TracePoint tp) {
            return TraceInfoHelper.getTariffStructureTraceDescription(myStructure, tp);
        }

        @Override
        public Object getWrappedElement() {
            return myStructure;
        }
    }

    /* =============================================================================
     * Executable Node Classes
     * ============================================================================= */
    static class ExecutableNodeTraceWrapper implements TreeElementTraceWrapper {
        private final ExecutableNode myStatement;

        ExecutableNodeTraceWrapper(ExecutableNode statement) {
            this.myStatement = statement;
        }

        @Override
        public String getTraceString(TracePoint tp, int level, int index) {
            return TraceInfoHelper.createNodeStatementTraceString(myStatement, tp, level);
        }

        @Override
        public String getTraceString(TracePoint tp) {
            return TraceInfoHelper.getStatementTraceDescription(myStatement, tp);
        }

        @Override
        public Object getWrappedElement() {
            return myStatement;
        }
    }


    /* =============================================================================
     * Condition Classes
     * ============================================================================= */
    static class ConditionTraceWrapper implements TreeElementTraceWrapper  {
        private final Conditionality myCondition;

        ConditionTraceWrapper(Conditionality condition) {
            this.myCondition = condition;
        }

        @Override
        public String getTraceString(TracePoint tp, int level, int index) {
            return TraceInfoHelper.createConditionTraceString(myCondition, tp, level, index);
        }

        @Override
        public String getTraceString(TracePoint tp) {
            return TraceInfoHelper.createConditionTraceString(myCondition, tp);
        }

        @Override
        public Object getWrappedElement() {
            return myCondition;
        }
    }

    /* =============================================================================
     * Performable Classes
     * ============================================================================= */
    static class PerformableTraceWrapper implements TreeElementTraceWrapper {
        private final Performable myModifier;

        PerformableTraceWrapper(Performable modifier) {
            this.myModifier = modifier;
        }

        @Override
        public String getTraceString(TracePoint tp, int level, int index) {
            return TraceInfoHelper.createModifierTraceString(myModifier, tp, level, index);
        }

        @Override
        public String getTraceString(TracePoint tp) {
            return TraceInfoHelper.createModifierTraceString(myModifier, tp);
        }

        @Override
        public Object getWrappedElement() {
            return myModifier;
        }
    }

    /* =============================================================================
     * Trace Info Helper Interfaces
     * ============================================================================= */
    interface TreeElementTraceWrapper {
        /**
         * Produce the trace string.
         * @param tp the tracepoint providing context to enable produce a string with as much detail as possible.
         * @param level the trace graph level of the trace element that this trace string was traced for.
         * @param index a index number associated with the trace element that this trace string was traced for.
         * @return the trace string.
         */
        String getTraceString(TracePoint tp, int level, int index);

        /**
         * Produce a plain trace string from the tracepoint.
         * @param tp the tracepoint providing context to enable produce a string with as much detail as possible.
         * @return  the trace string.
         */
        String getTraceString(TracePoint tp);

        /**
         * Get the object that is wrapped by this wrapper.
         * This will normally be one of: TariffStructureNode, ExecutableNode, Conditionality or Performable.
         * @return the wrapped object
         */
        Object getWrappedElement();
    }

    /* =============================================================================
     * Trace Info Helper Interfaces
     * ============================================================================= */
    public interface TracePointProvider {
        /**
         * Get the tracepoint with the supplied index.
         * @param   index   the index
         * @return  the TracePoint
         */
        TracePoint getTracePoint(int index);
    }

    /* =============================================================================
     * Trace Error Message Formatter Interfaces
     * ============================================================================= */
    public interface ExceptionMessageFormatter {
        /**
         * Format an exception message for printout.
         * @param message the exception message to be formatted
         * @return formatted message
         */
        String formatExceptionMessage(String message);
    }
}
