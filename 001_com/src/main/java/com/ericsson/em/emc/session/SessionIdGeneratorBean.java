/*
 * Singleton bean that produces session ids from a database sequence. After injection,
 * postConstruct registers it with the session manager as the session id generator.
 */
package com.ericsson.em.emc.session;

import com.ericsson.lwac.database.persistence.sequence.SequenceHelper;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.monitoring.MeasureStatistics;
import com.ericsson.lwac.security.session.SessionIdGenerator;
import com.ericsson.lwac.security.session.SessionManager;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

@Singleton
@Local(SessionIdGenerator.class)
public class SessionIdGeneratorBean implements SessionIdGenerator {

    @Resource
    private SessionManager sessionManager;

    @Resource
    private ApplicationContext applicationContext;

    @EJB
    private SequenceHelper sequenceHelper;

    @Override
    @MeasureStatistics
    public long generateSessionId() {
        // Each call takes the next value of the named database sequence, so ids do not depend on
        // any state held in this bean.
        return this.sequenceHelper.getNextValue("emcc$sessionid");
    }

    @PostConstruct
    public void postConstruct() {
        // Registers the object that the application context returns from getThis, cast to the
        // generator interface, rather than the plain this reference.
        this.sessionManager.registerSessionIdGenerator((SessionIdGenerator) this.applicationContext.getThis());
    }
}
