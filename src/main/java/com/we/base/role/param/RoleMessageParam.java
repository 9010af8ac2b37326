/*
 * Message body carrying a role's id and name, built through Lombok's all-args or no-args
 * constructor.
 */
package com.we.base.role.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 角色消息内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RoleMessageParam implements Serializable {

    private long id;

    private String name;
}
