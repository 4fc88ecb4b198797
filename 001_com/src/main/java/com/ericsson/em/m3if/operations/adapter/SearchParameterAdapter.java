/*
 * JAXB adapter whose two methods return their argument unchanged, so SearchParameter values pass
 * through marshalling and unmarshalling as they are.
 */
package com.ericsson.em.m3if.operations.adapter;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.SearchParameter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SearchParameterAdapter extends XmlAdapter<SearchParameter, SearchParameter> {

    @Override
    public SearchParameter unmarshal(final SearchParameter v) throws Exception {
        return v;
    }

    @Override
    public SearchParameter marshal(final SearchParameter v) throws Exception {
        return v;
    }

}
