/*
 * Pairs a class id on this platform with a class id in a third-party app; the third-party id is a
 * string, so it need not be numeric.
 */
package com.we.base.thirdclass.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 班级ID对照
 */
@Data
public class ThirdClassContrastDto implements Serializable {

    private long id;

    private long appId;

    //本平台班级ID
    private long zhlClassId;

    //第三方班级ID
    private String thirdClassId;

    //第三方应用ID
    private long thirdAppId;
}
