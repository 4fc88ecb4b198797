/*
 * Holds an ordered, immutable list of HTTP query parameters and offers several ways to build one:
 * a Builder that skips null parameters and null values, a stream Collector whose working container
 * is that Builder, static factories built on the Builder or the Collector, and plus methods that
 * concatenate. Every instance wraps an ImmutableList, and a Builder that never receives a
 * parameter yields the shared EMPTY instance. Lookups by name are delegated to static methods on
 * HttpQueryParameter, which receive this object as the Iterable to search.
 */
package com.ericsson.lwac.net.http.core;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import jakarta.validation.Valid;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.StreamSupport;

import javax.annotation.concurrent.Immutable;

/**
 * Wrapper class for a collection of query parameters.
 */
@Immutable
public final class HttpQueryParameters implements Iterable<HttpQueryParameter> {

    /**
     * The 'empty' query parameters.
     */
    public static final HttpQueryParameters EMPTY = new HttpQueryParameters(ImmutableList.<HttpQueryParameter>of());

    @Valid
    private final List<HttpQueryParameter> parameters;

    private HttpQueryParameters(final List<HttpQueryParameter> parameters)
    {
        // Stored without copying: every call in this class passes an ImmutableList, which is what
        // keeps the @Immutable promise.
        this.parameters = parameters;
    }

    /**
     * Returns all the query parameters. This list and the entries in the list are immutable.
     *
     * @return All query parameters.
     */
    public Collection<HttpQueryParameter> getParameters()
    {
        // Read-only view over a list that is already immutable; mutating calls on the view throw
        // UnsupportedOperationException.
        return Collections.unmodifiableCollection(parameters);
    }

    @Override
    public Iterator<HttpQueryParameter> iterator()
    {
        // Iterates the read-only view, so Iterator.remove throws instead of changing the list.
        return getParameters().iterator();
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final HttpQueryParameters that = (HttpQueryParameters) o;
        // List equality depends on order: a=1&b=2 and b=2&a=1 are not equal.
        return Objects.equals(parameters, that.parameters);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(parameters);
    }

    /**
     * Creates a {@link HttpQueryParameters} from a name and multiple values.
     *
     * @param name The parameter name.
     * @param values The multiple parameter values.
     * @return HTTP query parameters.
     * @throws NullPointerException If name is null, values are null.
     */
    public static HttpQueryParameters fromNameAndValues(final String name, 
                                                        final Iterable<String> values)
    {
        Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
        Preconditions.checkNotNull(values, "'values' is invalid, values not be null");
        // Sequential stream. Each mapped value that is not null goes to the collector, whose
        // accumulator adds its entries through Builder.parameters. With an empty values Iterable,
        // or when every mapped value is dropped, the result is EMPTY.
        return StreamSupport.stream(values.spliterator(), false)
                .map(v -> HttpQueryParameter.fromNameAndValue(name, v)).filter(v -> v != null).collect(collector());
    }


    //
    // Builder
    //

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        /**
         * Created lazily on the first non-null parameter; while it stays null, build() returns the
         * shared EMPTY.
         */
        private ImmutableList.Builder<HttpQueryParameter> parameters;

        public Builder parameters(final Iterable<HttpQueryParameter> parameters)
        {
            // A null Iterable throws NullPointerException; null elements inside it are skipped by
            // parameter(HttpQueryParameter).
            Preconditions.checkNotNull(parameters, "'parameters' is invalid, can not be null");
            for (final HttpQueryParameter parameter : parameters) {
                parameter(parameter);
            }
            return this;
        }

        public Builder parameter(final HttpQueryParameter parameter)
        {
            if (parameter != null) {
                if (this.parameters == null) {
                    this.parameters = ImmutableList.builder();
                }
                this.parameters.add(parameter);
            }
            return this;
        }

        public Builder parameter(final String name, final String value)
        {
            // The name is checked even when the value is null, so parameter(null, "x") throws
            // while parameter("q", (String) null) returns this unchanged.
            Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
            if (value != null) {
                return parameter(HttpQueryParameter.newBuilder().name(name).value(value).build());
            }
            return this;
        }

        public Builder parameter(final String name, final BigDecimal value)
        {
            Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
            if (value != null) {
                // toPlainString avoids exponent notation: new BigDecimal("1E+3") becomes "1000",
                // not "1E+3".
                return parameter(HttpQueryParameter.newBuilder().name(name).value(value.toPlainString()).build());
            }
            return this;
        }

