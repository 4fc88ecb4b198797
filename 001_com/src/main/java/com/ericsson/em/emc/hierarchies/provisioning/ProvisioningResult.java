package com.ericsson.em.emc.hierarchies.provisioning;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents results of a provisioning operation. Can be used if some
 * information is needed for the end user. Contains several descriptions.
 */
public class ProvisioningResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<String> descriptionList = new LinkedList<String>();

    /**
     * Null descriptions are dropped, so didWork() only counts real entries.
     */
    public void addDescription(final String description) {
        if (null != description) {
            this.descriptionList.add(description);
        }
    }

    public void addAll(final Collection<String> collection) {
        if (null != collection) {
            this.descriptionList.addAll(collection);
        }
    }

    /**
     * Copies the other result's descriptions in their current order; null adds nothing.
     */
    public void addAll(final ProvisioningResult provisioningResult) {
        if (null != provisioningResult) {
            this.descriptionList.addAll(provisioningResult.getDescription());
        }
    }

    /**
     * Returns the live backing list, not a copy, so callers can change this result's descriptions
     * through it.
     */
    public List<String> getDescription() {
        return this.descriptionList;
    }

    /**
     * Joins all descriptions with a trailing newline after each one, so two entries give "a\nb\n"
     * and none gives an empty string.
     */
    public String describe() {
        final StringBuilder buf = new StringBuilder();
        for (int index = 0; index < this.descriptionList.size(); index++) {
            buf.append(this.descriptionList.get(index)).append("\n");
        }
        return buf.toString();
    }

    /**
     * Indicates if some kind of work was done during provisioning.
     * 
     * @return <code>true</code> if there's at least one description of work, <code>false</code> otherwise.
     */
    public boolean didWork() {
        return !this.descriptionList.isEmpty();
    }
}
