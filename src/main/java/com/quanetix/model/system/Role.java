/*
 * Serializable record with no fields; holds only its serial version.
 */
package com.quanetix.model.system;

import java.io.Serializable;

/**
 * 운영자 역할
 */
public class Role implements Serializable {
    private static final long serialVersionUID = 1L;

}
