// Stand-in for the application container's fingerprint API (the container is a host program, not in the tree):
// the legacy fingerprint control table.
package com.ericsson.lwac.crypto.fingerprint.persistence;

public interface LegacyFingerPrintControlDAO {

    LegacyFingerPrintControl create(LegacyFingerPrintControl control);

    long getNrOfEntries();
}
