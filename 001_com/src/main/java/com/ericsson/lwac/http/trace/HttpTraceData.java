/*
 * Per-thread scratch record for one traced HTTP exchange: session id, response status, unique
 * trace id, start time and redirect location. Every member is protected, so only this package or
 * subclasses use it. reset puts all fields back before a new exchange is traced.
 */
package com.ericsson.lwac.http.trace;

import java.util.UUID;

public class HttpTraceData
{
    private Long sessionId;
    private Integer status;
    private UUID uniqueId;
    private Long startTime;
    private String redirectLocation;

    /**
     * Leaves every field null, status included; only reset gives status its default value.
     */
    protected HttpTraceData()
    {

    }

    protected void reset()
    {
        this.sessionId = null;
        // A response logged without an explicit setStatus call therefore reports 200.
        this.status = 200;
        this.uniqueId = null;
        this.startTime = null;
        this.redirectLocation = null;
    }

    protected void setSessionId(Long sessionid)
    {
        this.sessionId = sessionid;
    }

    protected void setStatus(Integer newStatus)
    {
        this.status = newStatus;
    }

    protected void setUniqueId(UUID uniqueid)
    {
        this.uniqueId = uniqueid;
    }

    protected void setStartTime(Long starttime)
    {
        this.startTime = starttime;
    }

    protected void setRedirectLocation(String redirectlocation)
    {
        this.redirectLocation = redirectlocation;
    }

    protected Long getSessionId()
    {
        return this.sessionId;
    }

    protected Integer getStatus()
    {
        return this.status;
    }

    protected UUID getUniqueId()
    {
        return this.uniqueId;
    }

    protected Long getStartTime()
    {
        return this.startTime;
    }

    protected String getRedirectLocation()
    {
        return this.redirectLocation;
    }
}
