/*
 * Remote contract for listing, creating, updating and looking up global parameters by key; update
 * and create report rejected requests as ExecutionException.
 */
package com.ericsson.em.emc.hierarchies.globalparameters;

import com.ericsson.em.emc.hierarchies.persistence.GlobalParameter;
import com.ericsson.lwac.cli.ExecutionException;

import jakarta.ejb.Remote;

import java.util.List;

@Remote
public interface GlobalParameterManager {

	public List<GlobalParameter> list();

	public void update(String key, String value) throws ExecutionException;

	public void create(String key, String value, String type) throws ExecutionException;

	public GlobalParameter findByKey(String key);

}
