/*
 * Same shape as UserListByIdsParam: a single list of user ids, with no check for null or empty.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 按用户id列表查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserListParam implements Serializable {

    private List<Long> ids;
}
