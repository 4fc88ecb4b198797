package com.ericsson.lwac.messagebus;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;

/**
 * Provides the underlying Message Bus functionality.
 */
public interface MessageBusService
{
    /**
     * This method creates and registers a new topic. The resulting producer topic can then be used to publish data using this producer.
     *
     * @param name the name of the producer topic
     * @param type the class type of objects stored on this topic
     * @param <T> the type of objects stored on this topic
     *
     * @return the named producer topic.
     */
    <T extends Serializable> ProducerTopic<T> registerTopic(String name, Class<T> type);

    /**
     * This method creates and registers a new topic, providing the ConfigProperties. The resulting producer topic can then be used to publish data using this producer.
     *
     * @param name the name of the producer topic
     * @param type the class type of objects stored on this topic
     * @param configProperties the Message Bus configProperties
     * @param <T> the type of objects stored on this topic
     *
     * @return the named producer topic.
     */
    <T extends Serializable> ProducerTopic<T> registerTopic(String name, Class<T> type, ProducerProperties configProperties);

    /**
     * Emits messages to the named topic.
     * This method is effectively a synchronous blocking call to producer.send(new ProducerRecord<>("topicName", key, message)).
     * If an error occurs, this method throws a UnhandledMessageBusProducerException.
     *
     * @param topic the producer topic
     * @param key the String representing the key of the message being produced.
     * @param message the String message being produced
     * @throws MessageBusServerUnavailableException if the message bus server is not available.
     */
    void sendRequired(ProducerTopic<String> topic, String key, String message);

    /**
     * This is the blocking send, as with sendRequired above, plus headers that are attached to the
     * record.
     */
    void sendRequired(ProducerTopic<String> topic, String key, String value, List<MessageBusHeader> headers);

    /**
     * Emits messages to the named topic.
     * This method is effectively an asynchronous non-blocking call to producer.send(new ProducerRecord<>("topicName", key, message)).
     *
     * @param topic    the producer topic
     * @param key the String representing the key of the message being produced.
     * @param message the String message being produced
     */
    void send(ProducerTopic<String> topic, String key, String message);

    /**
     * This is the non-blocking send, as with send above, plus headers that are attached to the
     * record.
     */
    void send(ProducerTopic<String> topic, String key, String value, List<MessageBusHeader> headers);

    /**
     * Registers this consumer for the given topic and then subscribes for the topic.
     * The actual consumption of messages in done though consumeForTopic
     *
     * N.B if this is called with a different MessageConsumerConfig for the same topic.
     * You must call either wakeup or unsubscribe before calling consume
     *
     * @param name - the name of the consumer topic
     * @param type - the class type of objects sent on this topic
     * @param config - the MessageConsumerConfig for this topic
     * @param <T> - the type of objects sent on this topic
     *
     * @return The topic which can be used to consume messages on the topic.
     *
     * @throws MessageBusException if something goes wrong during topic subscription.
     * @throws MessageBusUnexpectedException if something goes seriously wrong during topic subscription.
     */
    <T extends Serializable> ConsumerTopic<T> registerAndSubscribeConsumerForTopic(final String name,
                                                                                   final Class<T> type,
                                                                                   final MessageConsumerConfig config);

    /**
     * Continuously consumes messages from the givenTopic until the passed function returns false.
     *
     * @param topic - as returned when subscribing
     * @param consumer the method to call with the consumed records. Returns true to continue polling for more records or false to stop polling.
     * @param <T> the type of objects on this topic
     *
     * @return a list of the consumed records.
     *
     * @throws MessageBusException if something goes wrong during topic consuming.
     * @throws MessageBusUnexpectedException if something goes seriously wrong during topic consuming.
     * <p>
     * NOTE - if the subscription is not active then this method will continually return null.
     */
    <T extends Serializable> List<ConsumedTopicRecord> consumeForTopic(final ConsumerTopic<T> topic,
                                                                       final Function<List<ConsumedTopicRecord>, Boolean> consumer);
}
