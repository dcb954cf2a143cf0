/**
 * Places every JAXB type of this package in the model namespace given here.
 */
@XmlSchema(namespace = "http://model.cms.quanetix.com/")
package com.quanetix.cms.model;

import javax.xml.bind.annotation.XmlSchema;
