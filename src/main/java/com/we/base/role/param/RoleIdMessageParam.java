/*
 * Message body carrying only the id of a deleted role; Lombok generates both constructors and the
 * accessors.
 */
package com.we.base.role.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除角色的消息内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RoleIdMessageParam implements Serializable {

    private long id;
}
