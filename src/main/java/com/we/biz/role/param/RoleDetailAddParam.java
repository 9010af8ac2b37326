/*
 * Serializable request input for attaching lists of function and platform ids to a role, with
 * creator and app ids checked by Bean Validation.
 */
package com.we.biz.role.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RoleDetailAddParam  implements Serializable {
    /**
     * Unlike createrId and appId, roleId carries no constraint, so 0 or a negative id passes
     * validation.
     */
    private long roleId;
    @Min(1)
    private long createrId;
    @Min(1)
    private long appId;
    /**
     * Neither id list is constrained, so each may be null, empty or hold duplicates.
     */
    private List<Long> functionIds;
    private List<Long> platformIds;
}
