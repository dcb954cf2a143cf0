/*
 * Groups code enums used across the module; each maps a constant to a stored code and offers a
 * static lookup that scans values() in declaration order. The lookups differ on an unknown code:
 * SearchType and DebtType return null, ErrorType falls back to NoError, and CO_SISTEMA falls back
 * to Quanetix. Callers must therefore null-check the first two but cannot tell a real match from a
 * fallback in the last two. SearchType also carries JAXB annotations, so it binds to and from XML
 * under the same names as its codes.
 */
package com.quanetix.cms.constants;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

public class CMSConstants {

    @XmlType(name="SearchType")
    @XmlEnum
    public static enum SearchType {
        @XmlEnumValue(value="EXACT") EXACT("EXACT"),
        @XmlEnumValue(value="LIKE")LIKE("LIKE");
        
        private String value;

        private SearchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        
        /**
         * Calls equals on each stored code, so a null argument matches nothing and returns null;
         * matching is case-sensitive, so "like" returns null while "LIKE" returns LIKE.
         */
        public static SearchType getSearchType(String value) {
            
            for(SearchType searchType : SearchType.values()) {
                if(searchType.getValue().equals(value))
                    return searchType;
            }

            return null;
        }
    }
    
    public static enum DebtType {
        Type1("VA120");
        
        private String value;

        private DebtType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        
        public static DebtType getDebtType(String value) {
            
            for(DebtType debtType : DebtType.values()) {
                if(debtType.getValue().equals(value))
                    return debtType;
            }

            return null;
        }
    }

    public static enum ErrorType {
        NoError(0), Error(-1);

        /**
         * Boxed Integer; getIntValue unboxes it so the lookup below compares primitives with ==.
         */
        private Integer value;

        private ErrorType(int value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
        
        public int getIntValue() {
            return this.value.intValue();
        }
        
        /**
         * Any code other than 0 or -1 falls through to NoError, so an unknown failure code such as
         * 5 is reported as no error.
         */
        public static ErrorType getErrorType(int value) {
            for(ErrorType errorType : ErrorType.values()) {
                if(errorType.getIntValue() == value)
                    return errorType;
            }

            return ErrorType.NoError;
        }

    }

    public static enum CO_SISTEMA {
        Smartcash("SG101"),
        Electrocash("SG102"),
        Quanetix("SG103"),
        PNS("SG104");

        private String value;

        private CO_SISTEMA(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        
        /**
         * Unknown or null codes, e.g. "SG999", yield Quanetix instead of null.
         */
        public static CO_SISTEMA getCO_SISTEMA(String value) {
            
            for(CO_SISTEMA coSistema : CO_SISTEMA.values()) {
                if(coSistema.getValue().equals(value))
                    return coSistema;
            }

            return CO_SISTEMA.Quanetix;
        }
    
    }

}
