/*
 * Value type that pairs a group with a name. The dotted text group.name drives equality, hashing,
 * ordering and toString. Instances come from two factories: one splits a dotted string and the
 * other takes both parts as given.
 */
package com.ericsson.lwac.domain;

import java.io.Serializable;

public final class QualifiedName implements Serializable, Comparable<QualifiedName> {

    private static final long serialVersionUID = 1L;

    private final String group;

    private final String name;

    private QualifiedName(String group, String name) {
        this.group = group;
        this.name = name;
    }

    public String getQualifiedName() {
        return String.format("%s.%s", group, name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + getQualifiedName().hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        QualifiedName other = (QualifiedName) obj;

        return getQualifiedName().equals(other.getQualifiedName());
    }

    @Override
    public String toString() {
        return getQualifiedName();
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Orders by the whole formatted string, so the group and name are compared together as one
     * text.
     */
    @Override
    public int compareTo(QualifiedName o) {
        return getQualifiedName().compareTo(o.getQualifiedName());
    }

    /**
     * Splits at the last dot, so a.b.c gives group a.b and name c; text with no dot is rejected
     * with IllegalArgumentException.
     */
    public static QualifiedName create(String qualifiedName) {
        int index = qualifiedName.lastIndexOf('.');

        if (index == -1) {
            throw new IllegalArgumentException(String.format("%s can not be parsed to qualified name", qualifiedName));
        }

        return new QualifiedName(qualifiedName.substring(0, index), qualifiedName.substring(index + 1));
    }

    /**
     * Neither part is checked, so create("a.b", "c") equals create("a", "b.c") because both format
     * to a.b.c.
     */
    public static QualifiedName create(String group, String name) {
        return new QualifiedName(group, name);
    }

}
