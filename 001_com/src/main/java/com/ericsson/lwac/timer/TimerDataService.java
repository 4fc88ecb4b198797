package com.ericsson.lwac.timer;

import com.ericsson.lwac.cluster.ClusterId;

import java.util.Optional;

/**
 * Lookup and persistence of TimerData; the lookup methods return an empty Optional when nothing
 * matches.
 */
public interface TimerDataService {
    Optional<TimerData> find(String timerId, ClusterId localId);

    /**
     * Fetches the latest version of the TimerData for the given
     * service name and timer id.
     * @return Optional of latest timer data
     */
    Optional<TimerData> findLatestByServiceName(String serviceName, String id);

    /**
     * Fetches latest TimerData for given timerId
     * @param id that the timer was registered to
     * @return Optional of latest TimerData
     */
    Optional<TimerData> findLatest(String id);
    /**
     * A single call covers both insert and update of the given record.
     */
    void createOrUpdate(TimerData timerData);
}
