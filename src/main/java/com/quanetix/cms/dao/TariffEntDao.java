/*
 * Declares the TariffEnt repository contract keyed by Integer, adding nothing to GenericDao.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.TariffEnt;
import com.quanetix.dao.GenericDao;

public interface TariffEntDao extends GenericDao<TariffEnt, Integer> {
    
}
