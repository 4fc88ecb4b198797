// Stand-in for the application container's syslog API (the container is a host program, not in the tree): the
// service an in-container command reaches the system log through; the tree calls none of its members.
package com.ericsson.lwac.syslog;

public interface SyslogService {
}
