/*
 * Carries the caller's credentials and message identity as a JAXB bean, with field access and
 * element names such as UserName and MessageID fixed by the annotations. CmsServiceImpl hands it
 * only to the debt validators in addDebt, updateDebt and getDebt; the other operations accept it
 * without reading it. propOrder must list every serialized field name, so renaming a field means
 * editing propOrder too.
 */
package com.quanetix.cms.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 인증정보
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthCred", propOrder = { "userName", "password", "messageId", "messageTimestamp", "clientId" })
public class AuthCred {

    // XML element names are case-sensitive; a client that sends userName instead of UserName
    // leaves this field null.
    @XmlElement(name = "UserName")
    protected String userName;
    @XmlElement(name = "Password")
    protected String password;
    @XmlElement(name = "MessageID")
    protected String messageId;
    // Kept as plain text; nothing in this class parses or checks its format.
    @XmlElement(name = "MessageTimestamp")
    protected String messageTimestamp;
    @XmlElement(name = "ClientID")
    protected String clientId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageTimestamp() {
        return messageTimestamp;
    }

    public void setMessageTimestamp(String messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
