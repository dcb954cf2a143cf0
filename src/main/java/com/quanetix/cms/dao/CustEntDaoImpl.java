/*
 * Registers the Spring repository bean custEntDao, taking all CustEnt persistence from the
 * Hibernate generic base with Integer keys.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.CustEnt;
import com.quanetix.dao.AbstractHibernateGenericDao;

import org.springframework.stereotype.Repository;

@Repository(value = "custEntDao")
public class CustEntDaoImpl extends AbstractHibernateGenericDao<CustEnt, Integer> implements CustEntDao {

}
