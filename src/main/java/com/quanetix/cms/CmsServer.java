package com.quanetix.cms;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * CMS 웹서비스 시작: Spring context 를 올리면 CXF 가 cmsWS 를 게시하고, 멈출 때까지 서비스한다
 */
public class CmsServer {

    public static void main(String[] args) {
        new ClassPathXmlApplicationContext("applicationContext.xml");
    }

}
