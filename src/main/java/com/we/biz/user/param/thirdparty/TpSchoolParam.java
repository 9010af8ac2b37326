/*
 * One external school with its area code, school type and classes, listed in the batch
 * registration request.
 */
package com.we.biz.user.param.thirdparty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方平台的学校及其班级
 */
@Data
public class TpSchoolParam implements Serializable {

    /** 第三方学校ID */
    private String id;

    private String name;

    private String areaCode;

    private int schoolType;

    private List<TpClassUserParam> classList;
}
