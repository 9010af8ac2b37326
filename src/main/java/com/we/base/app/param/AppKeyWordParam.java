/*
 * Holds the keyword used when searching applications by keyword.
 */
package com.we.base.app.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 关键字查询应用
 */
@Data
public class AppKeyWordParam implements Serializable {

    private String keyWord;
}
