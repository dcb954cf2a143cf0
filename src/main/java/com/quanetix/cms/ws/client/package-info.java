/**
 * Binds the JAXB types in this package to the CmsWS server's XML namespace.
 */
@XmlSchema(namespace = "http://server.ws.cms.quanetix.com/")
package com.quanetix.cms.ws.client;

import javax.xml.bind.annotation.XmlSchema;
