/*
 * Cacheable persistent tag entity that holds a name, an optional description, a statistics flag
 * and an in-memory version counter. deepClone returns a field-by-field copy made through the copy
 * constructor. validate rejects a missing name and values that are too long.
 */
package com.ericsson.em.emc.tag.persistence;

import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.database.persistence.BaseEntity;

public class Tag extends BaseEntity implements Cacheable<Tag> {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private boolean statistics;
    private long version;

    public Tag() {
        this.statistics = false;
        // New tags start at version 1. increaseVersion adds one to it, and the copy constructor
        // carries it over to the copy.
        this.version = 1;
    }

    public Tag(final Tag tag) {
        super(tag);
        this.name = tag.name;
        this.description = tag.description;
        this.statistics = tag.statistics;
        this.version = tag.version;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setStatistics(final boolean statsistics) {
        this.statistics = statsistics;
    }

    public boolean isStatistics() {
        return this.statistics;
    }

    @Override
    protected void validate() {
        // The name is required. A name may be at most 32 characters, and a non-null description at
        // most 64, so a 33-character name fails while a null description passes.
        if (this.name == null) {
            throw new ValidationException("Name is missing.");
        }

        if (this.name.length() > 32) {
            throw new ValidationException("Name is too long.");
        }

        if (this.description != null && this.description.length() > 64) {
            throw new ValidationException("Description is too long.");
        }
    }

    protected void setVersion(final long version) {
        this.version = version;
    }

    @Override
    public Tag deepClone() {
        return new Tag(this);
    }

    @Override
    public long getVersion() {
        return this.version;
    }

    @Override
    public void increaseVersion() {
        this.version++;
    }
}
