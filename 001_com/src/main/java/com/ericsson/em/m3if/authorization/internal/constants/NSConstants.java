/*
 * Namespace strings for the internal authorization XML types; the common one appends a /common
 * suffix to the base.
 */
package com.ericsson.em.m3if.authorization.internal.constants;

public final class NSConstants {

    public static final String NS_AUTHORIZATION = "http://www.ericsson.com/em/emm/authorization/internal";
    public static final String NS_AUTHORIZATION_COMMON = NS_AUTHORIZATION + "/common";
}
