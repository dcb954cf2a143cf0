package com.quanetix.model.system;

/**
 * 운영자 역할
 */
public class Role {

}
