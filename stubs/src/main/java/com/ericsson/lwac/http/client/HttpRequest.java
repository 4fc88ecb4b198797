// Stand-in for the application container's HTTP client API (the container is a host program, not in the tree):
// one call of an operation of a remote server, with the classes its answer is read as.
package com.ericsson.lwac.http.client;

public final class HttpRequest<R, S, E> {

    private final Class<R> requestClass;
    private final Class<S> responseClass;
    private final Class<E> errorClass;
    private final String operation;
    private final R request;

    private HttpRequest(final Builder<R, S, E> builder) {
        this.requestClass = builder.requestClass;
        this.responseClass = builder.responseClass;
        this.errorClass = builder.errorClass;
        this.operation = builder.operation;
        this.request = builder.request;
    }

    public static <R, S, E> Builder<R, S, E> newBuilder(final Class<R> requestClass, final Class<S> responseClass, final Class<E> errorClass) {
        return new Builder<>(requestClass, responseClass, errorClass);
    }

    public Class<R> getRequestClass() {
        return requestClass;
    }

    public Class<S> getResponseClass() {
        return responseClass;
    }

    public Class<E> getErrorClass() {
        return errorClass;
    }

    /** The operation's name, the last segment of the path it is posted to. */
    public String getOperation() {
        return operation;
    }

    public R getRequest() {
        return request;
    }

    public static final class Builder<R, S, E> {
        private final Class<R> requestClass;
        private final Class<S> responseClass;
        private final Class<E> errorClass;
        private String operation;
        private R request;

        private Builder(final Class<R> requestClass, final Class<S> responseClass, final Class<E> errorClass) {
            this.requestClass = requestClass;
            this.responseClass = responseClass;
            this.errorClass = errorClass;
        }

        public Builder<R, S, E> operation(final String operation) {
            this.operation = operation;
            return this;
        }

        public Builder<R, S, E> request(final R request) {
            this.request = request;
            return this;
        }

        public HttpRequest<R, S, E> build() {
            return new HttpRequest<>(this);
        }
    }
}
