// Stand-in for the application container's security API (the container is a host program, not in the tree):
// runs an action with a role the caller may lack.
package com.ericsson.lwac.security;

import java.util.concurrent.Callable;

public interface AccessController {

    <T> T doPrivilegedAction(Callable<T> action, String role) throws Exception;

    /** Runs the action with the container's own privileges. */
    <T> T doPrivilegedAction(Callable<T> action) throws Exception;
}
