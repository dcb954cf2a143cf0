/*
 * Declares the MeterEnt repository contract keyed by Integer, adding nothing to GenericDao.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.MeterEnt;
import com.quanetix.dao.GenericDao;

public interface MeterEntDao extends GenericDao<MeterEnt, Integer> {
    
}
