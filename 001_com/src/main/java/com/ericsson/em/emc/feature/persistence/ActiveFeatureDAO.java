/*
 * Local persistence contract for the stored active features, offering create, delete, lookup by
 * name and listing.
 */
package com.ericsson.em.emc.feature.persistence;

import com.ericsson.lwac.feature.Feature;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface ActiveFeatureDAO {

    FeatureEntity create(FeatureEntity feature);

    void delete(FeatureEntity feature);

    FeatureEntity find(Feature feature);

    FeatureEntity find(FeatureEntity feature);

    List<FeatureEntity> findAll();

}
