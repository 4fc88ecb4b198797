package com.ericsson.em.emm.ere.operations;

/**
 * <p>
 * Defines all the permission required to invoke ERE {@code rest} operations.
 * </p>
 *
 * <p>
 * Title: Permissions.java
 * </p>
 * <p>
 * Description: The permission required to invoke the ERE operations
 * </p>
 */
public final class Permissions
{

    /**
     * Permissions for viewing data from ERE.
     */
    public static final class ViewPermissions
    {

        /** Permissions for retrieving an ERE tree */
        public static final String ROLE_ERE_VIEW_TREE = "ROLE_ERE_VIEW_TREE"; //$NON-NLS-N$

        /** Permissions for retrieving an ERE service */
        public static final String ROLE_ERE_VIEW_SERVICE = "ROLE_ERE_VIEW_SERVICE"; //$NON-NLS-N$

    }

    /**
     * Permissions for creating data in ERE.
     */
    public static final class CreatePermissions
    {

        /** Permissions for creating a tree in ERE */
        public static final String ROLE_ERE_CREATE_TREE = "ROLE_ERE_CREATE_TREE"; //$NON-NLS-N$

    }

    /**
     * Permissions for modifying data in ERE.
     */
    public static final class ModificationPermissions
    {
        /** Permissions for updating a tree in ERE */
        public static final String ROLE_ERE_UPDATE_TREE = "ROLE_ERE_UPDATE_TREE"; //$NON-NLS-N$

        /** Permissions for activating a tree in ERE */
        public static final String ROLE_ERE_ACTIVATE_TREE = "ROLE_ERE_ACTIVATE_TREE"; //$NON-NLS-N$

        /** Permissions for de-activating a tree in ERE */
        public static final String ROLE_ERE_DEACTIVATE_TREE = "ROLE_ERE_DEACTIVATE_TREE"; //$NON-NLS-N$

        /** Permissions for moving a tree in ERE */
        public static final String ROLE_ERE_MOVE_TREE = "ROLE_ERE_MOVE_TREE"; //$NON-NLS-N$

        /** Permissions for removing a tree from ERE */
        public static final String ROLE_ERE_REMOVE_TREE = "ROLE_ERE_REMOVE_TREE"; //$NON-NLS-N$

    }

}
