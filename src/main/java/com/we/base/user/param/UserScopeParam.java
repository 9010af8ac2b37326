/*
 * Pairs an area code with a list of user ids. Both are object types, so either can be null.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 按用户范围查询: 区域编码(省、市、区县)内的用户, 可再限定用户id
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserScopeParam implements Serializable {

    private String areaCode;

    private List<Long> idList;
}
