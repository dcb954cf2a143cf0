package com.quanetix.model.system;

/**
 * 운영자 레코드: 시스템 사용자와 같은 항목을 가진다
 */
public class Operator extends User {

}
