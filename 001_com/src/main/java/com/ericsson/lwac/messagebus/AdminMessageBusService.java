package com.ericsson.lwac.messagebus;

import java.io.Serializable;
import java.util.List;

/**
 * Provides the underlying Message Bus administrative functionality.
 * All used topics must have been registered at application start time with registerTopic.
 * This service must be configured with the administrative credentials.
 */
public interface AdminMessageBusService
{
    /**
     * The access kinds used when granting or deleting ACLs. ANY appears only as a match-all value
     * and is not a single grant.
     */
    enum Operation
    {
        READ,
        WRITE,
        ANY
    }

    /**
     * The kind of resource an ACL applies to, a topic or a consumer group. ANY matches either
     * kind.
     */
    enum AclResourceType
    {
        TOPIC,
        GROUP,
        ANY
    }

    /**
     * How an ACL name is matched against resources: LITERAL is an exact name, and ANY matches any
     * pattern type.
     */
    enum AclPatternType
    {
        LITERAL,
        ANY
    }

    /**
     * A definition of a single ACL set for a user.
     */
    interface AclData
    {
        /**
         * @return The Topic or Group name.
         */
        String getName();

        /**
         * @return The resource type, for example {@link AclResourceType#TOPIC} or {@link AclResourceType#GROUP}.
         */
        AclResourceType getResourceType();

        /**
         * @return The pattern type.
         */
        AclPatternType getPatternType();

        /**
         * @return The principal, some representation of the user.
         */
        String getPrincipal();

        /**
         * @return The host.
         */
        String getHost();

        /**
         * @return The Operation, for example {@link Operation#READ} or {@link Operation#WRITE}.
         */
        Operation getOperation();

        /**
         * @return The permission type, typically Allow or Deny.
         */
        String getPermissionType();
    }

    /**
     * @return A list of the topics set up in this sandbox via {@link MessageBusService#registerTopic}.
     */
    List<ProducerTopic<? extends Serializable>> getTopics();

    /**
     * Create a topic.
     * NOTE that this could be called with a number of partitions, for example if the sandbox has 3 instances, and
     * thereby if a number of partitions is specified less than the number of instances, some sandboxes will not
     * be able to consume messages from the topic.
     * @param topicName the name of the topic to create.
     */
    default void createTopic(String topicName)
    {
        // The value -1 is passed for both partitions and replication factor, so this overload
        // never picks them itself and leaves them to the other overload.
        createTopic(topicName, -1, -1);
    }

    /**
     * Create a topic.
     * NOTE that this could be called with a number of partitions, for example if the sandbox has 3 instances, and
     * thereby if a number of partitions is specified less than the number of instances, some sandboxes will not
     * be able to consume messages from the topic.
     * @param topicName the name of the topic to create.
     * @param partitions the number of partitions in which to distribute the records.
     * @param replicationFactor the number of times this a partition will be replicated.
     */
    void createTopic(String topicName, int partitions, int replicationFactor);

    /**
     * Gives a principal Read and/or Write access to a topic.
     * @param topicName the name of the topic.
     * @param principal the principal which is granted with access.
     * @param operations access granted to the topic: read and/or write.
     */
    void addTopicAcl(String topicName, String principal, Operation... operations);

    /**
     * Allow a principal to hold the admin group owned by the application
     * @param group the name of the group.
     * @param principal the principal which is granted with access.
     */
    void addGroupAcl(String group, String principal);

    /**
     * List the ACLs for the resources for each topic owned by the sandbox
     * @return a list of the ACLs.
     */
    List<AclData> listAcl();

    /**
     * Delete an ACL from a resources for each topic owned by the sandbox.
     *
     * @param name The Topic or Group name.
     * @param resourceType The resource type, for example {@link AclResourceType#TOPIC} or {@link AclResourceType#GROUP}.
     * @param principal The principal, some representation of the user.
     * @param operation The Operation, for example {@link Operation#READ} or {@link Operation#WRITE}.
     * @return a list of the deleted acls.
     */
    List<AclData> deleteAcl(String name, AclResourceType resourceType, String principal, Operation operation);
}
