/*
 * Request to cancel a partial reversal, bound to cancelpartialreversalrequest, with a
 * partialreversalid element followed by a comment element. Only a no-argument constructor exists,
 * so callers build the object and then call both setters. Until both fields are set, validation
 * fails on the @NotNull fields.
 */
package com.ericsson.em.m3if.financial.v1_0.cancelpartialreversal;

import com.ericsson.em.m3if.v1_0.common.CommentValue;
import com.ericsson.em.m3if.v1_0.common.PartialReversalId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cancelpartialreversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {"partialReversalId","comment" })
public class CancelPartialReversalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid extends validation into PartialReversalId, so the id's own constraints are checked
    // along with this request.
    @NotNull
    @Valid
    @XmlElement(name = "partialreversalid", type = PartialReversalId.class, required = true)
    private PartialReversalId partialReversalId;
    
    // The comment is mandatory: null fails @NotNull, and @Valid checks the constraints inside
    // CommentValue.
    @NotNull
    @Valid
    @XmlElement(name = "comment", type = CommentValue.class, required = true)
    private CommentValue comment;

    public CancelPartialReversalRequest() {
        super();
    }

    public PartialReversalId getPartialReversalId() {
        return partialReversalId;
    }

    public void setPartialReversalId(PartialReversalId partialReversalId) {
        this.partialReversalId = partialReversalId;
    }

    public CommentValue getComment() {
        return comment;
    }

    public void setComment(CommentValue comment) {
        this.comment = comment;
    }

}
