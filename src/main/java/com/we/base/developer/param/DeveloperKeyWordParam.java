/*
 * Holds the single keyword used as a developer search criterion.
 */
package com.we.base.developer.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 关键字查询开发者
 */
@Data
public class DeveloperKeyWordParam implements Serializable {

    private String keyWord;
}
