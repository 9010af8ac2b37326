/*
 * Serializable view of a school category record that holds only its id and app id.
 */
package com.we.base.thirduser.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 分校分类
 *
 */
@Data
public class SchoolCategoryDto implements Serializable {

    private long id;

    private long appId;
}
