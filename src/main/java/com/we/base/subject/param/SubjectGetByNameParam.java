package com.we.base.subject.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @classDesc: 功能描述:(主题按名称查询参数)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubjectGetByNameParam implements Serializable {

    /**
     * 名称
     */
    private String name;
}
