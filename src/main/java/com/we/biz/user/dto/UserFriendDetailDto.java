/*
 * Extends a user detail record with an array of role ids, and equality also compares the inherited
 * detail fields.
 */
package com.we.biz.user.dto;

import com.we.base.user.dto.UserDetailDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 好友详情及其角色
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserFriendDetailDto extends UserDetailDto {

    private Long[] roles;
}
