package com.we.base.module.dto;

import lombok.Data;

import java.util.List;

/**
 * module_detail_biz的实体类
 */
@Data
public class ModuleDetailBizDto extends ModuleDetailDto {

    /**
     * 排序号
     */
    private int orderNo;

    /**
     * 模块base_mark 默认都 0
     */
    private int baseMark;

    /**
     * 模块base_name 默认
     */
    private String baseName;

    /**
     * 添加模块TypeName
     */
    private String moduleTypeName;

    /**
     * 模块clent_type集合
     */
    private List<Integer> clientTypes;

    /**
     * 模块term集合
     */
    private List<Long> terms;

    /**
     * 模块subject集合
     */
    private List<Long> subjects;

    /**
     * 模块platform集合
     */
    private List<Long> platforms;

}
