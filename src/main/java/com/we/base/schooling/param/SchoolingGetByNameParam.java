package com.we.base.schooling.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @describe： 学历按名称查询请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SchoolingGetByNameParam implements Serializable {
    /**
     * 学历名称
     */
    private String name;
}
