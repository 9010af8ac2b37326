/*
 * Holds the group name that getByName searches by.
 */
package com.we.base.group.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按组名查询
 */
@Data
public class GroupFindByNameParam implements Serializable {

    private String name;
}
