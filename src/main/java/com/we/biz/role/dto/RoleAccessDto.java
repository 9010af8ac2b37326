/*
 * Serializable pair linking a role id to an access id, with Lombok generating accessors, equality
 * and both constructors.
 */
package com.we.biz.role.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RoleAccessDto implements Serializable {
    private long roleId;
    private long accessId;
}
