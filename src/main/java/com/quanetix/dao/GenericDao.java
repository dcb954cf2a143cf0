package com.quanetix.dao;

import java.io.Serializable;
import java.util.List;

public interface GenericDao<T, ID extends Serializable> {

    public T get(ID id);

    public void add(T entity);

    public void update(T entity);

    /**
     * @param like true 이면 값을 포함하는 것 (LIKE), false 이면 같은 것
     */
    public List<T> findByProperty(String propertyName, Object value, boolean like);

}
