/*
 * Serializable record tying a zhl class and its school, with names, to a third-party class ID.
 */
package com.we.base.thirdclass.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class ThirdClassInfoDto implements Serializable {
   /** 
    * zhl班级ID 
    */
    private Long zhlClassId;

   /** 
    * 班级名称 
    */
    private String className;

   /** 
    * zhl学校ID 
    */
    private Long zhlSchoolId;

   /** 
    * 学校名称 
    */
    private String schoolName;

   /** 
    * 第三方班级ID 
    */
    private String thirdClassId;
}
