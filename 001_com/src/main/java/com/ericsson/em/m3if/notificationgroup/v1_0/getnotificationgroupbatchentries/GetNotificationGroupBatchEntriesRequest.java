package com.ericsson.em.m3if.notificationgroup.v1_0.getnotificationgroupbatchentries;

import com.ericsson.em.validators.IsLong;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@literal 
 * Search for notification group batch job entries associated to a provided notification group batch job id. 
 * }
 */
@XmlRootElement(
        name = "getnotificationgroupbatchentriesrequest",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "batchId", "maximumNumberOfBatches", "indexOffset" },
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class GetNotificationGroupBatchEntriesRequest implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@literal 
     * The notification group batch job id
     * }.
     */
    @IsLong
    @NotNull
    @XmlElement(
            name = "batchid",
            required = true)
    private Long batchId;

    /**
     * {@literal 
     * The maximum number of batches to return
     * }.
     */
    @Max(value = 100)
    @Min(value = 0)
    @XmlElement(
            name = "maximumnumberofbatches",
            defaultValue = "50")
    private Integer maximumNumberOfBatches = 50;

    /**
     * {@literal 
     * The start position to use when searching notification group batch job entries
     * }.
     */
    @Min(value = 0)
    @XmlElement(
            name = "indexoffset",
            defaultValue = "0")
    private Integer indexOffset = 0;

    /**
     * {@literal 
     * Obtain the value of the indexOffset field.
     * 
     * @return The value of the field.
     * }
     */
    public Integer getIndexOffset() {
        // The default of 0 applies only when the field initialiser runs. Calling this setter with
        // null leaves the value null, which @Min accepts.
        return this.indexOffset;
    }

    /**
     * {@literal 
     * Assign a value to the indexOffset field.
     * 
     * @param indexOffset
     *            The value of the field.
     * }
     */
    public void setIndexOffset(final Integer indexOffset) {
        // @Min(0) rejects negative offsets only when validation is run. There is no upper bound.
        this.indexOffset = indexOffset;
    }

    /**
     * {@literal 
     * Obtain the value of the maximumNumberOfBatches field.
     * 
     * @return The value of the field.
     * }
     */
    public Integer getMaximumNumberOfBatches() {
        // The default is 50, and validation allows 0 to 100 inclusive. A value of 0 passes @Min.
        return this.maximumNumberOfBatches;
    }

    /**
     * {@literal 
     * Assign a value to the maximumNumberOfBatches field.
     * 
     * @param maximumNumberOfBatches
     *            The value of the field.
     * }
     */
    public void setMaximumNumberOfBatches(final Integer maximumNumberOfBatches) {
        // Null passes both @Min and @Max. The default of 50 is lost once null is set explicitly.
        this.maximumNumberOfBatches = maximumNumberOfBatches;
    }

    /**
     * {@literal 
     * Obtain the value of the batchId field.
     * 
     * @return The value of the field.
     * }
     */
    public Long getBatchId() {
        return this.batchId;
    }

    /**
     * {@literal 
     * Assign a value to the batchId field.
     * 
     * @param batchId
     *            The value of the field.
     * }
     */
    public void setBatchId(final Long batchId) {
        // The batch id is a Long here, unlike the String id used by the download request.
        this.batchId = batchId;
    }

    /**
     * Creates a new instance.
     */
    public GetNotificationGroupBatchEntriesRequest() {

    }

    /**
     * Creates a new instance.
     *
     * @param batchid
     */

    public GetNotificationGroupBatchEntriesRequest(final Long batchid) {
        // Only batchId is set here. The paging fields keep their initialiser defaults of 50 and 0.
        this.batchId = batchid;

    }
}
