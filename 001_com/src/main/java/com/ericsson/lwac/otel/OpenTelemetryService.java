package com.ericsson.lwac.otel;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.propagation.TextMapSetter;

import jakarta.servlet.http.HttpServletRequest;

import java.io.Closeable;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * High level interface to OpenTelemetry SDK.
 * <p>
 * This interface is based on {@link OpenTelemetry} interface to encompass manual instrumentation.
 * </p>
 */
public interface OpenTelemetryService extends OpenTelemetry, Closeable {

    /**
     * Injects the current context into {@code carrier}.
     * <p>
     * The {@code setter} is invoked per key/value.
     *
     * @param carrier  carrier into which key/value pairs are injected
     * @param setter   invoked per key/value
     * @param <T>      the carrier type
     */
    <T> void injectContext(final T carrier, final TextMapSetter<T> setter);

    /**
     * Extracts OpenTelemetry's context from {@link HttpServletRequest}.
     *
     * @param request request from which OpenTelemetry context is extracted
     *
     * @return new {@link Context} containing extracted context from {@code request} header
     */
    Context extractContext(final HttpServletRequest request);

    /**
     * Builds new style CLIENT span.
     * <p>
     * A child span of the span from the current context is automatically created,
     * provided the current context has been set.
     *
     * @param name          name of the span to be created
     * @param attributes    attributes of the span to be created
     *
     * @return span
     */
    Span startClientSpan(final String name, final Attributes attributes);

    /**
     * Builds and start new style SERVER span.
     * <p>
     * If parent context is not provided, a new context will be created, which must be set using
     * {@code span.makeCurrent()} as a parent for all spans created within this span. Such context
     * must be closed with {@code scope.close()}. In contrary, if parent context is provided, the
     * new span will be its child.
     *
     * @param name          name of the span to be created
     * @param parentContext optional parent context
     * @param attributes    attributes of the span to be created
     *
     * @return span
     */
    Span startServerSpan(final String name, final Context parentContext, final Attributes attributes);

    /**
    * Holds the force spanned status on a Thread basis
     */
    ThreadLocal<Boolean> getForceSpans();

    /**
     * Answers the question whether tracing is enabled by configuration.
     *
     * @return {@code true} if tracing is enabled, {@code false} otherwise
     */
    boolean isTraceEnabled();

    /**
     * Answers the question whether collecting metrics is enabled by configuration.
     *
     * @return {@code true} if metrics collecting is enabled, {@code false} otherwise
     */
    boolean isMetricsEnabled();

    /**
     * Context object containing OpenTelemetry data for accessing Database.
     */
    class DatabaseCallContext {
        /**
         * Every field starts null until its setter is called.
         */
        private Instant startTimestamp;
        private String tableName;
        private String sqlStatement;

        /** @return the current timestamp assigned to the call start */
        public Instant getStartTimestamp() {
            return startTimestamp;
        }

        /**
         * Sets the timestamp of the database call start.
         *
         * @param aStartTimestamp timestamp of the call start
         */
        public void setStartTimestamp(final Instant aStartTimestamp) {
            startTimestamp = aStartTimestamp;
        }

        /** @return the table name involved in the call */
        public String getTableName() {
            return tableName;
        }

        /**
         * Sets the table name involved in the call.
         * @param aTableName the table name involved in the call.
         */
        public void setTableName(final String aTableName) {
            tableName = aTableName;
        }

        /** @return the text of the SQL statement */
        public String getSqlStatement() {
            return sqlStatement;
        }

        /**
         * Sets the text of the SQL statement.
         * @param aSqlStatement the text of the SQL statement.
         */
        public void setSqlStatement(final String aSqlStatement) {
            sqlStatement = aSqlStatement;
        }
    }

    /**
     * Sets the context of the DB call.
     *
     * @param context context of the DB call.
     */
    void setDatabaseCallContext(final DatabaseCallContext context);

    /**
     * Clears the context of the DB call, which is "no DB call".
     */
    void clearDatabaseCallContext();

    /**
     * @return the context of the DB call, {@code null} when nothing is set
     */
    DatabaseCallContext getDatabaseCallContext();

    /**
     * Checks whether the identity {@code name} is traced.
     */
    boolean isTraced(final TracedIdentity name);

    /**
     * Method to start tracing on specific identity
     * @param identity an Identity {@code identityName}.
     */
    void startTracing(final TracedIdentity identity, final long duration);

    /**
     * Stop tracing on specific identity
     * @param identity an Identity {@code identityName}.
     */
    boolean stopTracing(final TracedIdentity identity);

    /**
     * Stop tracing on all identities
     */
    void stopAllTracing();

    /**
     * List all traced identities
     */
    Map<TracedIdentity, Long> getTracedIdentities();

    /**
     * Thread aware mechanism to ensure spans are always created regardless the TRACE status
     */
    void startForcingSpans();

    /**
     * Thread aware mechanism to ensure spans are not always created regardless the TRACE status
     */
    void stopForcingSpans();

    /**
     * Add an exception to the set of exceptions during traced execution
     * @param exception - an exception to store
     * @return - true if the exception was added to the store
     */
    boolean storeException(final Exception exception);

    /**
     * @return all exceptions caught during traced executions
     */
    Set<Exception> getTraceExceptions();

    /**
     * Clear exception store
     */
    void clearExceptionsList();

    /**
     * Check if a method is instrumented by the agent.
     *
     * @param className  fully qualified class name of the method
     * @param methodName simple name of the method (aka "method name")
     * @return {@code true} if and only if the {@code className} is on list of instrumented packages and {@code methodName} is on class methods.  {@code false} otherwise
     */
    boolean isMethodInstrumented(final String className, final String methodName);

    /**
     * Returns a list of all DAO method that are instrumented by the agent but that aren't under tracing, in this way, the
     * client can make a list of the DAO that are not traceable.
     * @return a list of DAO not traceable.
     */
    List<String> getUnsupportedDAOList();
}
