/*
 * Registers the Spring repository bean servPointDao, taking all ServPoint persistence from the
 * Hibernate generic base with Integer keys.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.ServPoint;
import com.quanetix.dao.AbstractHibernateGenericDao;

import org.springframework.stereotype.Repository;

@Repository(value = "servPointDao")
public class ServPointDaoImpl extends AbstractHibernateGenericDao<ServPoint, Integer> implements ServPointDao {

}
