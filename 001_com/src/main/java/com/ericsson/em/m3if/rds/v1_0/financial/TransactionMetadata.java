/*
 * Holds a transaction's metadata and purpose code as immutable values built through the nested
 * builder. The builder turns plain strings into the value types. build() then constructs the
 * object and hands it to Validation.validate before returning the result.
 */
package com.ericsson.em.m3if.rds.v1_0.financial;

import com.ericsson.em.m3if.v1_0.common.MetadataValue;
import com.ericsson.em.m3if.v1_0.common.PurposeCodeValue;
import com.ericsson.em.validation.Validation;

import jakarta.xml.bind.annotation.XmlElement;

import java.io.Serializable;

/**
 * An Immutable class aggregating transaction metadata details
 * <li>metadata
 * <li>purposecode
 */

public class TransactionMetadata implements Serializable {

    @XmlElement( name = "metadata" )
    private final MetadataValue metadata;

    @XmlElement( name = "purposecode" )
    private final PurposeCodeValue purposecode;

    /**
     * Package-private, so code outside this package must go through Builder.build() to get an
     * instance.
     */
    TransactionMetadata( Builder builder ) {
        this.metadata = builder.metadata;
        this.purposecode = builder.purposecode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public MetadataValue getMetadata() {
        return metadata;
    }

    public PurposeCodeValue getPurposecode() {
        return purposecode;
    }

    public static final class Builder {

        private MetadataValue metadata;
        private PurposeCodeValue purposecode;

        Builder() {}

        /**
         * Converts at once with MetadataValue.fromString, so any exception from that conversion is
         * raised by this call, not by build().
         */
        public Builder metadata( String metadata ) {
            this.metadata = MetadataValue.fromString(metadata);
            return this;
        }

        public Builder purposecode( String purposecode ) {
            this.purposecode = PurposeCodeValue.fromString(purposecode);
            return this;
        }

        public TransactionMetadata build() {
            return Validation.validate(new TransactionMetadata(this));
        }
    }
}
