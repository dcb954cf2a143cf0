/*
 * Registers the Spring repository bean tariffEntDao, taking all TariffEnt persistence from the
 * Hibernate generic base with Integer keys.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.TariffEnt;
import com.quanetix.dao.AbstractHibernateGenericDao;

import org.springframework.stereotype.Repository;

@Repository(value = "tariffEntDao")
public class TariffEntDaoImpl extends AbstractHibernateGenericDao<TariffEnt, Integer> implements TariffEntDao {

}
