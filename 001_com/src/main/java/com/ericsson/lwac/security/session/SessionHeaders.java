package com.ericsson.lwac.security.session;

/**
 * Contains HTTP headers collected during the authentication process.
 * <p>
 * Right now it only holds the X-Forwarded-For header.
 * 
 * @see AuthenticationResult
 */
public final class SessionHeaders {

    public static SessionHeadersBuilder builder() {
        return new SessionHeadersBuilder();
    }

    /**
     * Used when no session headers information is known
     */
    public static SessionHeaders empty() {
        // Empty means the X-Forwarded-For value is null, so getXffAddresses must be null-checked.
        return new SessionHeaders(null);
    }

    private final String xffAddresses;

    private SessionHeaders(String xffAddresses) {
        this.xffAddresses = xffAddresses;
    }

    /**
     * @return comma separated list of all the IP addresses included in 'x-forwarded-for' header
     */
    public String getXffAddresses() {
        return xffAddresses;
    }

    /**
     * Only xffAddresses is set here; create() may be called without it and then yields a null
     * value.
     */
    public static class SessionHeadersBuilder {

        private String xffAddresses;

        public SessionHeadersBuilder xffAddresses(String xffAddresses) {
            this.xffAddresses = xffAddresses;
            return this;
        }

        public SessionHeaders create() {
            return new SessionHeaders(xffAddresses);
        }
    }

}
