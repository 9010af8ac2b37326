/*
 * Links a user to a group by id and keeps the group name; the all-args constructor takes userId,
 * groupId and groupName in that order.
 */
package com.we.biz.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户的组
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserGroupDto implements Serializable {

    private long userId;

    private long groupId;

    private String groupName;
}
