// Stand-in for the application container's version API (the container is a host program, not in the tree):
// makes a Version from its text.
package com.ericsson.lwac.versions;

public interface VersionFactory {

    Version create(String version);
}
