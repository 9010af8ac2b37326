/*
 * Holds the name passed to both findByName and findLikeName.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称查询
 */
@Data
public class ClassFindByNameParam implements Serializable {

    private String name;
}
