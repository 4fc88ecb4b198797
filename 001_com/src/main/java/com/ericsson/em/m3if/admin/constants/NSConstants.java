/*
 * Holds the XML namespace URIs that the admin data classes pass to their JAXB @XmlType
 * annotations. There is one per admin area, usually paired with a common namespace for the types
 * shared within that area. Each value is a string literal, so it is a compile-time constant that
 * annotation attributes can reference.
 */
package com.ericsson.em.m3if.admin.constants;

/**
 * Declares only static final String fields, with no behaviour or state of its own.
 */
public final class NSConstants {

    // namespaces
    public static final String NS_ADMIN = "http://www.ericsson.com/em/emm/admin";

    public static final String NS_ADMIN_ACCOUNT = "http://www.ericsson.com/em/emm/admin/account";
    public static final String NS_ADMIN_ACCOUNT_COMMON = "http://www.ericsson.com/em/emm/admin/account/common";
    public static final String NS_ADMIN_ACCOUNT_REFERENCE = "http://www.ericsson.com/em/emm/admin/accountreference";
    public static final String NS_ADMIN_ACCOUNT_REFERENCE_COMMON =
        "http://www.ericsson.com/em/emm/admin/accountreference/common";

    public static final String NS_ADMIN_USER = "http://www.ericsson.com/em/emm/admin/user";
    public static final String NS_ADMIN_USER_COMMON = "http://www.ericsson.com/em/emm/admin/user/common";
    /**
     * ValiditySetting and ValidityType use this namespace. Changing any value here changes the
     * namespace of every element bound with it, so XML documents and schemas that use the old URI
     * no longer match.
     */
    public static final String NS_ADMIN_COMMON = "http://www.ericsson.com/em/emm/admin/common";
    /**
     * The namespace for the counter types in this document, such as ProfileCounterCommon,
     * ProfileTransferCounter and the counter value wrappers.
     */
    public static final String NS_ADMIN_COUNTER_COMMON = "http://www.ericsson.com/em/emm/admin/counter/common";
    public static final String NS_ADMIN_PERMISSION = "http://www.ericsson.com/em/emm/admin/permission";
    public static final String NS_ADMIN_PERMISSION_COMMON = "http://www.ericsson.com/em/emm/admin/permission/common";
    public static final String NS_ADMIN_THRESHOLD_COMMON = "http://www.ericsson.com/em/emm/admin/threshold/common";
    public static final String NS_ADMIN_NOTIFICATION_THRESHOLD_COMMON =
        "http://www.ericsson.com/em/emm/admin/notificationthreshold/common";
    public static final String NS_ADMIN_GLOBAL_PARAMETER =
        "http://www.ericsson.com/em/emm/admin/globalparameter";
    public static final String NS_ADMIN_GROUP =
        "http://www.ericsson.com/em/emm/admin/group";
    public static final String NS_ADMIN_GROUP_COMMON =
        "http://www.ericsson.com/em/emm/admin/group/common";
    public static final String NS_ADMIN_GROUP_MEMBER =
        "http://www.ericsson.com/em/emm/admin/groupmember";
    public static final String NS_ADMIN_GROUP_MEMBER_COMMON =
        "http://www.ericsson.com/em/emm/admin/groupmember/common";
    public static final String NS_ADMIN_APPROVAL_CONFIGURATION =
        "http://www.ericsson.com/em/emm/admin/approvalconfiguration";
    public static final String NS_ADMIN_APPROVAL_CONFIGURATION_COMMON =
        "http://www.ericsson.com/em/emm/admin/approvalconfiguration/common";

    public static final String NS_ADMIN_SHARED_TRANSFER_COUNTER =
        "http://www.ericsson.com/em/emm/admin/sharedtransfercounter";
    public static final String NS_ADMIN_SHARED_COUNTER = "http://www.ericsson.com/em/emm/admin/sharedcounter";
    public static final String NS_ADMIN_MODIFIER_COMMON = "http://www.ericsson.com/em/emm/admin/modifier/common";
    /**
     * The last path segment of this URI does not follow the constant's name, so refer to it
     * through the constant rather than building it from the name.
     */
    public static final String NS_ADMIN_PROFILE_APPROVAL_CHANGELOG =
        "http://www.ericsson.com/em/emm/admin/getprofileapprovalchangelog";
}