        public Builder parameter(final String name, final Boolean value)
        {
            Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
            if (value != null) {
                // Boolean.TRUE becomes "true" and Boolean.FALSE becomes "false".
                return parameter(HttpQueryParameter.newBuilder().name(name).value(String.valueOf(value)).build());
            }
            return this;
        }

        public HttpQueryParameters build()
        {
            if (this.parameters == null) {
                // No parameter was ever added, so the shared constant is returned instead of a new
                // empty instance.
                return EMPTY;
            }
            // ImmutableList.Builder can build more than once, so parameters added after this call
            // only reach later builds.
            return new HttpQueryParameters(this.parameters.build());
        }
    }

    //
    // Stream Collector
    //

    public static HttpQueryParameterCollector collector()
    {
        return new HttpQueryParameterCollector();
    }

    /**
     * Takes Iterables of parameters rather than single ones, so each stream element can add zero
     * or more entries. It declares no characteristics, so it is neither concurrent nor unordered,
     * and its finisher always runs.
     */
    public static final class HttpQueryParameterCollector implements Collector<Iterable<HttpQueryParameter>,
                                                                               Builder,
                                                                               HttpQueryParameters>
    {

        private HttpQueryParameterCollector()
        {
        }

        @Override
        public Supplier<Builder> supplier()
        {
            return Builder::new;
        }

        @Override
        public BiConsumer<Builder, Iterable<HttpQueryParameter>> accumulator()
        {
            return Builder::parameters;
        }

        @Override
        public BinaryOperator<Builder> combiner()
        {
            // Despite the names, the first builder receives the second builder's entries after its
            // own. left.build() yields an HttpQueryParameters, which is an Iterable, so encounter
            // order is kept when a parallel stream merges partial results.
            return (right, left) -> right.parameters(left.build());
        }

        @Override
        public Function<Builder, HttpQueryParameters> finisher()
        {
            return Builder::build;
        }

        @Override
        public Set<Characteristics> characteristics()
        {
            return Collections.emptySet();
        }
    }


    //
    // Convenience methods
    //

    public boolean isEmpty() {
        return this.parameters.isEmpty();
    }

    public int size() {
        return this.parameters.size();
    }

    public HttpQueryParameters plus(HttpQueryParameters that) {
        // Returns an existing instance instead of a copy when that is null or either side is
        // empty. Otherwise this list's entries come first, then that list's entries, with
        // duplicates kept.
        if (that == null || that.isEmpty()) return this;
        if (isEmpty()) return that;
        return new HttpQueryParameters(ImmutableList.<HttpQueryParameter>builder().addAll(this.parameters).addAll(that.parameters).build());
    }

    public HttpQueryParameters plus(HttpQueryParameter that) {
        if (that == null) return this;
        // Always a new instance with that appended at the end; the whole list is copied on each
        // call.
        return new HttpQueryParameters(ImmutableList.<HttpQueryParameter>builder().addAll(this.parameters).add(that).build());
    }

    public Optional<HttpQueryParameter> findByName(String name) {
        // Each find method passes this object to the matching static lookup on HttpQueryParameter.
        return HttpQueryParameter.findByName(this, name);
    }

    public Optional<String> findValueByName(String name) {
        return HttpQueryParameter.findValueByName(this, name);
    }

    public List<HttpQueryParameter> findAllByName(String name) {
        return HttpQueryParameter.findAllByName(this, name);
    }

    public List<String> findAllValuesByName(String name) {
        return HttpQueryParameter.findAllValuesByName(this, name);
    }

    /**
     * A null value yields EMPTY; a null name throws NullPointerException.
     */
    public static HttpQueryParameters one(String name, String value) {
        return newBuilder().parameter(name, value).build();
    }

    public static HttpQueryParameters one(HttpQueryParameter parameter) {
        return newBuilder().parameter(parameter).build();
    }

    public static HttpQueryParameters of(Iterable<HttpQueryParameter> parameters) {
        // A null Iterable throws NullPointerException, null elements are skipped, and an Iterable
        // with no non-null entries yields EMPTY.
        return newBuilder().parameters(parameters).build();
    }
}
