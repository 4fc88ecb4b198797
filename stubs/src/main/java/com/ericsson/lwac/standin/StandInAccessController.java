// Stand-in for the application container's access controller (the container is a host program, not in the tree):
// the host keeps no caller roles, so a privileged action simply runs.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.security.AccessController;

import java.util.concurrent.Callable;

public class StandInAccessController implements AccessController {

    @Override
    public <T> T doPrivilegedAction(final Callable<T> action, final String role) throws Exception {
        return action.call();
    }

    @Override
    public <T> T doPrivilegedAction(final Callable<T> action) throws Exception {
        return action.call();
    }
}
