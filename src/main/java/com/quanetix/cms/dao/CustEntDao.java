/*
 * Declares the CustEnt repository contract keyed by Integer, adding nothing to GenericDao.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.CustEnt;
import com.quanetix.dao.GenericDao;

public interface CustEntDao extends GenericDao<CustEnt, Integer> {

    
}
