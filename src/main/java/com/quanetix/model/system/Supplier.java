/*
 * Serializable record with no fields; holds only its serial version.
 */
package com.quanetix.model.system;

import java.io.Serializable;

/**
 * 공급사
 */
public class Supplier implements Serializable {
    private static final long serialVersionUID = 1L;

}
