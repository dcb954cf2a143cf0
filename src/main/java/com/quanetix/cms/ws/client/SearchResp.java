package com.quanetix.cms.ws.client;

import com.quanetix.cms.model.CMSEnt;
import com.quanetix.cms.model.ErrorParam;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CMS 검색 결과 정보 객체 <p/> <pre> <br>
 *
 * <br>
 * <complexType name="SearchResp"> <br>
 *   <sequence> <br>
 *     <element name="ErrorParam" type="{http://model.cms.quanetix.com/}ErrorParam" minOccurs="0"/> <br>
 *     <element name="SearchResult" type="{http://model.cms.quanetix.com/}CMSEnt" maxOccurs="unbounded" minOccurs="0"/> <br>
 *   </sequence> <br>
 * </complexType> <br>
 * <br>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResp", propOrder = { "errorParam", "searchResult" })
public class SearchResp {

    @XmlElement(name = "ErrorParam")
    protected ErrorParam errorParam;
    @XmlElement(name = "SearchResult")
    protected List<CMSEnt> searchResult;

    /**
     * 에러 파라메터 가져오기 
     * 
     * @return 에러 파라메터
     */
    public ErrorParam getErrorParam() {
        return errorParam;
    }

    /**
     * 에러 파라메터 설정
     * 
     * @param errorParam 에러 파라메터
     */
    public void setErrorParam(ErrorParam errorParam) {
        this.errorParam = errorParam;
    }

    /**
     * 검색 결과 리스트 Gets the value of the searchResult.
     * 
     * <p/> This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p/>
     * To add a new item, do as follows:
     * <pre>
     *    getSearchResult().add(newItem);
     * </pre>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CMSEnt}
     * 
     * 
     * @return 검색 결과 리스트
     */
    public List<CMSEnt> getSearchResult() {
        if (null == searchResult) {
            searchResult = new ArrayList<CMSEnt>();
        }
        return searchResult;
    }

    /**
     * 검색 결과 리스트 설정
     * 
     * @param searchResult 검색 결과 리스트
     */
    public void setSearchResult(List<CMSEnt> searchResult) {
        this.searchResult = searchResult;
    }

}
