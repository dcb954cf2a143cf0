/*
 * Registers the Spring repository bean meterEntDao, taking all MeterEnt persistence from the
 * Hibernate generic base with Integer keys.
 */
package com.quanetix.cms.dao;

import com.quanetix.cms.model.MeterEnt;
import com.quanetix.dao.AbstractHibernateGenericDao;

import org.springframework.stereotype.Repository;

@Repository(value = "meterEntDao")
public class MeterEntDaoImpl extends AbstractHibernateGenericDao<MeterEnt, Integer> implements MeterEntDao {

}
