/*
 * Declares the ServPoint repository contract keyed by Integer, adding nothing to GenericDao.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.ServPoint;
import com.quanetix.dao.GenericDao;

public interface ServPointDao extends GenericDao<ServPoint, Integer> {
   
}
