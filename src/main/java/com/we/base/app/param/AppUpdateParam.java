/*
 * Carries the fields for updating an app record, with an id that must be at least 1. Lombok
 * generates accessors, equals, hashCode, toString and both constructors, and the class is
 * Serializable.
 */
package com.we.base.app.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppUpdateParam implements Serializable{
    
    /**
     * When bean validation runs, an id below 1 is rejected, so the unset primitive default of 0
     * fails.
     */
    @DecimalMin(value = "1")
    private long id;
    
    private long developerId;
    private String name;   
    private String appKey;
    private int type;
    private String intro;
    private int state;
    private String callBackUrl;
    private int terminalType;
    private int language;
    private int openType;
    private String logo;
    private String extend1;
    private String extend2;
    private long extend3;
    private long extend4;
    private String extendJson;
    private long appId;
    private long createrId;
}
