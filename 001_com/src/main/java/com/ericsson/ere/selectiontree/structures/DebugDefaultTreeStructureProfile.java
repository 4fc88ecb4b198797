package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import java.util.Arrays;
import java.util.List;

/**
 * This profile contains all TDF types. This profile should be used for debugging performance purposes.
 */

public class DebugDefaultTreeStructureProfile extends DefaultTreeStructureProfile {
    
    public List<TDFAdditionalDataType> getAdditionalTDFDataTypes() {
        // Lists every TDF data type so that all tree-defined fields get built. The list is
        // fixed-size and cannot be added to.
        return Arrays.asList(new TDFAdditionalDataType[] {
                TDFAdditionalDataType.AMOUNT,
                TDFAdditionalDataType.DATE,
                TDFAdditionalDataType.RATINGDECIMAL,
                TDFAdditionalDataType.TIME
        });
    }

}
