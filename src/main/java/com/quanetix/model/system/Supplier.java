package com.quanetix.model.system;

/**
 * 공급사
 */
public class Supplier {

}
