// Stand-in for the application container's syslog API (the container is a host program, not in the tree): the
// syslog service a CLI environment in the container gives; no code of the tree calls a member of it.
package com.ericsson.lwac.syslog;

public interface SyslogService {
}
