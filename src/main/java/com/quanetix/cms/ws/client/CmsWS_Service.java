/*
 * Client-side JAX-WS service that locates the CmsWS endpoint through a WSDL and hands out typed
 * CmsWS proxies. A static block fixes the default WSDL URL when the class loads. The no-argument
 * constructor uses that URL with SERVICE, while the other constructors let callers supply their
 * own WSDL or service name. Proxies come from getCmsWSPort, with or without extra features.
 */
package com.quanetix.cms.ws.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CmsWS", targetNamespace = "http://server.ws.cms.quanetix.com/", wsdlLocation = "http://localhost:8081/services/CmsWS?wsdl")
public class CmsWS_Service
    extends Service
{

    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://server.ws.cms.quanetix.com/", "CmsWS");
    /**
     * Port name passed to getPort; it must match a port declared in the WSDL.
     */
    public final static QName CmsWSPort = new QName("http://server.ws.cms.quanetix.com/", "CmsWSPort");
    
    static {
        // The URL goes through a local variable so the final field is set exactly once even if
        // parsing throws, in which case WSDL_LOCATION stays null.
        URL url = null;
        try {
            url = new URL("http://localhost:8081/services/CmsWS?wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(CmsWS_Service.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "http://localhost:8081/services/CmsdWS?wsdl");
        }
        WSDL_LOCATION = url;
    }

    public CmsWS_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public CmsWS_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CmsWS_Service() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns CmsWS
     */
    @WebEndpoint(name = "CmsWSPort")
    public CmsWS getCmsWSPort() {
        return super.getPort(CmsWSPort, CmsWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CmsWS
     */
    @WebEndpoint(name = "CmsWSPort")
    public CmsWS getCmsWSPort(WebServiceFeature... features) {
        return super.getPort(CmsWSPort, CmsWS.class, features);
    }

}
