package com.ericsson.lwac.http.types;

/**
 * An operation's name together with a version of it: the key operations are registered and looked
 * up under.
 */
public record NameVersion(String name, Version version) {
}
