/*
 * Carries one access-to-operation link as a pair of ids.
 */
package com.we.biz.access.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 权限操作关联数据
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AccessOperateDto implements Serializable {

    private long accessId;
    private long operateId;

}
