/*
 * Base data access for Hibernate. A subclass fixes the entity type through its generic superclass,
 * and each call runs on the SessionFactory's current session. Queries are built as HQL text, and
 * their values are bound as parameters.
 */
package com.quanetix.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractHibernateGenericDao<T, ID extends Serializable> implements GenericDao<T, ID> {

    @Autowired
    protected SessionFactory sessionFactory;

    /**
     * Reads the first type argument of the direct superclass, so a concrete DAO must extend this
     * class directly with a concrete type, e.g. AbstractHibernateGenericDao<User, Integer>.
     */
    @SuppressWarnings("unchecked")
    protected final Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
            .getActualTypeArguments()[0];

    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    public T get(ID id) {
        return getSession().get(entityClass, id);
    }

    public void add(T entity) {
        getSession().save(entity);
    }

    public void update(T entity) {
        getSession().update(entity);
    }

    /**
     * The property name is spliced into the HQL and only the value is bound. With like true, the
     * value kim is bound as %kim%.
     */
    public List<T> findByProperty(String propertyName, Object value, boolean like) {
        return getSession()
                .createQuery("from " + entityClass.getName() + " where " + propertyName + (like ? " like" : " =") + " :value", entityClass)
                .setParameter("value", like ? "%" + value + "%" : value).list();
    }

    /**
     * hql (where 절 포함) 에 값이 null 이 아닌 조건만 "and" 로 붙여 실행한다.
     *
     * @param conditionsAndValues "d.customerId =", customerId, ... 의 쌍
     */
    @SuppressWarnings("unchecked")
    protected <R> List<R> find(String hql, String orderBy, Object... conditionsAndValues) {
        StringBuilder query = new StringBuilder(hql);
        List<Object> values = new ArrayList<Object>();
        // A null value drops its condition, and parameters are numbered by kept values only. For
        // ("a =", null, "b =", 5) the query gains " and b = ?1", bound to 5.
        for (int i = 0; i < conditionsAndValues.length; i += 2) {
            if (conditionsAndValues[i + 1] != null) {
                values.add(conditionsAndValues[i + 1]);
                query.append(" and ").append(conditionsAndValues[i]).append(" ?").append(values.size());
            }
        }
        Query<R> result = getSession().createQuery(query.append(' ').append(orderBy).toString());
        for (int i = 0; i < values.size(); i++) {
            result.setParameter(i + 1, values.get(i));
        }
        return result.list();
    }

}
