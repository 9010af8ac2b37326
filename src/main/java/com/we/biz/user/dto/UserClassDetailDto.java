/*
 * Pairs one class's id and name with the detail records of its users, and is serializable for
 * transfer between services.
 */
package com.we.biz.user.dto;

import com.we.base.user.dto.UserDetailDto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 班级及其用户
 */
@Data
public class UserClassDetailDto implements Serializable {

    private long classId;

    private String className;

    private List<UserDetailDto> userList;
}
